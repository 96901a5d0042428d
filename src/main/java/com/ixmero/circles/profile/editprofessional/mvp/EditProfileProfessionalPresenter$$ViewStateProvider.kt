/*
 * Supplies Moxy with the EditProfileProfessionalView$$State that stands between
 * EditProfileProfessionalPresenter and its view.
 */
package com.ixmero.circles.profile.editprofessional.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `EditProfileProfessionalPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `EditProfileProfessionalView$$State`()
}
