/*
 * Sends an OnDropdownFieldClick intent for the COUNTRY field to onIntent, and does nothing else.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class CountryDropdownClick(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
): () -> Unit {

    override fun invoke() {
        onIntent(IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(IEditProfileViewModel.ProfileField.COUNTRY))
    }
}
