/*
 * Implements AddChatView by wrapping each call in a ViewCommand tied to a Moxy strategy and
 * passing it to viewCommands before and after the call goes to the views. Every override follows
 * the same steps in the same order: build the command, call beforeApply, stop if no view is
 * attached, call each attached view, then call afterApply. Commands using AddToEndSingleStrategy
 * (render, enableCreateButton, showLoading) replace the earlier command of the same class, so a
 * newly attached view gets only the latest state. OneExecutionStateStrategy commands are kept only
 * until a view has received them once.
 */
package com.ixmero.chat.screen.addchat.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

// Records each view call as a command and replays it to attached views according to its strategy.
class `AddChatView$$State` : MvpViewState<AddChatView>(), AddChatView {

    /**
     * Keeps the list reference exactly as passed in. A later renderChatPickers call removes this
     * command from the queue, so only the newest list is given to a view that attaches afterwards.
     */
    inner class RenderCommand(val chatPickerModels: List<*>) :
        ViewCommand<AddChatView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.renderChatPickers(chatPickerModels)
        }
    }

    /**
     * For example, if renderChatPickers(a) and then renderChatPickers(b) are called while no view
     * is attached, the queue ends up holding only the command for b, and the next view to attach
     * receives b alone.
     */
    override fun renderChatPickers(chatPickerModels: List<*>) {
        val command = RenderCommand(chatPickerModels)
        // This has to run before the early return so that a call made while no view is attached is
        // still queued and reaches the next view that attaches.
        viewCommands.beforeApply(command)
        // Returning here also skips afterApply, so a one-execution command stays queued while no
        // view is attached and is dropped only after it has been delivered.
        if(hasNotView()) return
        // The live views are called directly here; queued commands reach newly attached views
        // through apply instead.
        views.forEach {
            it.renderChatPickers(chatPickerModels)
        }
        // Lets the strategy react to the finished delivery: one-execution commands are removed
        // here, while add-to-end-single commands stay so they can rebuild the state.
        viewCommands.afterApply(command)
    }

    /**
     * For example, enableCreateButton(false) followed by enableCreateButton(true) leaves only the
     * true command in the queue, so a view that attaches later sees just an enabled button.
     */
    inner class EnableCreateButtonCommand(val enabled: Boolean) :
        ViewCommand<AddChatView>("enableCreateButton", AddToEndSingleStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.enableCreateButton(enabled)
        }
    }

    override fun enableCreateButton(enabled: Boolean) {
        val command = EnableCreateButtonCommand(enabled)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.enableCreateButton(enabled)
        }
        viewCommands.afterApply(command)
    }

    /**
     * showLoading is inherited by AddChatView rather than declared in it. This command gives it
     * AddToEndSingleStrategy, so the last loading flag is restored when a view attaches again.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<AddChatView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showLoading(loading)
        }
    }

    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Errors run once, so an error that was already shown does not appear again when a view
     * attaches again.
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<AddChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showError(error)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(error)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Each showError overload stores a different argument type, so each one gets its own command
     * class. All three use the "showError" tag and OneExecutionStateStrategy.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<AddChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showError(message)
        }
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorCode: Int) :
        ViewCommand<AddChatView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showError(errorCode)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showError(errorCode)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageCode: Int) :
        ViewCommand<AddChatView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showMessage(messageCode)
        }
    }

    override fun showMessage(messageCode: Int) {
        val command = ShowMessageCommand(messageCode)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showMessage(messageCode)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<AddChatView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showMessage(message)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand :
        ViewCommand<AddChatView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.hideKeyboard()
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The lambda, along with anything it captures, is stored in the command. If no view is
     * attached, it waits in the queue until a view attaches and receives it through withActivity.
     */
    inner class WithActivityCommand(val function: Function1<Activity, Unit>) :
        ViewCommand<AddChatView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.withActivity(function)
        }
    }

    override fun withActivity(function: Function1<Activity, Unit>) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: Function1<Context, Unit>) :
        ViewCommand<AddChatView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.withContext(function)
        }
    }

    override fun withContext(function: Function1<Context, Unit>) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Because exit runs once, a call made while no view is attached is still delivered a single
     * time to the next view that attaches.
     */
    inner class ExitCommand :
        ViewCommand<AddChatView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.exit()
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.exit()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<AddChatView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showSubscriptionIsRequired(action)
        }
    }

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<AddChatView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.showOtherSideSubscriptionUnavailable()
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    /**
     * The uuid is passed on unchanged. The strategy matches the OneExecutionStateStrategy declared
     * on openChat, so opening the chat is not repeated when a view attaches again.
     */
    inner class OpenChatCommand(val uuid: String) :
        ViewCommand<AddChatView>("openChat", OneExecutionStateStrategy::class.java) {
        override fun apply(viewStateProvider: AddChatView) {
            viewStateProvider.openChat(uuid)
        }
    }

    override fun openChat(uuid: String) {
        val command = OpenChatCommand(uuid)
        viewCommands.beforeApply(command)
        if(hasNotView()) return
        views.forEach {
            it.openChat(uuid)
        }
        viewCommands.afterApply(command)
    }
}
