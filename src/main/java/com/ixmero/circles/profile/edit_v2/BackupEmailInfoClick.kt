/*
 * Serves as the tap handler for the backup email info icon: it hides the soft keyboard when there
 * is one, then sends OnBackupEmailInfoClick.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class BackupEmailInfoClick(
    private val controller: SoftwareKeyboardController?,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
): () -> Unit {

    override fun invoke() {
        // The controller may be null, in which case the intent is still sent.
        controller?.let {
            it.hide()
        }
        onIntent(IEditProfileViewModel.ViewModelIntent.OnBackupEmailInfoClick)
    }
}
