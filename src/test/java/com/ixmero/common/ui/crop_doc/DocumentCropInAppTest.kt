/*
 * Walks a real expense flow in a Robolectric host: the list opens the wizard, the seeded category
 * is picked, and on the attachments page the scan source starts the camera. The camera intent is
 * answered with a generated two-colour PNG served through the shadow content resolver. The crop
 * activity is then built from the intent the host started, and its result intent is handed back to
 * the host. Each screen's work lands asynchronously, so every step waits through until, which
 * pumps the main looper. The category must be on disk before the activity is built, and the
 * Kotpref values set here are cleared by signOut.
 */
package com.ixmero.common.ui.crop_doc

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixmero.androidapp.R
import com.ixmero.calls.CallsBackend
import com.ixmero.common.ui.DynamicDeliveryActivity
import com.ixmero.common.ui.crop_doc.documentcrop.DocumentCropActivity
import com.ixmero.common.ui.crop_doc.imageeditor.ImageEditorDialogFragment
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.list.ExpensesListFragment
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.expenses.wizard.ExpenseWizardFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.ByteArrayOutputStream
import kotlin.math.abs

/** The app's screens host the picker in a DynamicDeliveryActivity (MainActivity is one). */
class CropHostActivity : DynamicDeliveryActivity(), Logout, ShowNotificationsInfo {
    /**
     * Each interface method does nothing, so logout or notification calls from the screens leave
     * the test run as it is.
     */
    override fun logout(isAuthError: Boolean) = Unit
    override fun showNotifications(notifications: List<MessageForChat>) = Unit
    override fun showPushNotifications(pushNotification: List<Push>) = Unit
}

@RunWith(RobolectricTestRunner::class)
class DocumentCropInAppTest {

    /** The sign-in and the sync mark set here are kept by Kotpref: later tests start signed out. */
    @After
    fun signOut() = PrefUserInfo.clear()

