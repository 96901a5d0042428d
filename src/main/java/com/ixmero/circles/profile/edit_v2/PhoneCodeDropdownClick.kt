/*
 * Sends an OnDropdownFieldClick intent for the PHONE_CODE field to onIntent, and does nothing
 * else.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class PhoneCodeDropdownClick(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
): () -> Unit {

    override fun invoke() {
        onIntent(IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(IEditProfileViewModel.ProfileField.PHONE_CODE))
    }
}
