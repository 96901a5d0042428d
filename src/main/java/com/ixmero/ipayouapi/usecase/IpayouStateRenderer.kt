package com.ixmero.ipayouapi.usecase

import androidx.fragment.app.FragmentActivity
import com.ixmero.navigation.router.TransitionRouter

/**
 * Turns an iPayou account state into what the user sees (messages, verification or account
 * dialogs) and opens the request selection for payment.
 */
interface IpayouStateRenderer {
    /** Opens the selection of requests to pay; an empty requestUuids opens nothing. */
    fun selectAndPay(requestUuids: List<String>, preSelectedRequestUuids: List<String>)

    fun renderState(activity: FragmentActivity, model: StateRendererModel, tabRouter: TransitionRouter)
}
