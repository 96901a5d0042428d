/*
 * Checks the intro dialog on a bare host activity. It shows three pages with matching tabs, and
 * one tap on its next button from the first page closes it and clears the preference that asks for
 * the intro.
 */
package com.ixmero.login

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.login.intro.IntroDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class IntroDialogTest {

    @Before
    fun setUp() {
        // Kotpref has to be initialised before PrefFirstActions is written. The flag is set to
        // true so each test starts with the intro pending.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        PrefFirstActions.needShowIntro = true
    }

    @Test
    fun `intro pages are shown and closing the intro marks it as seen`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        IntroDialog.newInstance().show(activity.supportFragmentManager, "intro")
        // Runs the commit posted by show, so the dialog can then be found by its tag.
        ShadowLooper.idleMainLooper()
        val dialog = activity.supportFragmentManager.findFragmentByTag("intro") as IntroDialog

        val pager = dialog.viewBinding.pager
        assertEquals(3, pager.adapter!!.count)
        assertEquals(3, dialog.viewBinding.tabs.tabCount)
        val firstPage = pager.getChildAt(0)
        assertEquals("One place for your family", firstPage.findViewById<TextView>(R.id.c0).text.toString())
        assertEquals(activity.getString(R.string.J), firstPage.findViewById<TextView>(R.id.a0).text.toString())

        // A single click on next, from the first page, already dismisses the dialog and clears
        // needShowIntro.
        dialog.viewBinding.nextButton.performClick()
        ShadowLooper.idleMainLooper()

        assertNull(activity.supportFragmentManager.findFragmentByTag("intro"))
        assertFalse(PrefFirstActions.needShowIntro)
    }
}
