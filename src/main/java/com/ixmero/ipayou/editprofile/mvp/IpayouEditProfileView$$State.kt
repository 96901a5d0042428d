package com.ixmero.ipayou.editprofile.mvp

import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayou.editprofile.mvp.model.IpayouEditProfileData
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/**
 * Moxy view state: every call becomes a ViewCommand, is forwarded to the attached views and replayed to
 * later ones by its strategy (showData and showLoading as the latest state, the rest once).
 */
class `IpayouEditProfileView$$State` : MvpViewState<IpayouEditProfileView>(), IpayouEditProfileView {

    inner class Command(name: String, strategy: Class<out StateStrategy>, val call: (IpayouEditProfileView) -> Unit) :
        ViewCommand<IpayouEditProfileView>(name, strategy) {
        override fun apply(view: IpayouEditProfileView) = call(view)
    }

    private fun send(name: String, strategy: Class<out StateStrategy>, call: (IpayouEditProfileView) -> Unit) {
        val command = Command(name, strategy, call)
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private fun once(name: String, call: (IpayouEditProfileView) -> Unit) = send(name, OneExecutionStateStrategy::class.java, call)

    override fun showData(data: IpayouEditProfileData) = send("showData", AddToEndSingleStrategy::class.java) { it.showData(data) }
    override fun showStates(states: List<String>) = once("showStates") { it.showStates(states) }
    override fun showLoading(loading: Boolean) = send("showLoading", AddToEndSingleStrategy::class.java) { it.showLoading(loading) }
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
