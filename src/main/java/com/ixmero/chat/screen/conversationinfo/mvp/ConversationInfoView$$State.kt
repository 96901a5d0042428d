package com.ixmero.chat.screen.conversationinfo.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Records each view call as a command so that a view attached later still gets it, as its strategy
 * allows. Each call also goes straight to every view attached now.
 */
open class `ConversationInfoView$$State` : MvpViewState<ConversationInfoView>(), ConversationInfoView {

    override fun showMembers(members: List<ChatMember>): Unit = ShowMembersCommand(members).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMembers(members) }
        viewCommands.afterApply(this)
    }

    inner class ShowMembersCommand(val members: List<ChatMember>) :
        ViewCommand<ConversationInfoView>("showMembers", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showMembers(members)
    }


    /**
     * Uses AddToEndSingle, unlike the error and message calls, so a view that attaches later gets
     * the last loading flag rather than a one-off event.
     */
    override fun showLoading(isLoading: Boolean): Unit = ShowLoadingCommand(isLoading).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(this)
    }

    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ConversationInfoView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showLoading(isLoading)
    }

    override fun showError(error: Throwable): Unit = ShowErrorCommand(error).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(this)
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ConversationInfoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showError(error)
    }

    /**
     * All three overloads share the "showError" tag. Separate command classes keep each argument
     * type apart.
     */
    override fun showError(message: String): Unit = ShowError1Command(message).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(this)
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<ConversationInfoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showError(message)
    }

    override fun showError(errorRes: Int): Unit = ShowError2Command(errorRes).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(errorRes) }
        viewCommands.afterApply(this)
    }

    inner class ShowError2Command(val errorRes: Int) :
        ViewCommand<ConversationInfoView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showError(errorRes)
    }

    override fun showMessage(messageRes: Int): Unit = ShowMessageCommand(messageRes).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageRes) }
        viewCommands.afterApply(this)
    }

    inner class ShowMessageCommand(val messageRes: Int) :
        ViewCommand<ConversationInfoView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showMessage(messageRes)
    }

    override fun showMessage(message: String): Unit = ShowMessage1Command(message).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(this)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ConversationInfoView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showMessage(message)
    }

    override fun hideKeyboard(): Unit = HideKeyboardCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(this)
    }

    inner class HideKeyboardCommand :
        ViewCommand<ConversationInfoView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.hideKeyboard()
    }

    /**
     * The queued command holds this lambda until a view attaches, so anything it captures stays
     * alive until then.
     */
    override fun withActivity(function: (Activity) -> Unit): Unit = WithActivityCommand(function).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(this)
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ConversationInfoView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.withActivity(function)
    }

    override fun withContext(function: (Context) -> Unit): Unit = WithContextCommand(function).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.withContext(function) }
        viewCommands.afterApply(this)
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ConversationInfoView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.withContext(function)
    }

    override fun exit(): Unit = ExitCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(this)
    }

    inner class ExitCommand :
        ViewCommand<ConversationInfoView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.exit()
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction): Unit =
        ShowSubscriptionIsRequiredCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showSubscriptionIsRequired(action) }
            viewCommands.afterApply(this)
        }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ConversationInfoView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showSubscriptionIsRequired(action)
    }

    override fun showOtherSideSubscriptionUnavailable(): Unit =
        ShowOtherSideSubscriptionUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOtherSideSubscriptionUnavailable() }
            viewCommands.afterApply(this)
        }

    inner class ShowOtherSideSubscriptionUnavailableCommand
        : ViewCommand<ConversationInfoView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ConversationInfoView) = view.showOtherSideSubscriptionUnavailable()
    }

}
