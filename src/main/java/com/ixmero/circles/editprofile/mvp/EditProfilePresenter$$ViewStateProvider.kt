/*
 * Supplies the Moxy view state for the edit-profile presenter by returning a new
 * EditProfileViewState on each call.
 */
package com.ixmero.circles.editprofile.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import pandora.EditProfileViewState

class `EditProfilePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = EditProfileViewState()
}
