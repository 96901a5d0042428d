package com.ixmero.parentingtime.template.wizard.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentingTimeWizardFragmentView commands. */
class `ParentingTimeWizardPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ParentingTimeWizardFragmentView$$State`()
}
