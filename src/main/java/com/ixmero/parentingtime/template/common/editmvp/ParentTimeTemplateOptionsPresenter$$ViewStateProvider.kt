package com.ixmero.parentingtime.template.common.editmvp

import com.ixmero.parentingtime.template.common.editmvp.model.`ParentTimeOptionsView$$State`
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentTimeOptionsView commands. */
class `ParentTimeTemplateOptionsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ParentTimeOptionsView$$State`()
}
