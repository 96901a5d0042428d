/*
 * Gives Moxy the view state that records and replays ShareWithView commands for
 * ShareWithPresenter.
 */
package com.ixmero.common.ui.share.share_with_picker.fragment.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ShareWithPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ShareWithView$$State`()
}
