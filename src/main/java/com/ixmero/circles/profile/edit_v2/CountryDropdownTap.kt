/*
 * Serves as the tap handler for the country dropdown. It passes the keyboard controller, the focus
 * manager and a CountryDropdownClick to dismissKeyboardAndRun, either of the first two possibly
 * null.
 */
package com.ixmero.circles.profile.edit_v2

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

class CountryDropdownTap(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit,
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager?
): () -> Unit {

    override fun invoke() {
        // A new CountryDropdownClick is built on every tap and given as the action to run.
        dismissKeyboardAndRun(
            controller = controller,
            manager = manager,
            action = CountryDropdownClick(onIntent)
        )
    }
}
