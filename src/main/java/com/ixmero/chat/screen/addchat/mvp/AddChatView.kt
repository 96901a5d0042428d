/*
 * Declares the add-chat screen's view: the picker list and the create-button state are kept and
 * given again to a view that attaches later, while openChat is delivered only once.
 */
package com.ixmero.chat.screen.addchat.mvp

import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface AddChatView : BaseView {
    fun renderChatPickers(chatPickerModels: List<*>)

    fun enableCreateButton(enabled: Boolean)

    @StateStrategyType(OneExecutionStateStrategy::class)
    fun openChat(uuid: String)
}
