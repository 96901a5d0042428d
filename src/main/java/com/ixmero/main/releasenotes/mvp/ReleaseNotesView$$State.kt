package com.ixmero.main.releasenotes.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.main.releasenotes.mvp.model.ReleaseNotesViewData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

open class `ReleaseNotesView$$State` : MvpViewState<ReleaseNotesView>(), ReleaseNotesView {
    override fun showReleaseNotes(releaseNotesViewData: ReleaseNotesViewData) {
        val command = ShowReleaseNotesCommand(releaseNotesViewData)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showReleaseNotes(releaseNotesViewData)
        }

        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.exit()
        }

        viewCommands.afterApply(command)
    }


    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.hideKeyboard()
        }

        viewCommands.afterApply(command)
    }

    /**
     * The Throwable stays referenced for as long as the command waits for a view.
     */
    override fun showError(e: Throwable) {
        val command = ShowErrorCommand(e)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(e)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Unlike the other calls, this one is kept after delivery and replayed to each view that
     * attaches later.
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

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showMessage(messageResId)
        }

        viewCommands.afterApply(command)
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

    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showSubscriptionIsRequired(action)
        }

        viewCommands.afterApply(command)
    }


    /**
     * The command holds the function until it is delivered, so anything the function captures
     * lives as long as the command stays queued.
     */
    override fun withActivity(function: (android.app.Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withActivity(function)
        }

        viewCommands.afterApply(command)
    }

    override fun withContext(function: (android.content.Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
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

    override fun showError(messageResId: Int) {
        val command = ShowError2Command(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        for (view in views) {
            view.showError(messageResId)
        }

        viewCommands.afterApply(command)
    }

    inner class ShowReleaseNotesCommand(val releaseNotesViewData: ReleaseNotesViewData) :
        ViewCommand<ReleaseNotesView>("showReleaseNotes", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showReleaseNotes(releaseNotesViewData)
        }
    }

    /**
     * A newer showLoading replaces the older one in the queue, so an attaching view receives only
     * the latest loading flag, even after earlier ones were shown.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ReleaseNotesView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ReleaseNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showError(error)
        }
    }

    /**
     * Shares the showError tag with the other error overloads. Their one-shot strategy does not
     * merge commands by tag, so each call is still delivered on its own.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<ReleaseNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val messageResId: Int) :
        ViewCommand<ReleaseNotesView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showError(messageResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ReleaseNotesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showMessage(messageResId)
        }
    }

    /**
     * Same showMessage tag as the resource-id variant. Each call is still delivered once,
     * separately.
     */
    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ReleaseNotesView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ReleaseNotesView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.hideKeyboard()
        }
    }

    inner class WithActivityCommand(val function: (android.app.Activity) -> Unit) :
        ViewCommand<ReleaseNotesView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (android.content.Context) -> Unit) :
        ViewCommand<ReleaseNotesView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.withContext(function)
        }
    }

    /**
     * One-shot, so exit reaches only the current or next attached view and is not repeated after
     * the view is recreated.
     */
    inner class ExitCommand :
        ViewCommand<ReleaseNotesView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ReleaseNotesView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ReleaseNotesView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: ReleaseNotesView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
