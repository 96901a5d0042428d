/*
 * Hosts a minimal BaseFilePickerComposeFragment and checks the attachment flow.
 * showAttachmentDialog opens a bottom sheet whose rows follow the AttachMode, and a row starts a
 * system picker for a result. Results handed to onActivityResult end up in the screen's
 * OnPickerListener callbacks. The host's inject hook gives the fragment a UriHelper as it is
 * added. The view model does nothing, since the sealed intent type has no members.
 */
package com.ixmero.common.ui.mvi

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixmero.common.R
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.utils.picker.AttachMode
import com.ixmero.common.utils.picker.OnPickerListener
import com.ixmero.data.utils.contentresolver.UriHelper
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * No subtypes, so no intent can ever be sent.
 */
sealed interface NoIntent
interface NoEvents : BaseComposeView
class NoViewModel : BaseViewModel<NoIntent, NoEvents>() {
    override suspend fun handleIntent(intent: NoIntent) = Unit
}

/** A screen with attachments, as the relative and profile editors are built. */
class AttachingFragment : BaseFilePickerComposeFragment<NoIntent, NoEvents, NoViewModel>(), NoEvents, OnPickerListener {
    override val viewModel by lazy { NoViewModel() }
    /**
     * Everything delivered by either pick callback, in arrival order.
     */
    val files = mutableListOf<ChosenFile>()

    @Composable
    override fun Content() = Text("Attachments")

    override fun onFilesChosen(files: List<ChosenFile>) {
        this.files += files
    }

    override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) {
        // Images and videos are ChosenFile subtypes, so all three lists merge into one, images
        // first.
        this.files += images + videos + files
    }

    /**
     * The remaining listener and view methods are no-ops; the test only watches files.
     */
    override fun onContactChosen(contact: ChosenContact) = Unit
    override fun onLocationChosen(location: LocationModel?) = Unit
    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) = Unit
    override fun throwLogException() = Unit
    override fun hideKeyboard() = Unit
    override fun showError(errorRes: Int) = Unit
    override fun showError(error: String) = Unit
    override fun showLoading(show: Boolean) = Unit
    override fun showMessage(messageRes: Int) = Unit
    override fun showMessage(message: String) = Unit
    override fun showOtherSideSubscriptionUnavailable() = Unit
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) = Unit
    override fun withActivity(action: (Activity) -> Unit) = Unit
    override fun withContext(action: (Context) -> Unit) = Unit
}

/** Attaching files: the sheet offers the mode's sources, a source opens Android's picker, and the pick comes back to the screen. */
@RunWith(RobolectricTestRunner::class)
class BaseFilePickerComposeFragmentTest {

    private fun start(): Pair<TestHostActivity, AttachingFragment> {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Only AttachingFragment gets a UriHelper from the hook; other fragments are left alone.
        activity.inject = { (it as? AttachingFragment)?.uriHelper = UriHelper(activity) }
        val fragment = AttachingFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to fragment
    }

    @Test
    fun `the event sheet offers its sources, a file pick opens the document picker and the files come back`() {
        val (activity, fragment) = start()
        fragment.showAttachmentDialog(AttachMode.EVENT)
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // True only if the sheet has the row and it is VISIBLE; a missing row throws.
        fun shown(id: Int) = sheet.findViewById<View>(id)!!.visibility == View.VISIBLE
        // make/choose photo, scan, choose document and file; no video, PDF or contact
        assertEquals(
            listOf(true, true, false, false, true, true, true, false, false),
            listOf(R.id.Z0, R.id.V0, R.id.a1, R.id.W0, R.id.e1, R.id.S0, R.id.T0, R.id.U0, R.id.R0).map(::shown)
        )
        // In this mode R.id.T1 shows and R.id.i stays hidden.
        assertTrue(shown(R.id.T1))
        assertFalse(shown(R.id.i))

        sheet.findViewById<View>(R.id.T0)!!.performClick()
        ShadowLooper.idleMainLooper()
        // Picking a source closes the sheet before the picker starts.
        assertFalse(sheet.isShowing)
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, started.intent.action)
        // EXTRA_ALLOW_MULTIPLE lets several documents be chosen at once.
        assertTrue(started.intent.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        // a cancelled pick delivers nothing; a finished one reaches the screen
        fragment.onActivityResult(7555, Activity.RESULT_CANCELED, null)
        // Results go straight to the fragment under request code 7555; the cancelled one, with no
        // data, added nothing.
        assertTrue(fragment.files.isEmpty())
        fragment.onActivityResult(7555, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/court-order.pdf")))
        // The file Uri ending in .pdf comes back typed application/pdf, and its rawQueryUri keeps
        // the Uri string unchanged.
        assertEquals(listOf("application/pdf"), fragment.files.map { it.mimeType })
        assertEquals("file:///sdcard/court-order.pdf", fragment.files.single().rawQueryUri)
    }
}
