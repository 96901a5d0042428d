/*
 * Wraps an intent callback so a click handler can send OnAvatarPickerClick without holding the
 * callback itself.
 */
package com.ixmero.circles.profile.edit_v2

import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ViewModelIntent
import com.ixmero.circles.profile.edit_v2.mvi.IEditProfileViewModel.ViewModelIntent.OnAvatarPickerClick

/**
 * Sends the avatar picker click intent.
 */
class AvatarPickerClick(private val onIntent: (ViewModelIntent) -> Unit) {
    fun onClick() {
        onIntent(OnAvatarPickerClick)
    }
}
