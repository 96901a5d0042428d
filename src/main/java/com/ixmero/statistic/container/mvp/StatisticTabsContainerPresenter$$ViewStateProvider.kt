/*
 * Gives Moxy a new StatisticTabsContainerView$$State on each call, to record and replay the
 * container view's commands.
 */
package com.ixmero.statistic.container.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `StatisticTabsContainerPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `StatisticTabsContainerView$$State`()
}
