/*
 * Declares what a presenter can tell the join-to-circle screen to do: draw its data, toggle the
 * join button, raise a connection alert, and finish with a chosen family.
 */
package com.ixmero.circles.circle.jointo.mvp

import com.ixmero.circles.circle.jointo.mvp.model.JoinToCircleViewData
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.data.entity.family.Family
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

@StateStrategyType(AddToEndSingleStrategy::class)
interface JoinToCircleView : BaseView {
    fun render(viewData: JoinToCircleViewData)
    fun showConnectionAlert(notifications: List<Any?>)
    fun enableJoinButton(isEnable: Boolean)
    fun showSelectedFamilyAndExit(family: Family)
}
