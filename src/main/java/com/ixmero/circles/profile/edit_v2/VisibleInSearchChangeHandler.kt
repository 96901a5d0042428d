/*
 * Adapts a Boolean checked callback into an OnFieldValueChanged intent tagged VISIBLE_IN_SEARCH,
 * passing the checked value to onIntent as is.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

internal class VisibleInSearchChangeHandler(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onIntent(
            IEditProfileViewModel.ViewModelIntent.OnFieldValueChanged(
                checked,
                IEditProfileViewModel.ProfileField.VISIBLE_IN_SEARCH
            )
        )
    }
}
