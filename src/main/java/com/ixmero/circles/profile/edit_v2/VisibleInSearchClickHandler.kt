/*
 * Adapts a no-argument click callback into sending the data-free OnVisibleInSearchClick intent to
 * onIntent.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel

internal class VisibleInSearchClickHandler(
    private val onIntent: (IEditProfileViewModel.ViewModelIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(IEditProfileViewModel.ViewModelIntent.OnVisibleInSearchClick)
    }
}
