/*
 * Declares the chat-list screen's view contract on top of BaseView, with the Moxy strategy that
 * decides how each call is replayed to a view that attaches later.
 */
package com.ixmero.chat.screen.chatslist.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.chat.Chat
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Class-level default: render has no annotation of its own, so it uses AddToEndSingleStrategy and
 * only its latest call is kept.
 */
@StateStrategyType(AddToEndSingleStrategy::class)
interface ChatListView : BaseView {

    fun render(data: ChatListViewData)

    /**
     * Navigation, search and dialogs are one-shot events.
     */
    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openScreen(screen: Screen)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showSearchMessages(messages: List<Chat>, isClean: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showEmptySearchRequest()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openSearchView(withKeyboard: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun closeSearchView()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showCompleteProfileDialog()

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun showChatUnavailable()

}
