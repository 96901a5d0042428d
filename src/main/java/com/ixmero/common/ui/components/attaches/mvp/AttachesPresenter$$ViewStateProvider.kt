/*
 * Gives Moxy the AttachmentView view state through which AttachesPresenter sends its view
 * commands.
 */
package com.ixmero.common.ui.components.attaches.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `AttachesPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `AttachmentView$$State`()
}
