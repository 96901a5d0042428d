/*
 * Gives Moxy a new ChooseRoleView$$State object each time it asks for this presenter's view state.
 */
package com.ixmero.circles.onboarding.chooserole.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChooseRolePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> {
        return `ChooseRoleView$$State`()
    }
}
