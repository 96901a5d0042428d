/*
 * A no-op callback: invoking this object does nothing and returns Unit.
 */
package com.ixmero.circles.profile.edit_v2

private object EditProfileScreenClearFocusAndHideKeyboard : () -> Unit {
    override fun invoke() = Unit
}
