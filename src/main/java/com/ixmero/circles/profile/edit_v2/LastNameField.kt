/*
 * Renders the last-name text field as a lazy list item. It mirrors the first-name field, but reads
 * surname and tags its changes LAST_NAME.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.common.ui.compose.text.AppTextField

/**
 * The LazyItemScope receiver limits calls to lazy list item content.
 */
@Composable
fun LazyItemScope.LastNameField(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
) {
    // With no editProfileData the field starts empty. Each reported string is sent with
    // ProfileField.LAST_NAME, so the view model can tell it from first-name edits.
    AppTextField(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        value = state.editProfileData?.surname ?: "",
        label = stringResource(R.string.o3),
        keyboardType = KeyboardType.Text,
        capitalization = KeyboardCapitalization.Words,
        onValueChange = {
            onIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    it,
                    IEditProfileViewModel.ProfileField.LAST_NAME
                )
            )
        },
    )
}
