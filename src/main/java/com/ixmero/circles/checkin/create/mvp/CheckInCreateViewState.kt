/*
 * Records each call made to the check-in creation screen as a command object and forwards it to
 * every attached view, so a presenter can call the screen whether or not a view is attached. Each
 * method builds a command and lets the command's strategy update the queue in viewCommands. It
 * returns early if no view is attached; otherwise it calls the same method on every view and lets
 * the strategy act again. Commands using AddToEndSingleStrategy keep only their latest instance
 * for replay on each attach, while those using OneExecutionStateStrategy wait in the queue until
 * they have run once. The class covers the screen's own methods and those inherited from BaseView.
 */
package com.ixmero.circles.checkin.create.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.circles.checkin.create.mvp.model.CheckInCreateViewData
import com.ixmero.circles.checkin.create.mvp.model.CheckInModel
import com.ixmero.common.ui.mvp.BaseView
import com.google.android.gms.maps.model.LatLng
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * Implements CheckInCreateView itself, so the presenter can hold this object as its view and every
 * call passes through the command queue.
 */
class `CheckInCreateView$$State` : MvpViewState<CheckInCreateView>(), CheckInCreateView {

    override fun getLocation() {
        val command = GetLocationCommand()
        // beforeApply runs before the attach check, so a call made while no view is attached still
        // lands in the queue; GetLocationCommand is one-shot, so it waits there until a view
        // attaches.
        viewCommands.beforeApply(command)
        // Returning here skips afterApply, which is what keeps a one-shot command queued for the
        // next view that attaches.
        if (hasNotView()) return
        // Every attached view gets the call, not only the most recent one.
        for (view in views) view.getLocation()
        // For OneExecutionStateStrategy this removes the command that just ran, so a later attach
        // does not repeat it.
        viewCommands.afterApply(command)
    }

    override fun showRequestPermissionDialog() {
        val command = ShowRequestPermissionDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showRequestPermissionDialog()
        viewCommands.afterApply(command)
    }

    override fun showNeedAccessView() {
        val command = ShowNeedAccessViewCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNeedAccessView()
        viewCommands.afterApply(command)
    }

    override fun showNoInternetDialog() {
        val command = ShowNoInternetDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNoInternetDialog()
        viewCommands.afterApply(command)
    }

    override fun showPrivacyDialog() {
        val command = ShowPrivacyDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPrivacyDialog()
        viewCommands.afterApply(command)
    }

    /**
     * RenderMapPointCommand uses AddToEndSingleStrategy: after calls with model A and then B, only
     * B stays queued, and a view attaching later draws B alone.
     */
    override fun renderMapPoint(checkInModel: CheckInModel) {
        val command = RenderMapPointCommand(checkInModel)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.renderMapPoint(checkInModel)
        viewCommands.afterApply(command)
    }

    /**
     * The command class sets its own strategy, so requestSnapshot is one-shot despite the
     * interface default: a request made while detached runs once on the next attach and is then
     * dropped.
     */
    override fun requestSnapshot(latLng: LatLng) {
        val command = RequestSnapshotCommand(latLng)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.requestSnapshot(latLng)
        viewCommands.afterApply(command)
    }



    /**
     * render keeps only the latest view data: calls with X and then Y leave only RenderCommand(Y)
     * queued, so a view attaching later is drawn from Y.
     */
    override fun render(viewData: CheckInCreateViewData) {
        val command = RenderCommand(viewData)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.render(viewData)
        viewCommands.afterApply(command)
    }

    override fun showNeedLocationDialog() {
        val command = ShowNeedLocationDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showNeedLocationDialog()
        viewCommands.afterApply(command)
    }

