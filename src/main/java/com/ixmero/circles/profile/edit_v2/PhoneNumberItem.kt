/*
 * Renders the phone number row from state.phoneNumberData, which holds the number without its
 * code, the dial code, the validity flag and a length limit. The verified flag is read from
 * editProfileData. A dial-code tap goes through PhoneCodeDropdownTap, and number edits go through
 * a remembered PhoneNumberChanged, both ending at onIntent.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.PhoneVerifiedField
import com.ixmero.common.ui.compose.text.VerifyStatus

class PhoneNumberItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager?
) {
    @Composable
    fun LazyItemScope.renderPhoneField() {
        // Null parts show as empty strings. Unlike the email rows, the number and code are not
        // trimmed, and maxLength is passed straight through to the field.
        PhoneVerifiedField(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            phoneNumber = state.phoneNumberData.phoneNumberWithoutCode.orEmpty(),
            phoneCode = state.phoneNumberData.phoneNumberDialCode.orEmpty(),
            label = stringResource(R.string.phone_number),
            verifyStatus = if(!state.phoneNumberData.isPhoneNumberValid) VerifyStatus.NONE else {
                // For example, an invalid number shows NONE even if phoneNumberVerified is true. A
                // valid one shows VERIFIED only when the flag is exactly true, and otherwise
                // UNVERIFIED.
                if (state.editProfileData?.phoneNumberVerified == true) VerifyStatus.VERIFIED else VerifyStatus.UNVERIFIED
            },
            maxLength = state.phoneNumberData.maxLength,
            onPhoneCodeClick = PhoneCodeDropdownTap(
                onIntent = onIntent,
                controller = controller,
                manager = manager
            ),
            onPhoneNumberChanged = remember(onIntent) { PhoneNumberChanged(onIntent) }
        )
    }
}
