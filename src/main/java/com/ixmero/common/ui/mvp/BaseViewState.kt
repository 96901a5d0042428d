/*
 * Carries out the BaseView commands on the view-state side: each presenter call becomes a
 * ViewCommand that is recorded in the command queue under its strategy and then applied to every
 * attached view. send is the single path for all of them, and once wraps a call as a one-execution
 * command. showLoading instead uses a named command class under AddToEndSingle, so only the latest
 * loading value is kept for a view that attaches later. Screen states add their own commands
 * through the same send and once.
 */
package com.ixmero.common.ui.mvp

import android.app.Activity
import android.content.Context
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy

/**
 * The [BaseView] part of a screen's generated `$$State`: each call is queued as a command under its
 * strategy and handed to every attached view, as the generated states do.
 */
abstract class BaseViewState<V : BaseView> : MvpViewState<V>(), BaseView {

    /**
     * The command is recorded before any view sees it, so with no view attached it stays queued
     * for the next view that attaches.
     */
    protected fun send(command: ViewCommand<V>) {
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        // afterApply lets the strategy drop the command once it has been delivered; a
        // one-execution command leaves the queue here.
        for (view in views) command.apply(view)
        viewCommands.afterApply(command)
    }

    /** A one-execution command: delivered once, never replayed. */
    protected fun once(tag: String, call: (V) -> Unit) =
        send(object : ViewCommand<V>(tag, OneExecutionStateStrategy::class.java) {
            // The tag is the method name; the strategy decides from it and the command class
            // whether the command is kept or replaced.
            override fun apply(mvpView: V) = call(mvpView)
        })

    /**
     * A named class lets AddToEndSingle replace the earlier queued showLoading of the same class,
     * so a re-attached view gets only the last value.
     */
    inner class ShowLoadingCommand(val loading: Boolean) :
        ViewCommand<V>("showLoading", AddToEndSingleStrategy::class.java) {
        override fun apply(mvpView: V) = mvpView.showLoading(loading)
    }

    override fun showLoading(loading: Boolean) = send(ShowLoadingCommand(loading))
    /**
     * All three showError overloads share the tag "showError", and each call is still delivered
     * once.
     */
    override fun showError(error: Throwable) = once("showError") { it.showError(error) }
    override fun showError(message: String) = once("showError") { it.showError(message) }
    override fun showError(errorResId: Int) = once("showError") { it.showError(errorResId) }
    override fun showMessage(message: String) = once("showMessage") { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = once("showMessage") { it.showMessage(messageResId) }
    override fun hideKeyboard() = once("hideKeyboard") { it.hideKeyboard() }
    override fun exit() = once("exit") { it.exit() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        once("showSubscriptionIsRequired") { it.showSubscriptionIsRequired(action) }
    override fun showOtherSideSubscriptionUnavailable() =
        once("showOtherSideSubscriptionUnavailable") { it.showOtherSideSubscriptionUnavailable() }
    override fun withContext(function: (Context) -> Unit) = once("withContext") { it.withContext(function) }
    override fun withActivity(function: (Activity) -> Unit) = once("withActivity") { it.withActivity(function) }
}
