/*
 * Moxy view state for ChatListView: each view method wraps its arguments in a command, lets the
 * command's strategy update the shared command queue, forwards the call to every attached view,
 * then lets the strategy react again. Commands under AddToEndSingleStrategy (render, showLoading)
 * keep only the newest instance of their class in the queue, so a view that attaches later is
 * replayed with the latest state. Commands under OneExecutionStateStrategy are queued before
 * delivery and dropped after it. An event sent while no view is attached therefore waits and is
 * delivered once when a view attaches.
 */
package com.ixmero.chat.screen.chatslist.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.chat.Chat
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ChatListView$$State` : MvpViewState<ChatListView>(), ChatListView {

    /**
     * Same pattern in every method below: beforeApply lets the strategy edit the queue first.
     * Because run is inline, the return leaves the whole method when no view is attached, so
     * afterApply is skipped and the queued command waits for the next attach. When views are
     * present, each one is called directly and afterApply runs last.
     */
    override fun render(data: ChatListViewData): Unit = RenderCommand(data).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.render(data) }
        viewCommands.afterApply(this)
    }

    /**
     * The strategy drops any earlier RenderCommand before adding this one, so a view attaching
     * later receives only the latest ChatListViewData.
     */
    inner class RenderCommand(val data: ChatListViewData) :
        ViewCommand<ChatListView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatListView) = view.render(data)
    }

    override fun openScreen(screen: Screen): Unit = OpenScreenCommand(screen).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.openScreen(screen) }
        viewCommands.afterApply(this)
    }

    /**
     * Navigation is one-shot: if no view is attached it is kept until one attaches, then removed
     * after delivery, so a later re-attach does not open the screen a second time.
     */
    inner class OpenScreenCommand(val screen: Screen) :
        ViewCommand<ChatListView>("openScreen", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.openScreen(screen)
    }

    /**
     * Search results go out once; when delivered after an attach, the view receives the same list
     * and isClean flag captured at call time.
     */
    override fun showSearchMessages(messages: List<Chat>, isClean: Boolean): Unit =
        ShowSearchMessagesCommand(messages, isClean).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showSearchMessages(messages, isClean) }
            viewCommands.afterApply(this)
        }

    inner class ShowSearchMessagesCommand(
        val messages: List<Chat>,
        val isClean: Boolean,
    ) :
        ViewCommand<ChatListView>("showSearchMessages", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) =
            view.showSearchMessages(messages, isClean)
    }

    override fun showEmptySearchRequest(): Unit =
        ShowEmptySearchRequestCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showEmptySearchRequest() }
            viewCommands.afterApply(this)
        }

    inner class ShowEmptySearchRequestCommand
        : ViewCommand<ChatListView>("showEmptySearchRequest", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showEmptySearchRequest()
    }

    /**
     * withKeyboard is captured in the command, so a search view opened while detached still gets
     * the requested keyboard choice when the view attaches.
     */
    override fun openSearchView(withKeyboard: Boolean): Unit = OpenSearchViewCommand(withKeyboard).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.openSearchView(withKeyboard) }
        viewCommands.afterApply(this)
    }

    inner class OpenSearchViewCommand(val withKeyboard: Boolean)  :
        ViewCommand<ChatListView>("openSearchView", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.openSearchView(withKeyboard)
    }

    override fun showLoading(isLoading: Boolean): Unit = ShowLoadingCommand(isLoading).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showLoading(isLoading) }
        viewCommands.afterApply(this)
    }

    /**
     * showLoading uses AddToEndSingleStrategy, so the last loading flag is state that a reattached
     * view gets back, unlike the one-shot errors and messages around it.
     */
    inner class ShowLoadingCommand(val isLoading: Boolean) :
        ViewCommand<ChatListView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showLoading(isLoading)
    }

    override fun showError(error: Throwable): Unit = ShowErrorCommand(error).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(this)
    }

    /**
     * Error reports are one-shot, so an error raised while detached is shown once on attach and
     * not again on later re-attaches.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ChatListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showError(error)
    }

    override fun showError(message: String): Unit = ShowError1Command(message).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(this)
    }

    /**
     * The three showError overloads each get their own command class, ShowErrorCommand,
     * ShowError1Command and ShowError2Command, while all sharing the tag showError.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<ChatListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showError(message)
    }

    override fun showError(errorRes: Int): Unit = ShowError2Command(errorRes).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showError(errorRes) }
        viewCommands.afterApply(this)
    }

    inner class ShowError2Command(val errorRes: Int) :
        ViewCommand<ChatListView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showError(errorRes)
    }

    override fun showMessage(messageRes: Int): Unit = ShowMessageCommand(messageRes).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageRes) }
        viewCommands.afterApply(this)
    }

    inner class ShowMessageCommand(val messageRes: Int) :
        ViewCommand<ChatListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showMessage(messageRes)
    }

    override fun showMessage(message: String): Unit = ShowMessage1Command(message).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(this)
    }

    /**
     * Second showMessage overload, taking text instead of a resource id; like the first, it is
     * delivered only once.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ChatListView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showMessage(message)
    }

    /**
     * Hiding the keyboard is also queued when no view is attached, so it runs once on the next
     * attach.
     */
    override fun hideKeyboard(): Unit = HideKeyboardCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.hideKeyboard() }
        viewCommands.afterApply(this)
    }

    inner class HideKeyboardCommand :
        ViewCommand<ChatListView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.hideKeyboard()
    }

    override fun withActivity(function: (Activity) -> Unit): Unit = WithActivityCommand(function).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.withActivity(function) }
        viewCommands.afterApply(this)
    }

    /**
     * The lambda is stored in the command, so when no view is attached it and anything it captures
     * are held in the queue until a view attaches and runs it once.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ChatListView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.withActivity(function)
    }

    override fun withContext(function: (Context) -> Unit): Unit = WithContextCommand(function).run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.withContext(function) }
        viewCommands.afterApply(this)
    }

    /**
     * Same queuing rule as WithActivityCommand, with a Context in place of the Activity.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ChatListView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.withContext(function)
    }

    override fun exit(): Unit = ExitCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(this)
    }

    /**
     * exit is one-shot, so a view restored after exit was delivered is not told to exit again.
     */
    inner class ExitCommand :
        ViewCommand<ChatListView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.exit()
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction): Unit =
        ShowSubscriptionIsRequiredCommand(action).run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showSubscriptionIsRequired(action) }
            viewCommands.afterApply(this)
        }

    /**
     * The action is kept with the command, so the view receives the same SubscriptionAction value
     * it was called with, even when delivery waits for an attach.
     */
    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ChatListView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showSubscriptionIsRequired(action)
    }

    override fun showOtherSideSubscriptionUnavailable(): Unit =
        ShowOtherSideSubscriptionUnavailableCommand().run {
            viewCommands.beforeApply(this)
            if (hasNotView()) return
            views.forEach { it.showOtherSideSubscriptionUnavailable() }
            viewCommands.afterApply(this)
        }

    inner class ShowOtherSideSubscriptionUnavailableCommand
        : ViewCommand<ChatListView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showOtherSideSubscriptionUnavailable()
    }

    override fun showCompleteProfileDialog(): Unit = ShowCompleteProfileDialogCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showCompleteProfileDialog() }
        viewCommands.afterApply(this)
    }

    inner class ShowCompleteProfileDialogCommand :
        ViewCommand<ChatListView>("showCompleteProfileDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showCompleteProfileDialog()
    }

    /**
     * Its command class, CloseSearchViewCommand, is declared after ShowChatUnavailableCommand at
     * the end of the class; it is one-shot like openSearchView.
     */
    override fun closeSearchView(): Unit = CloseSearchViewCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.closeSearchView() }
        viewCommands.afterApply(this)
    }

    override fun showChatUnavailable(): Unit = ShowChatUnavailableCommand().run {
        viewCommands.beforeApply(this)
        if (hasNotView()) return
        views.forEach { it.showChatUnavailable() }
        viewCommands.afterApply(this)
    }

    /**
     * Like the other one-shot notices, it is queued while no view is attached and dropped once
     * delivered.
     */
    inner class ShowChatUnavailableCommand
        : ViewCommand<ChatListView>("showChatUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ChatListView) = view.showChatUnavailable()
    }

    inner class CloseSearchViewCommand : ViewCommand<ChatListView>(
        "closeSearchView",
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: ChatListView) = view.closeSearchView()
    }
}
