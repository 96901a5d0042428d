/*
 * Renders the country row as a DropdownTextField that shows
 * state.countryStateData.selectedCountry. A tap is routed through CountryDropdownTap, which
 * carries the keyboard controller, the focus manager and onIntent so that the country dropdown
 * intent can be sent.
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

class CountryItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager?
) {
    @Composable
    fun LazyItemScope.renderCountryField() {
        // A null selectedCountry shows as an empty field, and surrounding whitespace is trimmed.
        // The onClick object is not remembered, so a new one is made on every recomposition.
        DropdownTextField(
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
            text = state.countryStateData.selectedCountry.orEmpty().trim(),
            label = stringResource(R.string.country),
            onClick = CountryDropdownTap(
                onIntent = onIntent,
                controller = controller,
                manager = manager
            )
        )
    }
}
