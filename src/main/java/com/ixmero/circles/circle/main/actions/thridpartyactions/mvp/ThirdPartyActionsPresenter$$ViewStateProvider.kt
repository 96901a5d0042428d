/*
 * Gives ThirdPartyActionsPresenter a fresh ThirdPartyActionsView$$State, which queues the
 * co-parent page's commands.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ThirdPartyActionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ThirdPartyActionsView$$State`()
}
