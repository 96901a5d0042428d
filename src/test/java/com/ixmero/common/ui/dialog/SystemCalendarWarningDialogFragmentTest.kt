/*
 * Shows SystemCalendarWarningDialogFragment over the main screen through the shared onMainScreen
 * and showOver helpers, closes it with the toolbar's left icon, and checks the saved flag, the
 * callback count and that the fragment is gone.
 */
package com.ixmero.common.ui.dialog

import android.view.View
import android.widget.TextView
import com.ixmero.androidapp.R
import com.ixmero.common.ui.onMainScreen
import com.ixmero.common.ui.showOver
import com.ixmero.data.sharedprefereces.PrefFirstActions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The phone-calendar notice: closing it (button or back) records it as shown and hands on to the caller. */
@RunWith(RobolectricTestRunner::class)
class SystemCalendarWarningDialogFragmentTest {

    @Test
    fun closingRecordsTheWarningAndCallsBack() = onMainScreen { main ->
        PrefFirstActions.isWarningCalDavDialogShown = false
        // Counts onDismiss calls; exactly one is expected.
        var dismissed = 0
        val dialog = showOver(main, SystemCalendarWarningDialogFragment().apply { onDismiss = { dismissed++ } })
        val root = dialog.requireView()
        assertTrue(root.findViewById<TextView>(R.id.q2).text.contains("only to you"))

        root.findViewById<View>(R.id.toolbar_left_icon).performClick()
        // Idling runs the posted dismissal before the checks.
        ShadowLooper.idleMainLooper()

        assertTrue(PrefFirstActions.isWarningCalDavDialogShown)
        assertEquals(1, dismissed)
        assertFalse(dialog.isAdded)
    }
}
