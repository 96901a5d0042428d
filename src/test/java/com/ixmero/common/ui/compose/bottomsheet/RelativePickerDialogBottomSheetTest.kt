/*
 * Opens RelativePickerDialogBottomSheet over two circles: home with Ann and Ben, and lake with Cy
 * already selected. It checks what the ret callback receives. In single mode one tap reports that
 * relative, and the sheet disappears under its class-name tag. In multi mode the preselected Cy
 * comes first with Ann appended, and Close hands both back.
 */
package com.ixmero.common.ui.compose.bottomsheet

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.compose.bottomsheet.model.RelativePickerModel
import com.ixmero.common.ui.compose.bottomsheet.model.WithCircleNamePickerModel
import com.ixmero.data.utils.PickerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The relative sheet lists each circle's people; one tap picks and closes, or several picks go back on Close. */
@RunWith(RobolectricTestRunner::class)
class RelativePickerDialogBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    private val circles = listOf(
        WithCircleNamePickerModel(listOf(RelativePickerModel("Ann", uuid = "ann"), RelativePickerModel("Ben", uuid = "ben")), "home", "Home"),
        WithCircleNamePickerModel(listOf(RelativePickerModel("Cy", isSelected = true, uuid = "cy")), "lake", "Lake house"),
    )

    /**
     * Each call builds a new activity and shows the sheet, then idles the looper so the sheet's
     * composition exists before the compose rule searches for nodes.
     */
    private fun open(singleMode: Boolean, picked: (List<PickerModel>) -> Unit): TestHostActivity {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        RelativePickerDialogBottomSheet.create(circles, title = "Whose records?", singleMode = singleMode, ret = picked)
            .showOnce(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun `a single pick is reported and closes the sheet`() {
        var picked: List<PickerModel>? = null
        val activity = open(singleMode = true) { picked = it }
        compose.onNodeWithText("Lake house").assertExists()
        compose.onNodeWithText("Ben").performClick()
        // The compose clock moves 300 ms ahead, then the main looper and compose idle, so work
        // delayed after the tap finishes before the callback and fragment manager are checked.
        compose.mainClock.advanceTimeBy(300)
        ShadowLooper.idleMainLooper()
        compose.waitForIdle()
        assertEquals(listOf("ben"), picked?.map { (it as RelativePickerModel).uuid })
        assertNull(activity.supportFragmentManager.findFragmentByTag(RelativePickerDialogBottomSheet::class.java.simpleName))
    }

    @Test
    fun `in multi mode the picks add to the preselected and Close hands them back`() {
        var picked: List<PickerModel>? = null
        open(singleMode = false) { picked = it }
        compose.onNodeWithText("Ann").performClick()
        compose.onNodeWithText("Close").performClick()
        ShadowLooper.idleMainLooper()
        // Cy was selected in the model passed in, so it leads the result, and the tapped Ann
        // follows.
        assertEquals(listOf("cy", "ann"), picked?.map { (it as RelativePickerModel).uuid })
    }
}
