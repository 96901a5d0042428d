package com.ixmero.parentingtime.parentdayranges.details.mvp

import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

/** Moxy asks this provider for the state object that records and replays ParentDayRangesDetailsView commands. */
class `ParentDayRangesDetailsPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<*> = ParentDayRangesDetailsViewState()
}
