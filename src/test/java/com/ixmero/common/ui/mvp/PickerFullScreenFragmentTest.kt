/*
 * Hosts a minimal PickerFullScreenFragment and runs openPicker in the DWOLLA_DOCUMENT mode. The
 * bottom sheet shows only two of its nine source rows. The chosen row starts a picker limited to
 * JPEG and PNG with multiple selection, and a result passed to onActivityResult arrives in
 * onMediaFilesChosen.
 */
package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixmero.common.R
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.utils.picker.AttachMode
import com.kbeanie.multipicker.api.entity.ChosenContact
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.kbeanie.multipicker.api.entity.ChosenImage
import com.kbeanie.multipicker.api.entity.ChosenVideo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** A verification-documents screen, built as the payment documents screen is. */
class DocumentsFragment : PickerFullScreenFragment() {
    /**
     * Every file delivered through onMediaFilesChosen, images first.
     */
    val picked = mutableListOf<ChosenFile>()
    override fun onMediaFilesChosen(images: List<ChosenImage>, videos: List<ChosenVideo>, files: List<ChosenFile>) {
        picked += images + videos + files
    }
    /**
     * The other callbacks are no-ops; this mode delivers through onMediaFilesChosen.
     */
    override fun onFilesChosen(files: List<ChosenFile>) = Unit
    override fun onContactChosen(contact: ChosenContact) = Unit
    override fun onLocationChosen(location: LocationModel?) = Unit
    override fun checkNotSupportedFileAndShowError(supported: List<ChosenFile>, notSupported: List<ChosenFile>) = Unit
    override fun throwLogException() = Unit
    override fun withActivity(action: (Activity) -> Unit) = Unit
    override fun withContext(action: (Context) -> Unit) = Unit
}

/** Bank verification documents: only photos, in the types the payment service takes. */
@RunWith(RobolectricTestRunner::class)
class PickerFullScreenFragmentTest {

    @Test
    fun `the document mode offers camera and gallery photos, and the chosen picture comes back`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        val fragment = DocumentsFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.openPicker(AttachMode.DWOLLA_DOCUMENT)
        ShadowLooper.idleMainLooper()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        val rows = listOf(R.id.Z0, R.id.V0, R.id.a1, R.id.W0, R.id.e1, R.id.S0, R.id.T0, R.id.U0, R.id.R0)
        // Filtering the nine rows by visibility keeps only Z0 and V0, in that order.
        assertEquals(listOf(R.id.Z0, R.id.V0), rows.filter { sheet.findViewById<View>(it)!!.visibility == View.VISIBLE })

        sheet.findViewById<View>(R.id.V0)!!.performClick()
        ShadowLooper.idleMainLooper()
        val started = shadowOf(activity).nextStartedActivityForResult.intent
        // The picker is limited to these two types, in this order.
        assertEquals(listOf("image/jpeg", "image/png"), started.getStringArrayExtra(Intent.EXTRA_MIME_TYPES)!!.toList())
        assertTrue(started.getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, false))

        // Delivered straight to the fragment under request code 3111, the image comes back with
        // its Uri string unchanged.
        fragment.onActivityResult(3111, Activity.RESULT_OK, Intent().setData(Uri.parse("file:///sdcard/id-card.jpg")))
        assertEquals(listOf("file:///sdcard/id-card.jpg"), fragment.picked.map { it.rawQueryUri })
    }
}
