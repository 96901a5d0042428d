/*
 * Records each AddChildrenView call as a Moxy ViewCommand and forwards it to every attached view,
 * so that a view attaching later (for example, after the screen is recreated) receives the queued
 * state. Each override builds its command and lets viewCommands.beforeApply queue it according to
 * the command's strategy. It then calls the same method on all views, if any exist, and calls
 * afterApply so the strategy can drop commands that should not be replayed. Render, renderAdapter
 * and showLoading use AddToEndSingleStrategy and keep only the latest value per tag; the remaining
 * commands use OneExecutionStateStrategy and are delivered once.
 */
package com.ixmero.circles.onboarding.addchild.mvp

import android.content.Context
import android.app.Activity
import com.ixmero.circles.onboarding.addchild.mvp.model.AddChildrenViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.family.Family
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import org.threeten.bp.LocalDate

class `AddChildrenView$$State` : MvpViewState<AddChildrenView>(), AddChildrenView {

    override fun showOneMoreChildDialog() {
        val command = ShowOneMoreChildDialogCommand()
        // beforeApply must run before the view check so that the command is queued even when no
        // view is attached. In that case the early return skips afterApply, and the command stays
        // pending until a view attaches and the queue replays it.
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOneMoreChildDialog() }
        // afterApply runs only after every attached view has handled the command; for
        // OneExecutionStateStrategy this removes the command so a reattached view does not see the
        // dialog again.
        viewCommands.afterApply(command)
    }

    /**
     * Family and the untyped relatives list are stored in the command unchanged and forwarded
     * as-is to each view.
     */
    override fun showNextScreen(family: Family, relatives: List<*>) {
        val command = ShowNextScreenCommand(family, relatives)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showNextScreen(family, relatives) }
        viewCommands.afterApply(command)
    }

    override fun exit() {
        val command = ExitCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.exit() }
        viewCommands.afterApply(command)
    }

    /**
     * renderAdapter and render carry the same AddChildrenViewData type but use different tags, so
     * the queue keeps the latest of each independently.
     */
    override fun renderAdapter(viewData: AddChildrenViewData) {
        val command = RenderAdapterCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.renderAdapter(viewData) }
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
     * The three showError overloads map to ShowError1Command (String), ShowError2Command (Int) and
     * ShowErrorCommand (Throwable), so each is replayed with the argument type it was called with.
     */
    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(message) }
        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(errorResId) }
        viewCommands.afterApply(command)
    }

    override fun showError(error: Throwable) {
        val command = ShowErrorCommand(error)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showError(error) }
        viewCommands.afterApply(command)
    }

    /**
     * Because ShowLoadingCommand uses AddToEndSingleStrategy, calling showLoading(true) and then
     * showLoading(false) while detached leaves only the false command, and a view attaching later
     * is not shown a stale spinner.
     */
    override fun showLoading(loading: Boolean) {
        val command = ShowLoadingCommand(loading)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showLoading(loading) }
        viewCommands.afterApply(command)
    }

    override fun showMessage(messageResId: Int) {
        val command = ShowMessageCommand(messageResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(messageResId) }
        viewCommands.afterApply(command)
    }

    /**
     * The String overload of showMessage uses ShowMessage1Command, and the resource-id overload
     * uses ShowMessageCommand.
     */
    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showMessage(message) }
        viewCommands.afterApply(command)
    }

    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showOtherSideSubscriptionUnavailable() }
        viewCommands.afterApply(command)
    }

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showSubscriptionIsRequired(subscriptionAction) }
        viewCommands.afterApply(command)
    }

    override fun render(viewData: AddChildrenViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.render(viewData) }
        viewCommands.afterApply(command)
    }

    override fun showDatePicker(birthday: LocalDate) {
        val command = ShowDatePickerCommand(birthday)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.showDatePicker(birthday) }
        viewCommands.afterApply(command)    }

    /**
     * The action lambda is held inside the command, so if no view is attached it runs only when
     * one attaches, with that view's Activity.
     */
    override fun withActivity(action: (Activity) -> Unit) {
        val command = WithActivityCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withActivity(action) }
        viewCommands.afterApply(command)    }

    /**
     * The action runs with the view's Context as receiver, and it is kept in the queue the same
     * way as withActivity until a view receives it.
     */
    override fun withContext(action: Context.() -> Unit) {
        val command = WithContextCommand(action)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach { it.withContext(action) }
        viewCommands.afterApply(command)
    }

    /**
     * The first ViewCommand argument is the tag that strategies match on, and the class reference
     * selects the strategy that decides whether the command stays queued after delivery.
     */
    inner class ShowNextScreenCommand(val family: Family, val relatives: List<*>) :
        ViewCommand<AddChildrenView>("showNextScreen", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) {
            v.showNextScreen(family, relatives)
        }
    }

    inner class ShowOneMoreChildDialogCommand :
        ViewCommand<AddChildrenView>("showOneMoreChildDialog", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) {
            v.showOneMoreChildDialog()
        }
    }

    /**
     * The birthday passed to showDatePicker is kept as date and replayed only once.
     */
    inner class ShowDatePickerCommand(val date: LocalDate) :
        ViewCommand<AddChildrenView>("showDatePicker", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showDatePicker(date)
    }

    /**
     * With AddToEndSingleStrategy, a new RenderCommand removes any earlier command tagged "render"
     * and goes to the end of the queue, so a reattached view renders only the most recent
     * viewData.
     */
    inner class RenderCommand(val viewData: AddChildrenViewData) :
        ViewCommand<AddChildrenView>("render", AddToEndSingleStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.render(viewData)
    }

    inner class RenderAdapterCommand(val viewData: AddChildrenViewData) :
        ViewCommand<AddChildrenView>("renderAdapter", AddToEndSingleStrategy::class.java) {

        override fun apply(v: AddChildrenView) {
            v.renderAdapter(viewData)
        }
    }

    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<AddChildrenView>("showLoading", AddToEndSingleStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showLoading(loading)
    }

    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<AddChildrenView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showError(error)
    }

    /**
     * ShowError1Command, ShowError2Command and ShowErrorCommand all share the tag "showError", but
     * with OneExecutionStateStrategy each one is still delivered once.
     */
    inner class ShowError1Command(val message: String) :
        ViewCommand<AddChildrenView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showError(message)
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<AddChildrenView>("showError", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showError(errorResId)
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<AddChildrenView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showMessage(messageResId)
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<AddChildrenView>("showMessage", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showMessage(message)
    }

    inner class HideKeyboardCommand :
        ViewCommand<AddChildrenView>("hideKeyboard", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.hideKeyboard()
    }

    /**
     * func is applied to whichever view receives the command, not to the view that was present
     * when withActivity was called.
     */
    inner class WithActivityCommand(val func: (Activity) -> Unit) :
        ViewCommand<AddChildrenView>("withActivity", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.withActivity(func)
    }

    inner class WithContextCommand(val func: Context.() -> Unit) :
        ViewCommand<AddChildrenView>("withContext", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.withContext(func)
    }

    /**
     * Because exit runs once and is then dropped from the queue, a view attaching after delivery
     * is not told to exit again.
     */
    inner class ExitCommand : ViewCommand<AddChildrenView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(v: AddChildrenView) = v.exit()
    }

    /**
     * The SubscriptionAction is kept so the view can be told which action needs a subscription.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) :
        ViewCommand<AddChildrenView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showSubscriptionIsRequired(subscriptionAction)
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<AddChildrenView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {

        override fun apply(v: AddChildrenView) = v.showOtherSideSubscriptionUnavailable()
    }
}
