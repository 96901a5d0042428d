package com.ixmero.chat.screen.saved.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.utils.contentresolver.UriHelper
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Each call becomes a command and is recorded in viewCommands before it reaches attached views.
 * Views that attach later get the queued commands replayed according to each command's strategy.
 */
class SavedMessagesViewState : MvpViewState<SavedMessagesView>(), SavedMessagesView {

    /**
     * AddToEndSingle: a new RenderCommand removes the earlier queued one, so only the latest list
     * is replayed.
     */
    inner class RenderCommand(
        val messages: List<ChatMessage>,
        val uriHelper: UriHelper
    ) :
        ViewCommand<SavedMessagesView>(
            "showMessages",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showMessages(messages, uriHelper)
        }
    }

    override fun showMessages(messages: List<ChatMessage>, uriHelper: UriHelper) {
        val command =
            RenderCommand(
                messages,
                uriHelper
            )
        // Recorded before the empty check, so a render made with no view attached is still
        // replayed on attach.
        viewCommands.beforeApply(command)

        // With no view attached, afterApply is skipped and the command stays queued.
        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showMessages(messages, uriHelper)
        }
        // Runs only after at least one view received the call. For one-execution commands this is
        // where they leave the queue.
        viewCommands.afterApply(command)
    }

    /**
     * Only the last loading state is kept for replay.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<SavedMessagesView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(
            loading
        )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution: the error reaches views once. If none is attached, it waits and is shown on
     * the next attach only, not on later re-attaches.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<SavedMessagesView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(
            error
        )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Shares the "showError" tag with the other error commands. Each is still delivered once.
     */
    inner class ShowError1Command(val errorText: String) :
        ViewCommand<SavedMessagesView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showError(errorText)
        }
    }

    override fun showError(errorText: String) {
        val command =
            ShowError1Command(
                errorText
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showError(errorText)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorRes: Int) :
        ViewCommand<SavedMessagesView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showError(errorRes)
        }
    }

    override fun showError(errorRes: Int) {
        val command =
            ShowError2Command(
                errorRes
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showError(errorRes)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageRes: Int) :
        ViewCommand<SavedMessagesView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showMessage(messageRes)
        }
    }

    override fun showMessage(messageRes: Int) {
        val command =
            ShowMessageCommand(
                messageRes
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showMessage(messageRes)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val messageText: String) :
        ViewCommand<SavedMessagesView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showMessage(messageText)
        }
    }

    override fun showMessage(messageText: String) {
        val command = ShowMessage1Command(
            messageText
        )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showMessage(messageText)
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<SavedMessagesView>(
            "hideKeyboard",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda stays queued until a view attaches, and keeps whatever it captures alive until
     * then.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<SavedMessagesView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.withActivity(function)
        }
    }

    override fun withActivity(function: (Activity) -> Unit) {
        val command =
            WithActivityCommand(
                function
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<SavedMessagesView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.withContext(function)
        }
    }

    override fun withContext(function: (Context) -> Unit) {
        val command =
            WithContextCommand(
                function
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * One-execution, so a view recreated after exiting is not closed a second time.
     */
    inner class ExitCommand :
        ViewCommand<SavedMessagesView>(
            "exit",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<SavedMessagesView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command =
            ShowSubscriptionIsRequiredCommand(
                action
            )
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<SavedMessagesView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: SavedMessagesView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (views.isNullOrEmpty()) {
            return
        }

        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }
}
