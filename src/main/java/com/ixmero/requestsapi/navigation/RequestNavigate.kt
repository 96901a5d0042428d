/*
 * Lets other features open the requests feature's screens without depending on its classes: four
 * factories take typed params, and resubmit and merge-swap-days take only a request uuid.
 */
package com.ixmero.requestsapi.navigation

import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.ixmero.requestsapi.navigation.params.StateRequestListParams
import com.github.terrakok.cicerone.Screen

/**
 * Each method only builds a Cicerone Screen of the requests feature; a Router performs the move.
 */
interface RequestNavigate {
    fun createRequestScreen(params: RequestCreateParams): Screen
    fun requestDetailsScreen(params: RequestDetailsParams): Screen
    fun openRequestSelectAndPay(params: RequestSelectAndPayParams): Screen
    /**
     * The uuid names an existing request to send again.
     */
    fun requestResubmitScreen(requestUuid: String): Screen
    fun mergeSwapDaysScreen(requestUuid: String): Screen
    fun stateRequestListScreen(params: StateRequestListParams): Screen
}
