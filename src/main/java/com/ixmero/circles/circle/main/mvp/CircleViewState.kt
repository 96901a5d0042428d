/*
 * Turns each CircleView call into a tagged Moxy command passed to send, so the presenter can call
 * the view even when none is attached. Rendering calls keep their latest command per tag for views
 * that attach later. Navigation calls use the one-shot strategy.
 */
package com.ixmero.circles.circle.main.mvp

import com.github.terrakok.cicerone.Screen
import com.ixmero.circles.circle.main.mvp.model.CircleViewData
import com.ixmero.circles.circle.main.relativepicker.CircleRelativePickerParamsModel
import com.ixmero.circlesapi.navigation.params.JoinToCircleParams
import com.ixmero.common.ui.mvp.BaseView
import moxy.MvpView
import moxy.ViewStateProvider
import moxy.viewstate.MvpViewState
import com.ixmero.common.ui.mvp.BaseViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategy

/** Records each CircleView call as a command, replayed to views that attach later per its strategy; the
 * [BaseView] part comes from [BaseViewState]. */
class CircleViewState : BaseViewState<CircleView>(), CircleView {

    /**
     * Builds an anonymous ViewCommand whose apply forwards to the given lambda. The tag and
     * strategy class decide how Moxy keeps the command.
     */
    private fun apply(tag: String, strategy: Class<out StateStrategy>, call: (CircleView) -> Unit) =
        send(object : ViewCommand<CircleView>(tag, strategy) {
            override fun apply(view: CircleView) = call(view)
        })

    private val single = AddToEndSingleStrategy::class.java
    private val once = OneExecutionStateStrategy::class.java

    override fun render(viewData: CircleViewData) = apply("render", single) { it.render(viewData) }
    override fun showRelatives(model: CircleRelativePickerParamsModel) = apply("showRelatives", single) { it.showRelatives(model) }
    /**
     * Reuses the render tag, so an empty state and a rendered circle replace each other. A view
     * that attaches later gets whichever came last.
     */
    override fun showEmptyState() = apply("render", single) { it.showEmptyState() }
    /**
     * One-shot, so a recreated view is not sent to the same screen again.
     */
    override fun openScreen(screen: Screen) = apply("openScreen", once) { it.openScreen(screen) }
    override fun joinCircle(params: JoinToCircleParams) = apply("joinCircle", once) { it.joinCircle(params) }
}

/**
 * Moxy finds a presenter's view state by the presenter's class name followed by
 * $$ViewStateProvider. Each call builds a new CircleViewState.
 */
class `CirclePresenter$$ViewStateProvider` : ViewStateProvider() {
    override fun getViewState(): MvpViewState<out MvpView> = CircleViewState()
}
