/*
 * Exercises the identity-document upload screen against a running BackendStandIn server.
 * openDocuments places the screen on the wallet tab in editable mode. Each test taps a document
 * type, dismisses the picker's source dialog and then feeds files straight into
 * onMediaFilesChosen, as a real pick would. The first test uploads a file and reopens the screen
 * to read the list it now shows. The second test checks the limits on how many files, and which
 * kinds, get attached.
 */
package com.ixmero.ipayou.wallet

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.ipayou.R
import com.ixmero.ipayou.documents.UploadDocumentsFragment
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayou.success.IpayouSuccessFragment
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.stubs.backend.BackendStandIn
import com.kbeanie.multipicker.api.entity.ChosenImage
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** Identity documents for the wallet (IpayouNavigate.openUploadDocuments) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class UploadDocumentsTest {

    private fun picked(name: String) = ChosenImage().apply {
        val file = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(byteArrayOf(1, 2, 3)) }
        rawQueryUri = Uri.fromFile(file).toString()
        displayName = name
    }

    private fun openDocuments(): Pair<UploadDocumentsFragment, View> {
        val container = openOnWalletTab(IpayouNavigateImpl().openUploadDocuments(UploadDocumentsParams(editable = true)))
        until { container.shown() is UploadDocumentsFragment }
        val screen = container.shown() as UploadDocumentsFragment
        return screen to screen.requireView()
    }

    private fun RecyclerView.texts(): List<String> = (0 until childCount).flatMap { i ->
        val row = getChildAt(i) as android.view.ViewGroup
        (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
    }

    private fun dialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString()

    @Test
    fun `a passport picked for the passport type is uploaded and listed as pending when the screen opens again`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val (screen, view) = openDocuments()
            // k starts disabled because nothing is attached yet.
            assertFalse(view.findViewById<View>(R.id.k).isEnabled)

            view.findViewById<View>(R.id.f).performClick() // passport
            until { ShadowDialog.getLatestDialog()?.isShowing == true } // the picker's sources
            ShadowDialog.getLatestDialog().dismiss()
            // Calls the chosen-files callback directly with one image and two empty lists, taking
            // the place of a real pick.
            screen.onMediaFilesChosen(listOf(picked("passport.jpg")), emptyList(), emptyList())
            // k turns enabled once the file is attached, and only then is it clicked.
            until { view.findViewById<View>(R.id.k).isEnabled }
            view.findViewById<View>(R.id.k).performClick()
            // The screen's parent manager is the tab container's child manager. The success screen
            // replaces the upload screen in tabContainer there.
            val tab = screen.parentFragmentManager
            until { tab.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) is IpayouSuccessFragment }
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.ipayou_success_uploaded),
                tab.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)!!.requireView().findViewById<TextView>(R.id.y2).text.toString())

            // A second container and a fresh screen are opened, so the row they show must come
            // from what the upload stored, not from the first screen's memory.
            val (_, again) = openDocuments()
            // Waits for q to become visible before counting rows in i1.
            until { again.findViewById<View>(R.id.q).visibility == View.VISIBLE }
            val rows = again.findViewById<RecyclerView>(R.id.i1)
            until { rows.childCount == 1 }
            val row = rows.getChildAt(0)
            assertEquals("Passport", row.findViewById<TextView>(R.id.uploadedDocumentTitle).text.toString())
            assertEquals("Pending", row.findViewById<TextView>(R.id.uploadedDocumentStatus).text.toString())
        }
    }

    @Test
    fun `a fifth document is refused and files other than images or PDF are not attached`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            val (screen, view) = openDocuments()
            view.findViewById<View>(R.id.i).performClick() // ID card
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            ShadowDialog.getLatestDialog().dismiss()
            // Five files arrive in one pick. The four PNGs are attached and notes.txt is refused
            // with a dialog, so the attached list j1 ends at four rows.
            screen.onMediaFilesChosen((1..4).map { picked("id$it.png") } + picked("notes.txt"), emptyList(), emptyList())
            val attached = view.findViewById<RecyclerView>(R.id.j1)
            until { attached.childCount == 4 }
            assertEquals("Only images and PDF files can be uploaded.", dialogMessage())
            ShadowDialog.getLatestDialog().dismiss()

            // With four files already attached, tapping another type shows the limit dialog
            // instead of the picker.
            view.findViewById<View>(R.id.e).performClick() // license
            until { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
            assertEquals("You can attach up to 4 documents.", dialogMessage())
        }
    }
}