    /**
     * Polls condition every 10 ms, idling the main looper each round, for at most 60 s; the
     * assertion checks the condition once more, so a timeout fails with "condition not reached"
     * instead of hanging.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The sleep gives threads off the main looper time to finish before the next poll.
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * The screen the tab's router currently shows in R.id.tabContainer, or null before the first
     * navigation lands.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(R.id.tabContainer)

    private fun RecyclerView.rows(): List<View> {
        // Forces a measure and layout pass at an exact 1080x1920 so the RecyclerView binds and
        // attaches its rows; only rows that fit in that height are returned, from the top.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /** A 400x300 photo, left half red and right half blue. */
    private fun photo(): ByteArray {
        val bitmap = Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)
        // x from 0 to 199 is red and from 200 to 399 blue, so with 20 px cut off, the result's
        // point (20, 130) comes from (40, 150), a red pixel.
        for (x in 0 until 400) for (y in 0 until 300) bitmap.setPixel(x, y, if (x < 200) Color.RED else Color.BLUE)
        // PNG is lossless and ignores the quality argument, so the crop screen reads exactly these
        // colours.
        return ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }.toByteArray()
    }

    @Test
    fun `a scanned page from the new expense is cropped, turned grey in the editor and comes back as the expense's attachment`() = CallsBackend().use {
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
        // A named file database rather than an in-memory one, so the category written here is
        // still there when the wizard's list loads; the later wait expects exactly this one
        // category row.
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        db.close()
        // setup() takes the host through create, start and resume before any fragment is added.
        val activity = Robolectric.buildActivity(CropHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        // commitNow adds the tab synchronously, tagged with its tab name, so its router exists
        // before navigateTo.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        // Both the fragment and its view are awaited, since requireView on a fragment without a
        // view would throw.
        until { tab.screen() is ExpensesListFragment && tab.screen()!!.view != null }
        tab.screen()!!.requireView().findViewById<View>(R.id.w).performClick()
        until { (tab.screen() as? ExpenseWizardFragment)?.view?.findViewById<View>(R.id.B) != null }
        val wizard = tab.screen() as ExpenseWizardFragment
        // Clicks R.id.B then R.id.v, idling between them so the first click's work settles before
        // the second.
        listOf(R.id.B, R.id.v).forEach { wizard.requireView().findViewById<View>(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        val categories = wizard.requireView().findViewById<RecyclerView>(R.id.e0)
        until { categories.adapter?.itemCount == 1 }
        // single() fails if the laid-out list holds anything but the seeded category.
        categories.rows().single().performClick()
        until { wizard.currentState.pageNumber == 2 }
        wizard.requireView().findViewById<View>(R.id.v).performClick()
        until { wizard.requireView().findViewById<View>(R.id.d).visibility == View.VISIBLE }

        // the attachments' add button, then "scan a document" in the sheet: the camera starts
        val attachments = wizard.requireView().findViewById<View>(R.id.b).findViewById<RecyclerView>(R.id.attach_recycler_view)
        // With nothing attached the adapter holds one item, which rows().last() then clicks; the
        // count of two at the end shows the cropped page was added.
        until { attachments.adapter!!.itemCount == 1 }
        attachments.rows().last().performClick()
        until { ShadowDialog.getLatestDialog() is BottomSheetDialog }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.e1).performClick()
        // Consumes the camera intent the host recorded; receiveResult later needs this same intent
        // to match its request code.
        val camera = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.action)
        val shot = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        val bytes = photo()
        // Whatever opens the EXTRA_OUTPUT Uri now reads the generated PNG, a fresh stream on each
        // open, as if the camera had written it.
        shadowOf(activity.contentResolver).registerInputStreamSupplier(shot) { bytes.inputStream() }
        // Data is null because the picture sits at the output Uri, not in the result intent.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, null)

        // the photo goes to the crop screen; crop, then grey and save in the editor
        until { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // The peek above waits for the crop start without consuming it; this call then takes it.
        val crop = shadowOf(activity).nextStartedActivityForResult
        assertEquals(DocumentCropActivity::class.java.name, crop.intent.component!!.className)
        // Built from the started intent so its extras reach the crop screen.
        val cropActivity = Robolectric.buildActivity(DocumentCropActivity::class.java, crop.intent).setup().get()
        val cropScreen = cropActivity.supportFragmentManager.fragments.single()
        until { cropScreen.requireView().findViewById<View>(R.id.Q0).visibility == View.GONE }
        cropScreen.requireView().findViewById<View>(R.id.u2).performClick()
        until { cropScreen.childFragmentManager.fragments.singleOrNull()?.view != null }
        val editor = cropScreen.childFragmentManager.fragments.single() as ImageEditorDialogFragment
        editor.requireView().findViewById<View>(R.id.o0).performClick()
        editor.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        // The editor's save finishes the crop activity; its result code and intent are read only
        // after that.
        until { cropActivity.isFinishing }
        val result = shadowOf(cropActivity).resultIntent
        assertEquals(Activity.RESULT_OK, shadowOf(cropActivity).resultCode)
        val edited = result.getParcelableExtra<Uri>("CROPPED_DOCUMENT_URI")!!
        // The result Uri is a file Uri, so its path decodes directly.
        val picture = BitmapFactory.decodeFile(edited.path)
        // 20 px cut off each side, colours gone
        assertEquals(listOf(360, 260), listOf(picture.width, picture.height))
        val left = picture.getPixel(20, 130)
        // Grey means red, green and blue within 8 of each other; the source pixel there was pure
        // red, so an unedited one would miss by 255.
        assertTrue(abs(Color.red(left) - Color.blue(left)) < 8 && abs(Color.red(left) - Color.green(left)) < 8)

        // Passing the crop intent back matches the request code under which the host started the
        // crop screen.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK, result)
        until { attachments.adapter!!.itemCount == 2 }
    }
}
