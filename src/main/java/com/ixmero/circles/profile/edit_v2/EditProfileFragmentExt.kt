/*
 * Adds a dialog to EditProfileFragmentV2 whose confirm action opens the system app-details screen
 * through the fragment's activityResultLauncher.
 */
package com.ixmero.circles.profile.edit_v2

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.ixmero.circles.R
import com.ixmero.common.utils.extensions.showDialog

// Offers to open this app's system settings page
fun EditProfileFragmentV2.suggestChangeSettings() {
    showDialog(
        title = getString(R.string.settings_change_settings_title),
        positiveButton = getString(R.string.settings_change_settings_button) to {
            // The data URI takes the form "package:<name>", and the name comes from the hosting
            // activity, so it is null if the fragment has no activity.
            val intent = Intent(
                Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity?.packageName, null),
            )
            // Launching through this launcher means the return from settings is reported to the
            // callback registered with that launcher.
            activityResultLauncher.launch(intent)
        },
        negativeButton = getString(R.string.settings_report_cancel) to {})
}
