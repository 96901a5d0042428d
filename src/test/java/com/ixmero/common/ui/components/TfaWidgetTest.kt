/*
 * Binds TfaWidget twice. With the feature off, the switch shows, the label is hidden, and a click
 * on the switch reports true. With it on, only the label shows.
 */
package com.ixmero.common.ui.components

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ixmero.common.R
import com.ixmero.common.ui.TestHostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TfaWidgetTest {

    @Test
    fun `switch offers turning tfa on, reports the choice, and an enabled tfa shows only its label`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val widget = TfaWidget(activity, null).also { activity.setContentView(it) }
        val switch = widget.findViewById<SwitchCompat>(R.id.N1)
        val label = widget.findViewById<TextView>(R.id.E2)
        val changes = mutableListOf<Boolean>()

        // The callback receives the switch's new state, so a click from off reports true.
        widget.bind(false) { changes += it }
        assertEquals(View.VISIBLE, switch.visibility)
        assertEquals(View.GONE, label.visibility)
        switch.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(true), changes)

        // Rebinding with true leaves changes at one entry, so binding on its own reports no
        // change.
        widget.bind(true) { changes += it }
        assertEquals(View.GONE, switch.visibility)
        assertEquals(View.VISIBLE, label.visibility)
        assertEquals(listOf(true), changes)
    }
}