    override fun showPlayServicesDialog() {
        val command = ShowPlayServicesDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views) view.showPlayServicesDialog()
        viewCommands.afterApply(command)
    }

    override fun showErrorDialog() {
        val command =  ShowErrorDialogCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        for (view in views)  view.showErrorDialog()
        viewCommands.afterApply(command)
    }

    /**
     * The first constructor argument is the command tag and the second is the strategy class that
     * beforeApply and afterApply consult; each tag matches the name of the view method it replays.
     */
    inner class ShowNeedAccessViewCommand :
        ViewCommand<CheckInCreateView>("showNeedAccessView", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showNeedAccessView()
        }
    }

    /**
     * Holds the object passed to render and hands that same object to the view when the command is
     * replayed.
     */
    inner class RenderCommand(val data: CheckInCreateViewData) :
        ViewCommand<CheckInCreateView>("render", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.render(data)
        }
    }

    inner class RenderMapPointCommand(val model: CheckInModel) :
        ViewCommand<CheckInCreateView>("renderMapPoint", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.renderMapPoint(model)
        }
    }

    /**
     * apply is what the library calls when replaying queued commands to an attaching view; it
     * repeats the original call.
     */
    inner class GetLocationCommand :
        ViewCommand<CheckInCreateView>("getLocation", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.getLocation()
        }
    }


    /**
     * One-shot, so a privacy dialog requested while detached is shown once on the next attach, not
     * again on later ones.
     */
    inner class ShowPrivacyDialogCommand :
        ViewCommand<CheckInCreateView>("showPrivacyDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showPrivacyDialog()
        }
    }

    inner class ShowNeedLocationDialogCommand :
        ViewCommand<CheckInCreateView>("showNeedLocationDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showNeedLocationDialog()
        }
    }

    inner class ShowErrorDialogCommand :
        ViewCommand<CheckInCreateView>("showErrorDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showErrorDialog()
        }
    }


    inner class ShowRequestPermissionDialogCommand :
        ViewCommand<CheckInCreateView>("showRequestPermissionDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showRequestPermissionDialog()
        }
    }

    inner class ShowNoInternetDialogCommand :
        ViewCommand<CheckInCreateView>("showNoInternetDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showNoInternetDialog()
        }
    }

    inner class ShowPlayServicesDialogCommand :
        ViewCommand<CheckInCreateView>("showPlayServicesDialog", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showPlayServicesDialog()
        }
    }

    /**
     * Holds the coordinates passed in, so a deferred request targets the same LatLng the presenter
     * asked for.
     */
    inner class RequestSnapshotCommand(val latLng: LatLng) :
        ViewCommand<CheckInCreateView>("requestSnapshot", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.requestSnapshot(latLng)
        }
    }
    /**
     * Keeps only the newest loading flag: showLoading(true) followed by showLoading(false) while
     * detached leaves false queued, so an attaching view does not enter the loading state.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<CheckInCreateView>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showLoading(loading)
        }
    }

    /**
     * The three showError overloads each get their own command class because they carry a
     * Throwable, a String or a resource id; all three share the tag "showError".
     */
    inner class ShowErrorCommand(val error: Throwable) :
        ViewCommand<CheckInCreateView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showError(error)
        }
    }

    inner class ShowError1Command(val message: String) :
        ViewCommand<CheckInCreateView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showError(message)
        }
    }

    inner class ShowError2Command(val errorResId: Int) :
        ViewCommand<CheckInCreateView>("showError", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showError(errorResId)
        }
    }

    inner class ShowMessageCommand(val messageResId: Int) :
        ViewCommand<CheckInCreateView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showMessage(messageResId)
        }
    }

    inner class ShowMessage1Command(val message: String) :
        ViewCommand<CheckInCreateView>("showMessage", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showMessage(message)
        }
    }

    inner class HideKeyboardCommand :
        ViewCommand<CheckInCreateView>("hideKeyboard", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.hideKeyboard()
        }
    }

    /**
     * Stores the lambda itself; while no view is attached, the lambda and whatever it captured
     * stay queued until a view attaches and runs it once.
     */
    inner class WithActivityCommand(val function: (Activity) -> Unit) :
        ViewCommand<CheckInCreateView>("withActivity", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.withActivity(function)
        }
    }

    /**
     * Same handling as WithActivityCommand, but the stored function receives a Context.
     */
    inner class WithContextCommand(val function: (Context) -> Unit) :
        ViewCommand<CheckInCreateView>("withContext", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.withContext(function)
        }
    }

    /**
     * One-shot, so an exit requested while detached still reaches the next view once.
     */
    inner class ExitCommand :
        ViewCommand<CheckInCreateView>("exit", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.exit()
        }
    }

    /**
     * Carries the BaseView.SubscriptionAction value to the view unchanged.
     */
    inner class ShowSubscriptionIsRequiredCommand(val subscriptionAction: BaseView.SubscriptionAction) :
        ViewCommand<CheckInCreateView>("showSubscriptionIsRequired", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }
    }

    inner class ShowOtherSideSubscriptionUnavailableCommand :
        ViewCommand<CheckInCreateView>("showOtherSideSubscriptionUnavailable", OneExecutionStateStrategy::class.java) {
        override fun apply(view: CheckInCreateView) {
            view.showOtherSideSubscriptionUnavailable()
        }
    }

    /**
     * The BaseView methods from here on follow the same order as the screen methods above: queue
     * first, then the attach check, then dispatch, then afterApply.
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
     * Because ShowLoadingCommand is AddToEndSingle, afterApply leaves it queued, so the loading
     * state is restored on every attach, unlike the one-shot messages.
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

    override fun showError(message: String) {
        val command = ShowError1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(message)
        }

        viewCommands.afterApply(command)
    }

    override fun showError(errorResId: Int) {
        val command = ShowError2Command(errorResId)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showError(errorResId)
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

    override fun showMessage(message: String) {
        val command = ShowMessage1Command(message)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showMessage(message)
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
     * The function runs once per attached view: with two views it runs twice, and with none it
     * runs later for the first view that attaches.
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
    override fun withContext(function: (Context) -> Unit) {
        val command = WithContextCommand(function)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.withContext(function)
        }
        viewCommands.afterApply(command)
    }

    /**
     * Unlike render and showLoading, exit leaves nothing behind after it runs, so a view that
     * attaches afterwards is not told to exit again.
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

    override fun showSubscriptionIsRequired(subscriptionAction: BaseView.SubscriptionAction) {
        val command = ShowSubscriptionIsRequiredCommand(subscriptionAction)
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showSubscriptionIsRequired(subscriptionAction)
        }

        viewCommands.afterApply(command)
    }

    /**
     * Takes no argument, so queued instances of this command differ only in their position in the
     * queue.
     */
    override fun showOtherSideSubscriptionUnavailable() {
        val command = ShowOtherSideSubscriptionUnavailableCommand()
        viewCommands.beforeApply(command)
        if (hasNotView()) return

        for (view in views) {
            view.showOtherSideSubscriptionUnavailable()
        }

        viewCommands.afterApply(command)
    }

}
