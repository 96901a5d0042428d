/*
 * Builds the edit-profile form as lazy-list items from one state snapshot. Each field gets its own
 * item, always added in the same order, and some items are added only when certain state flags are
 * set. The class is itself a function on LazyListScope, so an instance can be passed wherever a
 * list-content lambda is expected. User actions leave through the intent callback. The keyboard
 * controller and focus manager are handed to the dropdown and picker items so those items can
 * dismiss input themselves.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.data.model.profile.CourtOrdered

internal class EditProfileScreenLazyColumnContent(
    private val state: IEditProfileViewModel.EditProfileState,
    private val function: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager,
) : (LazyListScope) -> Unit {

    override fun invoke(listScope: LazyListScope) {
        // The title appears only in the onboarding flow; the same flag adds the action buttons at
        // the end of the list.
        if (state.isForOnBoarding) listScope.item { renderTitle(state) }

        listScope.item { ProfilePhotoItem(function, state) }

        listScope.item { FirstNameField(state, function) }

        listScope.item { LastNameField(state, function) }

        listScope.item { GenderDropdownField(state, function, controller, manager) }

        listScope.item { with(EmailFieldItem(state)) { renderEmailField() } }

        listScope.item { with(PhoneNumberItem(state, function, controller, manager)) { renderPhoneField() } }

        listScope.item { with(BackupEmailItem(state, controller, function)) { renderBackupEmailField() } }

        listScope.item { with(CountryItem(state, function, controller, manager)) { renderCountryField() } }

        // The state dropdown exists only for the United States. isValidData reads a flag of the
        // same name to decide whether state and zip code are checked.
        if (state.isUnitedStates) {
            listScope.item { renderStateDropdown(state, function, controller, manager) }
        }

        listScope.item { renderCityField(state, function) }

        listScope.item { renderZipCodeField(state, function) }

        listScope.item {
            // This item gets the item scope as an argument (this), unlike the items above, which
            // use it as a receiver.
            CourtOrderedDropdownItem(state, function, controller, manager).renderCourtOrderedDropdown(this)
        }

        // Render How did you know section if court ordered is No and withCourtOrdered is true
        state.editProfileData?.let { data ->
            if (data.courtOrdered == CourtOrdered.NO && state.withCourtOrdered) {
                // When editProfileData is null this item is left out altogether. Because the list
                // is rebuilt from each state, switching courtOrdered away from NO removes it.
                listScope.item {
                    ReferralSourceDropdownItem(state, function, controller, manager).renderReferralSourceDropdown(this)
                }
            }
        }

        listScope.item { with(EditProfileScreenVisibilityRow(function, state)) { renderVisibilityRow() } }

        // A fixed 24dp gap separates the visibility row from whatever follows.
        listScope.item { Spacer(Modifier.height(24.dp)) }

        if (state.isForOnBoarding) {
            listScope.item { with(EditProfileScreenActionButtons(function, controller, manager)) { renderActionButtons() } }
        }
    }
}
