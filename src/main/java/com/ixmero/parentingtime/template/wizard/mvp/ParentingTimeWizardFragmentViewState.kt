/*
 * Records each call made on the parenting time wizard view and forwards it, so a view that
 * detaches and later reattaches still receives the commands it missed. Each method wraps its
 * arguments in a ViewCommand, passes it to the Moxy command queue through beforeApply, calls the
 * same method on each attached view and then calls afterApply. Each command class chooses its own
 * strategy. Screen renders, breadcrumbs, the save button and loading keep only their latest call
 * for replay. Navigation, dialogs, messages, errors and context lambdas run once and are dropped
 * after delivery.
 */
package com.ixmero.parentingtime.template.wizard.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeBreadCrumbsViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeChildScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeCoParentScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentTimeTemplateTypeScreenViewData
import com.ixmero.parentingtime.template.wizard.mvp.model.ParentingTimeWizardViewState
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Calls on this object reach each view in the inherited views set, which may be empty or hold
 * several views; the queued commands let a view attached later replay what it missed.
 */
open class `ParentingTimeWizardFragmentView$$State` :
    MvpViewState<ParentingTimeWizardFragmentView>(),
    ParentingTimeWizardFragmentView {
    /**
     * Sends the target state as a one-shot command. renderState keeps its last state for replay,
     * but a navigation that was already delivered is not repeated after the view reattaches.
     */
    override fun goToScreen(state: ParentingTimeWizardViewState) {
        val command = GoToScreenCommand(state)
        viewCommands.beforeApply(command)

        // Returning here skips afterApply, so a one-shot command added by beforeApply stays queued
        // and runs when the next view attaches; state commands stay queued either way.
        if (hasNotView()) return

        views.forEach { it.goToScreen(state) }

        // afterApply lets the strategy finish; for one-shot commands it removes the entry that
        // beforeApply added, so it is not replayed again.
        viewCommands.afterApply(command)
    }

    /**
     * A back request made while no view is attached is queued and delivered once, and it is
     * removed after delivery like the other one-shot commands.
     */
    override fun tryGoBack() {
        val command = TryGoBackCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.tryGoBack() }

        viewCommands.afterApply(command)
    }

    /**
     * Kept as add-to-end-single: if breadcrumbs A and then B are rendered while detached, only B
     * stays queued, so the reattached view draws B alone.
     */
    override fun renderBreadCrumbs(data: ParentTimeBreadCrumbsViewData) {
        val command = RenderBreadCrumbsCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderBreadCrumbs(data) }

        viewCommands.afterApply(command)
    }

    /**
     * Follows the same replay rule as renderBreadCrumbs, so a reattached view receives the
     * co-parent screen data that was last passed here.
     */
    override fun renderParentTimeCoParentViewData(data: ParentTimeCoParentScreenViewData) {
        val command = RenderParentTimeCoParentViewDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderParentTimeCoParentViewData(data) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: calling enableSaveButton(false) and then enableSaveButton(true) while detached
     * leaves only the true command queued, so the reattached view ends with the button enabled.
     */
    override fun enableSaveButton(enabled: Boolean) {
        val command = EnableSaveButtonCommand(enabled)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.enableSaveButton(enabled) }

        viewCommands.afterApply(command)
    }

    /**
     * This is a one-shot command, unlike the render calls around it, so the refresh is requested
     * once and is not replayed on later reattaches.
     */
    override fun updateUi() {
        val command = UpdateUiCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.updateUi() }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached, the exit request waits in the queue, so a view attached afterward
     * still receives it; it is removed once delivered.
     */
    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.exit() }

        viewCommands.afterApply(command)
    }

    override fun hideKeyboard() {
        val command = HideKeyboardCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.hideKeyboard() }

        viewCommands.afterApply(command)
    }

    /**
     * Kept for replay like the other per-screen render methods, with at most one template type
     * screen entry held in the queue at a time.
     */
    override fun renderParentTimeTemplateTypeScreenViewData(data: ParentTimeTemplateTypeScreenViewData) {
        val command = RenderParentTimeTemplateTypeScreenViewDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderParentTimeTemplateTypeScreenViewData(data) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: two tryGoNext calls while detached queue two commands, and the view receives
     * tryGoNext twice when it attaches, because one-shot commands are not merged.
     */
    override fun tryGoNext() {
        val command = TryGoNextCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.tryGoNext() }

        viewCommands.afterApply(command)
    }

    /**
     * If no view is attached at the time, the dialog request waits in the queue for the next view
     * instead of being lost.
     */
    override fun showConfirmOverlapsDialog() {
        val command = ShowConfirmOverlapsDialogCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showConfirmOverlapsDialog() }

        viewCommands.afterApply(command)
    }

    /**
     * This is one of three showError overloads, and each builds its own command class. A
     * Throwable, a String and a resource id error queued together therefore all reach the view, in
     * call order.
     */
    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(error) }

        viewCommands.afterApply(command)
    }

    /**
     * Example: showLoading(true) and then showLoading(false) while detached leaves only false
     * queued, so a reattached view never sees a stale loading state.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showLoading(loading) }

        viewCommands.afterApply(command)
    }

    /**
     * This is the resource id variant; the String overload below uses ShowMessage1Command, and
     * both run once.
     */
    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(messageResId) }

        viewCommands.afterApply(command)
    }

    /**
     * Subscription prompts are one-shot, so a prompt already delivered is not raised again when
     * the view reattaches.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showOtherSideSubscriptionUnavailable() }

        viewCommands.afterApply(command)
    }

    /**
     * The action is stored in the command and passed unchanged to each view, including one that
     * attaches after the call.
     */
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(action)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showSubscriptionIsRequired(action) }

        viewCommands.afterApply(command)
    }

    /**
     * The child screen data is kept as a single replayable entry, replaced by each new call.
     */
    override fun renderParentTimeChildScreenViewData(data: ParentTimeChildScreenViewData) {
        val command = RenderParentTimeChildScreenViewDataCommand(data)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderParentTimeChildScreenViewData(data) }

        viewCommands.afterApply(command)
    }

    /**
     * Carries the whole wizard view state. As an add-to-end-single command, the most recent state
     * is replayed to a reattached view along with the latest per-screen render data, each held as
     * its own single entry.
     */
    override fun renderState(state: ParentingTimeWizardViewState) {
        val command = RenderStateCommand(state)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.renderState(state) }

        viewCommands.afterApply(command)
    }

    /**
     * Queues the lambda itself; if no view is attached, it runs once through the withActivity of
     * the next view that attaches.
     */
    override fun withActivity(function: (Activity) -> Unit) {
        val command = WithActivityCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withActivity(function) }

        viewCommands.afterApply(command)
    }

    /**
     * Behaves like withActivity, but the lambda is handed to the view's withContext.
     */
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.withContext(function) }

        viewCommands.afterApply(command)
    }

    /**
     * A success result is reported to the view a single time, even when it arrives while no view
     * is attached.
     */
    override fun onSuccessAddedTemplate() {
        val command = OnSuccessAddedTemplateCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.onSuccessAddedTemplate() }

        viewCommands.afterApply(command)
    }

    /**
     * Uses ShowError1Command; the numeric suffix only separates this overload's command class from
     * the other showError commands.
     */
    override fun showError(errorMessage: String) {
        val command = ShowError1Command(errorMessage)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(errorMessage) }

        viewCommands.afterApply(command)
    }

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showMessage(message) }

        viewCommands.afterApply(command)
    }

    /**
     * The resource id error goes through its own ShowError2Command class and is delivered once.
     */
    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showError(errorResId) }

        viewCommands.afterApply(command)
    }

    /**
     * Each command class stores the call's arguments and repeats the call in apply. The string
     * passed to ViewCommand is the command's tag, and the class argument sets its queue strategy.
     */
    inner class UpdateUiCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "updateUi",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.updateUi()
        }
    }

    /**
     * Each queued instance keeps the state reference it was built with, so replay passes the same
     * object that was given to renderState.
     */
    inner class RenderStateCommand(val state: ParentingTimeWizardViewState) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "renderState",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.renderState(state)
        }
    }

    inner class RenderParentTimeCoParentViewDataCommand(val coParentViewData: ParentTimeCoParentScreenViewData) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "renderParentTimeCoParentViewData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.renderParentTimeCoParentViewData(coParentViewData)
        }
    }

    inner class RenderParentTimeChildScreenViewDataCommand(val childScreenViewData: ParentTimeChildScreenViewData) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "renderParentTimeChildScreenViewData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.renderParentTimeChildScreenViewData(childScreenViewData)
        }
    }

    inner class RenderParentTimeTemplateTypeScreenViewDataCommand(val templateTypeScreenViewData: ParentTimeTemplateTypeScreenViewData) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "renderParentTimeTemplateTypeScreenViewData",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.renderParentTimeTemplateTypeScreenViewData(templateTypeScreenViewData)
        }
    }

    inner class RenderBreadCrumbsCommand(val breadCrumbsViewData: ParentTimeBreadCrumbsViewData) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "renderBreadCrumbs",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.renderBreadCrumbs(breadCrumbsViewData)
        }
    }

    /**
     * The command has no fields, so replaying it only repeats the callback on the receiving view.
     */
    inner class OnSuccessAddedTemplateCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "onSuccessAddedTemplate",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.onSuccessAddedTemplate()
        }
    }

    /**
     * The enabled flag is captured at call time; the replay example in enableSaveButton relies on
     * this, since a later call replaces this queued command.
     */
    inner class EnableSaveButtonCommand(val enabled: Boolean) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "enableSaveButton",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.enableSaveButton(enabled)
        }
    }

    /**
     * Runs once, so the dialog is not shown again when the view is rebuilt after it was answered.
     */
    inner class ShowConfirmOverlapsDialogCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showConfirmOverlapsDialog",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showConfirmOverlapsDialog()
        }
    }

    inner class TryGoNextCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "tryGoNext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.tryGoNext()
        }
    }

    inner class TryGoBackCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "tryGoBack",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.tryGoBack()
        }
    }

    /**
     * Unlike RenderStateCommand, this holder is dropped after delivery, so its state is never sent
     * to a view a second time.
     */
    inner class GoToScreenCommand(val state: ParentingTimeWizardViewState) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "goToScreen",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.goToScreen(state)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showLoading",
            AddToEndSingleStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showLoading(loading)
        }
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showError(error)
        }
    }

    /**
     * It shares the tag "showError" with the other two error commands. Under a one-shot strategy,
     * the shared tag does not make them replace one another in the queue.
     */
    inner class ShowError1Command(val errorMessage: String) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showError(errorMessage)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showError",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showMessage",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "hideKeyboard",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.hideKeyboard()
        }
    }

    /**
     * Holds the lambda until apply, which passes it to the receiving view's withActivity.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "withActivity",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.withActivity(function)
        }
    }

    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "withContext",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.withContext(function)
        }
    }

    inner class ExitCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "exit",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.exit()
        }
    }

    inner class ShowSubscriptionIsRequiredCommand(val action: BaseView.SubscriptionAction) :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showSubscriptionIsRequired",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showSubscriptionIsRequired(action)
        }
    }

    /**
     * Takes no arguments; apply only repeats the notification on the view that receives the queued
     * command.
     */
    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<ParentingTimeWizardFragmentView>(
            "showOtherSideSubscriptionUnavailable",
            OneExecutionStateStrategy::class.java
        ) {
        override fun apply(view: ParentingTimeWizardFragmentView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }
}
