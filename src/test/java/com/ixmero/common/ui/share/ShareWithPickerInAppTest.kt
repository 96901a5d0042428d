/*
 * Drives ShareWithFragment inside the signed-in app. open pushes it on the feed tab's router with
 * one circle holding Bob, unpicked, plus the given e-mails, and listens on the tab's child
 * fragment manager for the result under the key "share". The first test picks Bob, adds an address
 * and expects both in the returned ShareWithModel. The second shows that an invalid address opens
 * a dialog and returns nothing, and that after removing it the remaining address comes back. The
 * list and the result are returned as lambdas, so each call reads the current fragment and the
 * latest result.
 */
package com.ixmero.common.ui.share

import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.androidapp.R
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.WithFamilyNamePickerModel
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.share.params.ShareObjType
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.share_with_picker.ShareWithParams
import com.ixmero.common.ui.share.share_with_picker.fragment.ShareWithFragment
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The share-with picker on a tab's router (nothing in the app opens it yet): people and e-mails picked are handed back. */
@RunWith(RobolectricTestRunner::class)
class ShareWithPickerInAppTest {

    /**
     * Clearing PrefUserInfo before each test keeps state from an earlier test out of this one.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Built without selected = true, so the picker opens with Bob not picked.
     */
    private val bob = PickerItem("r1", "f1", "Bob", null, ItemType.Parent, RelationType.PARENT)

    /**
     * Without an explicit measure and layout under Robolectric, the RecyclerView has no child
     * views. The size matches the other in-app tests.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /** The picker opened on the feed tab's router with Bob unpicked and [emails]; the list and where its result lands. */
    private fun open(emails: List<String>): Triple<AppCompatActivity, () -> RecyclerView, () -> ShareWithModel?> {
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // Stays null until the fragment sets a result, which lets the tests assert that nothing
        // was handed back.
        var result: ShareWithModel? = null
        // Registered before navigating, on the tab's child manager where the picker lives, with
        // the activity as lifecycle owner, so a result sent under "share" is caught.
        tab.childFragmentManager.setFragmentResultListener("share", activity) { _, bundle ->
            result = BundleCompat.getParcelable(bundle, ShareWithFragment.RESULT_MODEL, ShareWithModel::class.java)
        }
        // One circle, family "f1" named "Home", holding only Bob, plus the e-mails passed in.
        val model = ShareWithModel(listOf(WithFamilyNamePickerModel(listOf(bob), PickerModel.PlaceholderType.ALL, "f1", "Home")), emails)
        tab.getRouter().navigateTo(fragmentScreen { ShareWithFragment.newInstance(ShareWithParams(model, ShareObjType.EXPENSE, "share")) })
        val screen = { tab.childFragmentManager.findFragmentById(R.id.tabContainer) as? ShareWithFragment }
        // The list has 5 fixed rows plus one per e-mail. For example, with two e-mails the wait is
        // for 7 items.
        until { screen()?.view?.findViewById<RecyclerView>(R.id.O0)?.adapter?.itemCount == 5 + emails.size }
        return Triple(activity, { screen()!!.requireView().findViewById(R.id.O0) }, { result })
    }

    @Test
    fun `a person picked and an address added come back to the opener`() = CallsBackend().use {
        val (_, list, result) = open(emails = emptyList())
        // header, Bob's circle, header, add, import
        list().rows()[1].findViewById<RecyclerView>(R.id.D1).rows().single().performClick()
        // Tapping row 3, the add row, inserts an empty e-mail row in its place and pushes add and
        // import down, so the count becomes 6.
        list().rows()[3].performClick()
        until { list().adapter?.itemCount == 6 }
        // Row 3 is now the new e-mail entry, which sits ahead of add.
        list().rows()[3].findViewById<EditText>(R.id.floating_edit_text_input).setText("carl@example.org")
        // The action button sits in the toolbar outside the list, so it is found from the root
        // view.
        list().rootView.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { result() != null }
        assertEquals(listOf("r1"), result()!!.items.map { it.uuid })
        assertEquals(listOf("carl@example.org"), result()!!.emails)
    }

    @Test
    fun `an invalid address is shown as an error and nothing is handed back, a removed one is left out`() = CallsBackend().use {
        // Rows are header, circle, header, the two e-mails, add and import, giving 7 items.
        val (_, list, result) = open(emails = listOf("ann@example.org", "not an address"))
        list().rootView.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The invalid address blocks the result, so the listener has not fired.
        assertNull(result())
        ShadowDialog.getLatestDialog().dismiss()
        // Row 4 is the invalid address. The click there takes it out, and the count drops from 7
        // to 6.
        list().rows()[4].findViewById<View>(R.id.r1).performClick()
        until { list().adapter?.itemCount == 6 }
        list().rootView.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { result() != null }
        assertEquals(listOf("ann@example.org"), result()!!.emails)
        // Bob was never clicked in this test, so no people come back.
        assertEquals(emptyList<String>(), result()!!.items.map { it.uuid })
    }
}
