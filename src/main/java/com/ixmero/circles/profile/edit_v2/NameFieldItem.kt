/*
 * Renders a text field in a lazy list item whose value is the trimmed zipCode from
 * editProfileData. Keyboard type and capitalization switch on isUnitedStates, and the error text
 * comes from zipCodeData.errorTextRes. Edits and focus changes go to NameFieldValueHandler and
 * NameFieldIntentHandler, built from the same state and onIntent.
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

internal class NameFieldItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
) {
    @Composable
    fun renderNameField(itemScope: LazyItemScope) {
        with(itemScope) {
            AppTextField(
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                value = state.editProfileData?.zipCode?.trim() ?: "",
                label = stringResource(R.string.I1),
                keyboardType = if (state.isUnitedStates) KeyboardType.Number else KeyboardType.Text,
                capitalization =
                    if (state.isUnitedStates) {
                        KeyboardCapitalization.Words
                    } else {
                        KeyboardCapitalization.Sentences
                    },
                errorTextRes = state.zipCodeData.errorTextRes,
                onValueChange = NameFieldValueHandler(state),
                onFocusChange = NameFieldIntentHandler(onIntent)
            )
        }
    }
}
