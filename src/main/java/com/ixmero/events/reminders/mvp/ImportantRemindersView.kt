/*
 * Contract between ImportantRemindersPresenter and its fragment; the strategy annotations choose
 * how Moxy keeps each call.
 */
package com.ixmero.events.reminders.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.alias.AddToEndSingle
import moxy.viewstate.strategy.alias.OneExecution

interface ImportantRemindersView : BaseView {
    @AddToEndSingle
    fun render(title: String, reminders: List<ImportantReminderItem>)

    /**
     * Delivered once, not replayed.
     */
    @OneExecution
    fun openScreen(screen: Screen)
}

/** One row: the reminder's title and when it is. */
data class ImportantReminderItem(val uuid: String, val title: String, val time: String)
