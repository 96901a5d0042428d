/*
 * Supplies Moxy with the ChildInfoAddEditView$$State that stands between ChildInfoAddEditPresenter
 * and its view.
 */
package com.ixmero.circles.relative.info.child.base.addedit.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ChildInfoAddEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ChildInfoAddEditView$$State`()
}
