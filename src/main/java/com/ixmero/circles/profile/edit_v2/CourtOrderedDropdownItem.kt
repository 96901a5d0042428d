/*
 * Renders, inside a lazy list item, a dropdown field for the court-ordered value of the profile
 * being edited, and only when the state's withCourtOrdered flag is set. Its text comes from
 * matching editProfileData.courtOrdered against a list of CourtOrdered-to-string pairs built on
 * each composition. A click sends a COURT_ORDERED dropdown-click intent to onIntent from inside
 * dismissKeyboardAndRun.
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
import com.ixmero.data.model.profile.CourtOrdered

/**
 * Reads the state passed at construction, so changed state needs a new instance to show.
 */
internal class CourtOrderedDropdownItem(
    private val state: IEditProfileViewModel.EditProfileState,
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager
) {
    @Composable
    fun renderCourtOrderedDropdown(itemScope: LazyItemScope) {
        with(itemScope) {
            // When withCourtOrdered is false the item renders nothing.
            if (state.withCourtOrdered) {
                val courtOrderedOptions =
                    buildMap {
                        // NOT_SPECIFIED is left out, and the map keeps enum declaration order. A
                        // NOT_SPECIFIED or null value therefore matches no option, so firstOrNull
                        // returns null and the field shows "".
                        CourtOrdered.entries.filter { courtOrdered -> courtOrdered != CourtOrdered.NOT_SPECIFIED }.forEach { item ->
                            put(item, stringResource(item.titleRes))
                        }
                    }.toList()
                val courtOrderValue =
                    courtOrderedOptions.firstOrNull { (key, _) ->
                        key == state.editProfileData?.courtOrdered
                    }?.second ?: ""
                DropdownTextField(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                    text = courtOrderValue,
                    label = stringResource(R.string.n0),
                    onClick = {
                        dismissKeyboardAndRun(keyboardController, focusManager) {
                            onIntent(IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(IEditProfileViewModel.ProfileField.COURT_ORDERED))
                        }
                    }
                )
            }
        }
    }
}
