/*
 * Exercises the fragment extensions showDialog, showInfoDialog, alert and requestPermissions under
 * Robolectric. host builds a FragmentActivity with an AppCompat theme and attaches a fragment with
 * no view, giving dialogs and permission requests an activity to work from. The dialog test checks
 * button labels and actions, the OK default and that a fragment never added gives no dialog. The
 * permission test covers an already granted permission, a request that is granted and a denial
 * reported through onPermanentlyDenied.
 */
package com.ixmero.common.utils.extensions

import android.Manifest
import android.content.DialogInterface
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.ixmero.common.ui.permissions.QuickPermissionsOptions
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogAndPermissionExtensionsTest {

    private fun host(): Pair<FragmentActivity, Fragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The AppCompat AlertDialog needs an AppCompat theme on its context.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val fragment = Fragment()
        // Added without a container and committed now, so the fragment is attached before the test
        // uses it.
        activity.supportFragmentManager.beginTransaction().add(fragment, "f").commitNow()
        return activity to fragment
    }

    @Test
    fun `dialog buttons run their action, a dialog without one gets OK, a detached fragment shows none`() {
        val (_, fragment) = host()
        val pressed = mutableListOf<String>()
        fragment.showDialog(title = "Title", positiveButton = "Delete" to { pressed += "delete" }, negativeButton = "Keep" to { pressed += "keep" })
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Keep", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The button's action may be posted, so the main looper is idled before checking.
        ShadowLooper.idleMainLooper()
        // Only the positive button was pressed, so "keep" must not appear.
        assertEquals(listOf("delete"), pressed)

        fragment.showInfoDialog("Done", "Saved")
        // No button was passed to showInfoDialog, so its positive button falls back to "OK".
        assertEquals("OK", (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).text)
        // A Fragment that was never added has no context to build a dialog on, and alert returns
        // null.
        assertNull(Fragment().alert(android.R.string.ok))
    }

    @Test
    fun `granted permissions run at once, a request runs after the grant, a final denial is reported`() {
        val (activity, fragment) = host()
        val events = mutableListOf<String>()
        shadowOf(activity.application).grantPermissions(Manifest.permission.CAMERA)
        // The permission is already granted, so the action runs synchronously, before the
        // assertion.
        fragment.requestPermissions(Manifest.permission.CAMERA) { events += "camera" }
        assertEquals(listOf("camera"), events)

        val options = QuickPermissionsOptions(onPermanentlyDenied = { events += "denied" })
        // Android takes one request at a time per activity, so each request gets its own host.
        fun ask(permission: String, result: Int) {
            val (asker, screen) = host()
            screen.requestPermissions(permission, options = options) { events += permission.substringAfterLast('.') }
            // No system dialog appears under Robolectric. The shadow records the request, and its
            // code and permissions are fed back as if the user had answered.
            val request = shadowOf(asker).lastRequestedPermission
            asker.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        }
        ask(Manifest.permission.READ_CONTACTS, PackageManager.PERMISSION_GRANTED)
        // The denial reaches onPermanentlyDenied, which records "denied", and the READ_CALENDAR
        // action never runs.
        ask(Manifest.permission.READ_CALENDAR, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("camera", "READ_CONTACTS", "denied"), events)
    }
}
