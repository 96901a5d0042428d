/*
 * The two calls the notes presenter makes. A recreated view gets only the latest date text and the
 * latest screen.
 */
package com.ixmero.statistic.tabs.note.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface NoteStatisticTabView : BaseView {
    fun showDate(dateText: String)
    fun showScreen(screen: Screen)
}
