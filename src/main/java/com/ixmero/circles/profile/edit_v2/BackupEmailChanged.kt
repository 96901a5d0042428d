/*
 * Turns each edit of the backup email text into an OnFieldValueChanged intent tagged BACKUP_EMAIL,
 * and forwards the raw value to onIntent unchanged.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class BackupEmailChanged(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
): (String) -> Unit {

    override fun invoke(value: String) {
        onIntent(
            IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                value = value,
                field = IEditProfileViewModel.ProfileField.BACKUP_EMAIL
            )
        )
    }
}
