package com.ixmero.circles.circle.main.mvp

import android.app.Activity
import android.content.Context
import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.mvp.model.CircleViewData
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerParamsModel
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseView
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Records each CircleView call as a command, replayed to views that attach later per its strategy. */
class CircleViewState : MvpViewState<CircleView>(), CircleView {

    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (CircleView) -> Unit) {
        val command = object : ViewCommand<CircleView>(tag, strategy) {
            override fun apply(view: CircleView) = call(view)
        }
        viewCommands.beforeApply(command)
        if (hasNotView()) return
        views.forEach(call)
        viewCommands.afterApply(command)
    }

    private val single = AddToEndSingleStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java

    override fun render(viewData: CircleViewData) = apply("render", single) { it.render(viewData) }
    override fun showRelatives(model: CircleRelativePickerParamsModel) = apply("showRelatives", single) { it.showRelatives(model) }
    override fun showEmptyState() = apply("render", single) { it.showEmptyState() }
    override fun openScreen(screen: Screen) = apply("openScreen", once) { it.openScreen(screen) }
    override fun joinCircle(params: JoinToCircleParams) = apply("joinCircle", once) { it.joinCircle(params) }
    override fun exit() = apply("exit", once) { it.exit() }
    override fun hideKeyboard() = apply("hideKeyboard", once) { it.hideKeyboard() }
    override fun showLoading(loading: Boolean) = apply("showLoading", single) { it.showLoading(loading) }
    override fun showError(error: Throwable) = apply("showError", once) { it.showError(error) }
    override fun showError(message: String) = apply("showError", once) { it.showError(message) }
    override fun showError(errorResId: Int) = apply("showError", once) { it.showError(errorResId) }
    override fun showMessage(message: String) = apply("showMessage", once) { it.showMessage(message) }
    override fun showMessage(messageResId: Int) = apply("showMessage", once) { it.showMessage(messageResId) }
    override fun showOtherSideSubscriptionUnavailable() =
        apply("showOtherSideSubscriptionUnavailable", once) { it.showOtherSideSubscriptionUnavailable() }
    override fun showSubscriptionIsRequired(action: BaseView.SubscriptionAction) =
        apply("showSubscriptionIsRequired", once) { it.showSubscriptionIsRequired(action) }
    override fun withActivity(function: (Activity) -> Unit) = apply("withActivity", once) { it.withActivity(function) }
    override fun withContext(function: (Context) -> Unit) = apply("withContext", once) { it.withContext(function) }
}

class `CirclePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CircleViewState()
}
