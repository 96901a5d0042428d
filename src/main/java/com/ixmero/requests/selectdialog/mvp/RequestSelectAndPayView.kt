/*
 * Declares what the request selection and payment screen can be told to do on top of BaseView, and
 * which Moxy replay strategy each call should use.
 */
package com.ixmero.requests.selectdialog.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayouapi.usecase.StateRendererModel
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.OneExecutionStateStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Methods without their own annotation take AddToEndSingleStrategy, while the two dialog methods
 * below override it with OneExecutionStateStrategy.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RequestSelectAndPayView : BaseView {
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showRequestLimitDialog(maxRequestCount: Int)
    @StateStrategyType(value = OneExecutionStateStrategy::class)
    fun showMultipleRecipientDialog()
    fun updateTotalCount(requestsCount: String, currencySymbol: String, amountString: String)
    fun initAdapter(allRequests: List<*>, preSelectedRequests: List<*>)
    fun renderState(model: StateRendererModel)
}
