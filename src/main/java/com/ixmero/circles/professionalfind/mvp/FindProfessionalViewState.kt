/*
 * Records each call made on the find-professional screen as a command and forwards it to every
 * attached view, so a view that attaches later can be brought up to date. Every method follows one
 * order: build the command, let the queue's strategy store it, stop if no view is attached, call
 * the views, then let the strategy prune. Render and showLoading keep only their newest command,
 * while every other call is one-shot.
 */
package com.ixmero.circles.professionalfind.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.professionalfind.mvp.model.FindProfessionalViewModel
import com.ixmero.common.ui.mvp.BaseView
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The presenter talks to this object; views that attach later get the stored commands through each
 * command's apply rather than through these overrides.
 */
class `FindProfessionalView$$State` : MvpViewState<FindProfessionalView>(), FindProfessionalView {
    override fun render(model: FindProfessionalViewModel) {
        val command = RenderCommand(model)
        // The command is stored before the view check, so it is kept even with no view attached;
        // add-to-end-single first drops any earlier render, so the queue holds at most one.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, so the command stays queued and is applied when a view
        // attaches; this is what keeps one-shot commands from being lost.
        if (hasNotView()) return
        for (view in views) {
            view.render(model)
        }
        // For render the strategy leaves the command in place, so a recreated view gets the latest
        // model.
        viewCommands.afterApply(command)
    }

    /**
     * The "render" tag is what add-to-end-single matches to replace the older entry.
     */
    inner class RenderCommand(val model: FindProfessionalViewModel) : ViewCommand<FindProfessionalView>(
        "render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.render(model)
        }
    }

    /**
     * Only the last loading flag survives; calling true then false leaves just false to replay.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showLoading(loading)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowLoadingCommand(val loading: Boolean) : ViewCommand<FindProfessionalView>(
        "showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showLoading(loading)
        }
    }

    /**
     * Delivered once to the current views, or held until the first view attaches and then removed,
     * so recreating the screen does not show the error twice.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(error)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowErrorCommand(val error: Throwable) : ViewCommand<FindProfessionalView>(
        "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showError(error)
        }
    }

    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(errorMessage)
        }
        viewCommands.afterApply(command)
    }

    /**
     * The showError overloads share one tag but carry different payloads, so each gets its own
     * command class; the number in the name only tells them apart.
     */
    inner class ShowError1Command(val errorMessage: String) : ViewCommand<FindProfessionalView>(
        "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showError(errorMessage)
        }
    }

    /**
     * The resource id is forwarded unchanged; turning it into text is the view's job.
     */
    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showError(errorResId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowError2Command(val errorResId: Int) : ViewCommand<FindProfessionalView>(
        "showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showError(errorResId)
        }
    }

    /**
     * Handled one-shot like showError, with an Int overload here and a String overload below.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(messageResId)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessageCommand(val messageResId: Int) : ViewCommand<FindProfessionalView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showMessage(messageResId)
        }
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showMessage(message)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowMessage1Command(val message: String) : ViewCommand<FindProfessionalView>(
        "showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showMessage(message)
        }
    }

    /**
     * Carries no data; if queued with no view attached, it runs once on the next attach.
     */
    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.hideKeyboard()
        }
        viewCommands.afterApply(command)
    }

    inner class HideKeyboardCommand : ViewCommand<FindProfessionalView>(
        "hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.hideKeyboard()
        }
    }

    /**
     * The lambda is kept in the command, so anything it captures stays referenced until the
     * command is applied and removed.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.withActivity(function)
        }
        viewCommands.afterApply(command)
    }

    inner class WithActivityCommand(val function: (Activity) -> Unit) : ViewCommand<FindProfessionalView>(
        "withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.withActivity(function)
        }
    }

    /**
     * With several views attached, the function runs once per view.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    inner class WithContextCommand(val function: (Context) -> Unit) : ViewCommand<FindProfessionalView>(
        "withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.withContext(function)
        }
    }

    /**
     * Being one-shot, exit is not sent again to a recreated view after delivery.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.exit()
        }
        viewCommands.afterApply(command)
    }

    inner class ExitCommand : ViewCommand<FindProfessionalView>(
        "exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.exit()
        }
    }

    /**
     * The action is stored so the next view attached can still show it once.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }
        viewCommands.afterApply(command)
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) : ViewCommand<FindProfessionalView>(
        "showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }
        viewCommands.afterApply(command)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand : ViewCommand<FindProfessionalView>(
        "showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: FindProfessionalView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
