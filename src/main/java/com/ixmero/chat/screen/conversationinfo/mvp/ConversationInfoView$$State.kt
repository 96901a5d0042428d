/*
 * Stands between the presenter and the real ConversationInfoView. Each showMembers call becomes a
 * command that is recorded, applied to every attached view and then marked applied. A view that
 * attaches later gets the kept commands replayed, as each command's strategy allows.
 */
package com.ixmero.chat.screen.conversationinfo.mvp

import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ConversationInfoView$$State` : BaseViewState<ConversationInfoView>(), ConversationInfoView {

    override fun showMembers(members: List<ChatMember>): Unit = ShowMembersCommand(members).run {
        // The command is recorded before the no-view check, so a member list sent while no view is
        // attached is still replayed once one attaches.
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMembers(members) }
        viewCommands.afterApply(this)
    }

    inner class ShowMembersCommand(val members: List<ChatMember>) :
        ViewCommand<ConversationInfoView>("showMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showMembers(members)
    }

    inner class HideKeyboardCommand :
        ViewCommand<ConversationInfoView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.hideKeyboard()
    }

    inner class ExitCommand :
        ViewCommand<ConversationInfoView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.exit()
    }
}
