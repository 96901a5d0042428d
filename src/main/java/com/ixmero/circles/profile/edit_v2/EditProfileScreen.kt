/*
 * Builds the profile-editing screen in Compose from a read-only state object, and reports every
 * user action back through the single onIntent callback. The screen never changes state itself.
 * EditProfileScreen puts EditProfileHeader in the Scaffold's top bar and fills a LazyColumn from
 * EditProfileScreenLazyColumnContent. It passes that builder the state, the callback, the keyboard
 * controller and the focus manager. The render functions each draw one field from the state and
 * send a ViewModelIntent that is tagged with a ProfileField. Dropdown taps first hide the keyboard
 * and clear focus, and only then send their intent.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.circles.R
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel
import com.ixmero.circles.profile.edit_v2.mvi.model.EditProfileData
import com.ixmero.common.ui.compose.text.AppTextField
import com.ixmero.common.ui.compose.text.DropdownTextField
import com.ixmero.common.ui.theme.AppCloseTheme

import java.util.Locale

/**
 * Stateless entry point: onIntent defaults to a no-op, so the preview can draw the screen without
 * a view model. Only the top and bottom of the Scaffold's content padding are applied, and each
 * row adds its own 20.dp horizontal padding.
 */
@Composable
fun EditProfileScreen(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit = {}
) {
    // The controller may be null, which is why everything downstream takes
    // SoftwareKeyboardController?.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Remembered so the scroll position survives the recompositions that each new state causes.
    val listState = rememberLazyListState()
    val backgroundColor = AppCloseTheme.colors.background

    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            EditProfileHeader(
                modifier = Modifier,
                state = state,
                onIntent = onIntent
            )
        },
        containerColor = backgroundColor,
    ) { contentPadding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = contentPadding.calculateTopPadding(), bottom = contentPadding.calculateBottomPadding()),
            state = listState,
            content = EditProfileScreenLazyColumnContent(state, onIntent, keyboardController, focusManager),
        )
    }
}

/**
 * The state holds a string resource id rather than text, so the title follows the device language.
 */
@Composable
internal fun LazyItemScope.renderTitle(state: IEditProfileViewModel.EditProfileState) {
    val style = AppCloseTheme.typography.headlineSmall
        .copy(color = AppCloseTheme.colors.onBackground)
    Text(
        text = stringResource(state.screenTitleRes),
        modifier = Modifier
            .padding(horizontal = 20.dp)
            .fillMaxWidth(),
        textAlign = TextAlign.Start,
        style = style
    )
}

@Composable
internal fun LazyItemScope.renderStateDropdown(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    keyboardController: SoftwareKeyboardController?,
    focusManager: FocusManager,
) {
    // A null state name shows as an empty field; trimming applies only to what is displayed.
    val stateValue = state.countryStateData.selectedState ?: ""
    // Tapping sends only the dropdown click intent; the value itself is not edited here.
    DropdownTextField(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        text = stateValue.trim(),
        label = stringResource(R.string.state_hint),
        onClick = {
            dismissKeyboardAndRun(keyboardController, focusManager) {
                // Only the field tag travels with the intent; choosing and applying a state value
                // is left to whoever handles it.
                onIntent(
                    IEditProfileViewModel.ViewModelIntent.OnDropdownFieldClick(
                        field = IEditProfileViewModel.ProfileField.STATE
                    )
                )
            }
        }
    )
}

/**
 * A null editProfileData shows an empty field. Every keystroke sends the whole new text tagged
 * CITY, so the shown value only changes once the state comes back with it.
 */
@Composable
internal fun LazyItemScope.renderCityField(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
) {
    AppTextField(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        value = state.editProfileData?.city ?: "",
        label = stringResource(R.string.city_hint),
        keyboardType = KeyboardType.Text,
        capitalization = KeyboardCapitalization.Words,
        onValueChange = {
            onIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    value = it,
                    field = IEditProfileViewModel.ProfileField.CITY
                )
            )
        },
    )
}

@Composable
internal fun LazyItemScope.renderZipCodeField(
    state: IEditProfileViewModel.EditProfileState,
    onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
) {
    // The numeric keyboard is used only when isUnitedStates is true; other countries get a text
    // keyboard because their postal codes may contain letters. The length limit comes from the
    // state as well.
    AppTextField(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
        value = state.editProfileData?.zipCode ?: "",
        label = stringResource(R.string.zip_code_hint),
        keyboardType = if (state.isUnitedStates) KeyboardType.Number else KeyboardType.Text,
        maxLength = state.zipCodeData.maxLength,
        // Keep only upper-case letters, digits, '-' and spaces. Upper-casing with Locale.ROOT comes
        // before the filter, so "k1a 0b6!" becomes "K1A 0B6" whatever the device locale.
        transform = { input ->
            input.uppercase(Locale.ROOT).filter {
                // Characters outside ASCII survive upper-casing but are then dropped, so "é1"
                // becomes "1".
                it in 'A'..'Z' || it in '0'..'9' || it == '-' || it == ' '
            }
        },
        onValueChange = {
            onIntent(
                IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                    value = it,
                    field = IEditProfileViewModel.ProfileField.ZIP_CODE
                )
            )
        },
    )
}

/**
 * Not composable, so it can be called from click lambdas. The keyboard is hidden before focus is
 * cleared, and the action runs last. A null controller or manager is skipped, but the action runs
 * either way.
 */
internal fun dismissKeyboardAndRun(
    controller: SoftwareKeyboardController?,
    manager: FocusManager?,
    action: () -> Unit
) {
    controller?.hide()
    manager?.clearFocus()
    action.invoke()
}

@Composable
@Preview(showBackground = true)
fun EditProfileScreenPreview() {
    // Fields not passed here keep their defaults. isUnitedStates is true, so the preview shows the
    // numeric zip keyboard setup.
    val state = IEditProfileViewModel.EditProfileState(
        editProfileData = EditProfileData(name = "Ann", surname = "Lee", countryCca2 = "US", state = "TX"),
        countryStateData = IEditProfileViewModel.CountryStateData("United States", "Texas"),
        isUnitedStates = true,
    )
    // The screen reads colours and typography from AppCloseTheme, so it has to be wrapped in the
    // theme even in the preview.
    AppCloseTheme {
        EditProfileScreen(state = state)
    }
}
