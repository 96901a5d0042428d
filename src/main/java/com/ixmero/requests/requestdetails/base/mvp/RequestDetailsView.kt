/*
 * Declares the calls a request-details presenter makes on its screen: render data and Ipayou
 * state, navigate, switch between details and history, and open selection of requests for payment.
 */
package com.ixmero.requests.requestdetails.base.mvp

import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.requests.requestdetails.base.mvp.model.RequestDetailsViewData
import com.github.terrakok.cicerone.Screen
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.StateStrategyType

/**
 * Moxy applies the add-to-end-single strategy to each method here that does not name its own.
 */
@StateStrategyType(value = AddToEndSingleStrategy::class)
interface RequestDetailsView : BaseView {

    fun render(viewData: RequestDetailsViewData)
    fun renderIpayouState(stateRendererModel: StateRendererModel)
    fun openScreen(screen: Screen)
    fun replaceScreen(detailsScreen: Screen)
    fun showDetails()
    fun showHistory()
    fun showSelectRequestForPaymentScreen(allApprovedReimbursementRequestUuids: List<String>, preSelectedRequestUuids: List<String>)

}
