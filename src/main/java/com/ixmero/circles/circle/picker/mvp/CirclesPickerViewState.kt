/*
 * Moxy view state for the circle picker. Every call from the presenter becomes a ViewCommand that
 * its strategy queues, that is forwarded to each attached view, and that is replayed to views that
 * attach later. Each override follows the same order: beforeApply, then delivery only while a view
 * is attached, then afterApply, which lets the strategy drop one-shot commands once shown. Render
 * and showLoading keep only their latest call, while navigation, errors, messages, keyboard,
 * activity and context blocks and exit run once. The companion object supplies each command's tag.
 */
package com.ixmero.circles.circle.picker.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.circle.picker.mvp.model.CirclesPickerViewData
import com.ixmero.common.ui.mvp.BaseView
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CirclesPickerView itself so the presenter can call it like a view; the inherited
 * views set and viewCommands queue are the state shared by every method below.
 */
class CirclesPickerViewState : MvpViewState<CirclesPickerView>(), CirclesPickerView {

    override fun openScreen(screen: Screen) {
        val command = OpenScreenCommand(screen)
        // Recording before delivery keeps the command in the queue even when no view is attached,
        // so the next view to attach still receives it.
        viewCommands.beforeApply(command)

        // hasNotView is true while no view is attached; then both delivery and afterApply are
        // skipped and the command waits in the queue.
        if (!hasNotView()) {
            for (view in views) {
                view.openScreen(screen)
            }

            // For OneExecutionStateStrategy commands this removes the command just delivered, so a
            // navigation is not repeated when a view attaches again.
            viewCommands.afterApply(command)
        }
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.exit()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.hideKeyboard()
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Example: two render calls while no view is attached both use tag "render";
     * AddToEndSingleStrategy removes the first, so the attaching view draws only the second
     * viewData.
     */
    override fun render(viewData: CirclesPickerViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.render(viewData)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showError(error)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * Uses the same replace-by-tag strategy as render, so a newly attached view gets only the last
     * loading flag, whether true or false.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showLoading(loading)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showMessage(messageId: Int) {
        val command = ShowMessageCommand(messageId)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showMessage(messageId)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showOtherSideSubscriptionUnavailable()
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showSubscriptionIsRequired(subscriptionAction)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The lambda is stored inside the command; with no view attached it does not run now but
     * later, with the activity supplied by the next attached view.
     */
    override fun withActivity(block: (Activity) -> Unit) {
        val command = WithActivityCommand(block)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.withActivity(block)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun withContext(block: (Context) -> Unit) {
        val command = WithContextCommand(block)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.withContext(block)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * The three showError overloads need separate command classes because each stores a different
     * argument type and calls a different overload in apply.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showError(message)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showMessage(message)
            }

            viewCommands.afterApply(command)
        }
    }

    override fun showError(errorCode: Int) {
        val command = ShowError2Command(errorCode)
        viewCommands.beforeApply(command)

        if (!hasNotView()) {
            for (view in views) {
                view.showError(errorCode)
            }

            viewCommands.afterApply(command)
        }
    }

    /**
     * apply is what the queue calls on replay; it forwards the stored data to a single view.
     */
    inner class RenderCommand(
        val data: CirclesPickerViewData
    ) : ViewCommand<CirclesPickerView>(RENDER_TAG, AddToEndSingleStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.render(data)
        }
    }

    /**
     * OneExecutionStateStrategy keeps a pending screen until a view is attached, then delivers it
     * exactly once.
     */
    inner class OpenScreenCommand(
        val screen: Screen
    ) : ViewCommand<CirclesPickerView>(OPEN_SCREEN_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.openScreen(screen)
        }
    }

    inner class ShowLoadingCommand(
        val loading: Boolean
    ) : ViewCommand<CirclesPickerView>(SHOW_LOADING_TAG, AddToEndSingleStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showLoading(loading)
        }
    }

    /**
     * ShowErrorCommand, ShowError1Command and ShowError2Command differ only in the stored
     * argument; the numeric suffix tracks the overload, not an order of use.
     */
    inner class ShowErrorCommand(
        val error: Throwable
    ) : ViewCommand<CirclesPickerView>(SHOW_ERROR_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(
        val message: String
    ) : ViewCommand<CirclesPickerView>(SHOW_ERROR_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(
        val errorCode: Int
    ) : ViewCommand<CirclesPickerView>(SHOW_ERROR_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showError(errorCode)
        }
    }

    inner class ShowMessageCommand(
        val messageId: Int
    ) : ViewCommand<CirclesPickerView>(SHOW_MESSAGE_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showMessage(messageId)
        }
    }

    inner class ShowMessage1Command(
        val message: String
    ) : ViewCommand<CirclesPickerView>(SHOW_MESSAGE_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.showMessage(message)
        }
    }

    /**
     * Even without arguments each call creates its own instance, so two calls queued before
     * attachment both run on the next view.
     */
    inner class HideKeyboardCommand : ViewCommand<CirclesPickerView>(
        HIDE_KEYBOARD_TAG,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CirclesPickerView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(
        val block: (Activity) -> Unit
    ) : ViewCommand<CirclesPickerView>(WITH_ACTIVITY_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.withActivity(block)
        }
    }

    inner class WithContextCommand(
        val block: (Context) -> Unit
    ) : ViewCommand<CirclesPickerView>(WITH_CONTEXT_TAG, OneExecutionStateStrategy::class.java) {
        override fun apply(view: CirclesPickerView) {
            view.withContext(block)
        }
    }

    /**
     * A queued exit runs as soon as a view attaches and is then removed.
     */
    inner class ExitCommand : ViewCommand<CirclesPickerView>(
        EXIT_TAG,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CirclesPickerView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(
        val subscriptionAction: BaseView.SubscriptionAction
    ) : ViewCommand<CirclesPickerView>(
        SHOW_SUBSCRIPTION_IS_REQUIRED_TAG,
        OneExecutionStateStrategy::class.java
    ) {
        override fun apply(view: CirclesPickerView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<CirclesPickerView>(
            SHOW_OTHER_SIDE_SUBSCRIPTION_UNAVAILABLE_TAG,
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: CirclesPickerView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * Tags are the method names; AddToEndSingleStrategy matches commands by tag, so a replaceable
     * command evicts any older one carrying the same tag.
     */
    companion object {
        private const val RENDER_TAG = "render"
        private const val OPEN_SCREEN_TAG = "openScreen"
        private const val SHOW_LOADING_TAG = "showLoading"
        /**
         * Shared by all three error overloads; their one-execution strategy appends rather than
         * replacing by tag, so every error queued before attachment is still shown.
         */
        private const val SHOW_ERROR_TAG = "showError"
        private const val SHOW_MESSAGE_TAG = "showMessage"
        private const val HIDE_KEYBOARD_TAG = "hideKeyboard"
        private const val WITH_ACTIVITY_TAG = "withActivity"
        private const val WITH_CONTEXT_TAG = "withContext"
        private const val EXIT_TAG = "exit"
        private const val SHOW_SUBSCRIPTION_IS_REQUIRED_TAG = "showSubscriptionIsRequired"
        private const val SHOW_OTHER_SIDE_SUBSCRIPTION_UNAVAILABLE_TAG = "showOtherSideSubscriptionUnavailable"
    }
}
