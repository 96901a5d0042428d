/*
 * Supplies ImportantRemindersPresenter's Moxy view state: a new ImportantRemindersView$$State on
 * each call.
 */
package com.ixmero.events.reminders.mvp

import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState

class `ImportantRemindersPresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = `ImportantRemindersView$$State`()
}
