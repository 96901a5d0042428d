/*
 * Shows TwoButtonsBottomSheet on a fresh TestHostActivity and clicks each button through the
 * Compose test rule. It checks that only that button's callback ran and that the sheet is gone
 * afterwards. createEmptyComposeRule supplies no content of its own; the nodes it finds come from
 * the sheet.
 */
package com.ixmero.common.ui.bottomsheets

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixmero.common.ui.TestHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class TwoButtonsBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Both callbacks append to the list passed in, so each pass of the loop reads only its own
     * answers.
     */
    private fun showSheet(answers: MutableList<String>): TestHostActivity {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        TwoButtonsBottomSheet.create().also { sheet ->
            sheet.setTitle("Leave without saving?")
            sheet.setMessage("Your changes will be lost")
            sheet.setPositiveButton("Leave") { answers += "leave" }
            sheet.setNegativeButton("Stay") { answers += "stay" }
        }.showOnce(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun `each button dismisses the sheet and reports its own answer`() {
        // Each pass builds a new activity and sheet and finishes the activity at the end, so the
        // next pass starts clean.
        for ((button, answer) in listOf("Leave" to "leave", "Stay" to "stay")) {
            val answers = mutableListOf<String>()
            val activity = showSheet(answers)
            compose.onNodeWithText("Leave without saving?").assertExists()
            compose.onNodeWithText(button).performClick()
            ShadowLooper.idleMainLooper()
            // A list holding exactly one answer proves the other button's callback did not fire as
            // well.
            assertEquals(listOf(answer), answers)
            assertNull(activity.supportFragmentManager.findFragmentByTag(TwoButtonsBottomSheet::class.java.simpleName))
            activity.finish()
        }
    }
}
