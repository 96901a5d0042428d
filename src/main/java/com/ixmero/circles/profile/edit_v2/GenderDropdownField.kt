/*
 * Shows the profile's gender in a dropdown-style text field inside a lazy list item. A tap does
 * not edit text. It hands the keyboard controller and focus manager to dismissKeyboardAndRun,
 * which wraps sending the gender dropdown intent to the view model.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.DropdownTextField

@Composable
fun LazyItemScope.GenderDropdownField(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // The shown text is the gender's title string resource, trimmed. If editProfileData, gender or
    // titleRes is null, the safe-call chain falls back to an empty string.
    DropdownTextField(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        text = state.editProfileData?.gender?.titleRes?.let { stringResource(id = it) }
            ?.trim() ?: "",
        label = stringResource(R.string.F1),
        onClick = {
            dismissKeyboardAndRun(keyboardController, focusManager) {
                // The intent carries no value, only which field was tapped (GENDER).
                onIntent(IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(IEditProfileViewModel.ProfileField.GENDER))
            }
        },
    )
}
