/*
 * Renders the backup email row of the profile edit list. The text comes from editProfileData, and
 * the status badge and trailing icon come from the validity and verified flags. Edits go out
 * through BackupEmailChanged, and an info tap goes out through BackupEmailInfoClick, both feeding
 * the same onIntent.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.EmailVerifiedField
import com.ixmero.common.ui.compose.text.VerifyStatus

class BackupEmailItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val controller: SoftwareKeyboardController?,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
) {
    @Composable
    fun LazyItemScope.renderBackupEmailField() {
        EmailVerifiedField(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            text = state.editProfileData?.backupEmail.orEmpty().trim(),
            label = stringResource(R.string.backup_email),
            verifyStatus = if(!state.backupEmailData.isBackupEmailValid) VerifyStatus.NONE else {
                // An invalid address shows no badge at all. A valid one shows VERIFIED only when
                // the flag is exactly true, so both a false flag and a null editProfileData give
                // UNVERIFIED.
                if (state.editProfileData?.backupEmailVerified == true) VerifyStatus.VERIFIED else VerifyStatus.UNVERIFIED
            },
            // Trailing icon with its click action: verified mark, or info button while unverified
            iconAction = when(state.editProfileData?.backupEmailVerified) {
                // The when only matches true, so null and false both fall to the info icon. A
                // verified address gets the shared NoOpAction instance, so tapping the mark does
                // nothing.
                true -> R.drawable.ic_verified to NoOpAction.instance as () -> Unit
               else -> R.drawable.ic_info to remember(controller, onIntent) {
                   // Because this is keyed on controller and onIntent, the same click object
                   // survives recompositions until either key changes.
                   BackupEmailInfoClick(controller = controller, onIntent = onIntent)
               }
            },
            onValueChange = remember(onIntent) { BackupEmailChanged(onIntent) },
        )
    }
}
