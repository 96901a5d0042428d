/*
 * Opens PickerDialogBottomSheet in a TestHostActivity and drives its Compose content through an
 * empty compose rule, which finds the composition the sheet creates. The tests cover multi-select
 * with a select-all option and a pick that survives a search filter. They also cover a sheet that
 * must not return after its activity is rebuilt from saved state.
 */
package com.ixmero.common.ui.compose.bottomsheet

import android.os.Bundle
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.utils.PickerModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class PickerDialogBottomSheetTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun `in multi mode picking every option also picks select-all and Done delivers the picks`() {
        val all = PickerModel("Everyone", isSelectAll = true)
        val options = listOf(all, PickerModel("Ann"), PickerModel("Bob"))
        var picked: List<PickerModel>? = null
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        PickerDialogBottomSheet.create(options, title = "Share with", singleMode = false) { picked = it }
            .showOnce(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        compose.onNodeWithText("Ann").performClick()
        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithText("Done").performClick()
        ShadowLooper.idleMainLooper()
        // Picking Ann and Bob covers every ordinary option, so Everyone is picked too. The
        // delivered order has Everyone after Ann and before Bob, not first as in the option list.
        assertEquals(listOf("Ann", "Everyone", "Bob"), picked?.map { it.value })
    }

    @Test
    fun `a pick made before searching stays picked after searching and picking another`() {
        val options = listOf(PickerModel("Ann"), PickerModel("Bob"), PickerModel("Cat"))
        var picked: List<PickerModel>? = null
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        PickerDialogBottomSheet.create(options, title = "Share with", singleMode = false, withSearch = true) { picked = it }
            .showOnce(activity.supportFragmentManager)
        ShadowLooper.idleMainLooper()

        compose.onNodeWithText("Ann").performClick()
        // The typed text goes into the only node that accepts text input. Bob must still be shown
        // after it, and Ann, picked before the search, must still be in the result.
        compose.onNode(hasSetTextAction()).performTextInput("b")
        compose.onNodeWithText("Bob").performClick()
        compose.onNodeWithText("Done").performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(listOf("Ann", "Bob"), picked?.map { it.value })
    }

    @Test
    fun `a sheet restored from state saved before its stop, as below Android 9, closes at once`() {
        val controller = Robolectric.buildActivity(TestHostActivity::class.java).setup()
        PickerDialogBottomSheet.create(listOf(PickerModel("Ann")), title = "Share with") { }
            .showOnce(controller.get().supportFragmentManager)
        ShadowLooper.idleMainLooper()
        val saved = Bundle()
        // State is saved before stop and the activity is then destroyed, the ordering the test
        // name ties to older Android. The activity rebuilt from that bundle must hold no
        // PickerDialogBottomSheet once the looper idles.
        controller.pause().saveInstanceState(saved).stop().destroy()

        val restored = Robolectric.buildActivity(TestHostActivity::class.java).setup(saved).get()
        ShadowLooper.idleMainLooper()
        assertTrue(restored.supportFragmentManager.fragments.none { it is PickerDialogBottomSheet })
    }
}
