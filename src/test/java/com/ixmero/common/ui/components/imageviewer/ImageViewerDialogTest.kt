/*
 * Drives ImageViewerDialogFragment under Robolectric from opening to saving. The test writes a
 * three-byte file into the public Downloads directory and opens the dialog on that file's Uri. It
 * waits for the toolbar action button, grants storage permissions, and taps the button. It then
 * expects a toast and a byte-identical copy under Pictures/AppClose. Server.PROD.baseUrl points at
 * the running BackendStandIn for the whole test.
 */
package com.ixmero.common.ui.components.imageviewer

import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.ixmero.androidapp.R
import com.ixmero.common.utils.PermissionUtil
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import java.io.File
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The older full-screen viewer dialog (nothing in the app opens it; shown here as its newInstance would be). */
@RunWith(RobolectricTestRunner::class)
class ImageViewerDialogTest {

    /**
     * Polls the condition, idling the paused main looper and sleeping 10 ms between tries, for up
     * to 60 seconds. If the condition is still false at the deadline, the last check fails the
     * test with "condition not reached" instead of hanging.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun `the dialog shows a picture on the device and saves it to Pictures`() = BackendStandIn().start().use { backend ->
        Server.PROD.baseUrl = backend.baseUrl
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "dune.png")
            .apply { parentFile!!.mkdirs(); writeBytes(byteArrayOf(3, 1, 4)) }
        val dialog = ImageViewerDialogFragment.newInstance(ImageViewerParams("dune.png", Uri.fromFile(file)))
        dialog.show(activity.supportFragmentManager, null)
        until { dialog.view?.findViewById<View>(R.id.toolbar_action_button)?.visibility == View.VISIBLE }

        // Granted after the dialog is up but before the click, so the save the click starts
        // already has the storage permissions.
        shadowOf(activity.application).grantPermissions(*PermissionUtil.storagePermissions().toTypedArray())
        dialog.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        until { ShadowToast.getTextOfLatestToast() == "The image is saved" }
        val saved = File(File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppClose"), "dune.png")
        assertTrue(saved.readBytes().contentEquals(byteArrayOf(3, 1, 4)))
    }
}
