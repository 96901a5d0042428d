/*
 * Turns each edit of the phone number text into an OnFieldValueChanged intent tagged PHONE_NUMBER,
 * and forwards the raw value to onIntent unchanged.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class PhoneNumberChanged(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
): (String) -> Unit {

    override fun invoke(value: String) {
        onIntent(
            IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                value = value,
                field = IEditProfileViewModel.ProfileField.PHONE_NUMBER
            )
        )
    }
}
