package com.ixmero.parentingtime.parentdayranges.edit.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentDayRangesEditView commands. */
class `ParentDayRangesEditPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = `ParentDayRangesEditView$$State`()
}
