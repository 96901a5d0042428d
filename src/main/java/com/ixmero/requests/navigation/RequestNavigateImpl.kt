package com.ixmero.requests.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import javax.inject.Inject

/**
 * The requests screens other features open. The wizard, the request details and the select-and-pay
 * dialog have no fragment in the build yet (see the README): asking for one throws.
 */
class RequestNavigateImpl @Inject constructor() : RequestNavigate {

    override fun createRequestScreen(params: RequestCreateParams): Screen = notInBuild("RequestWizardFragment")

    override fun requestDetailsScreen(params: RequestDetailsParams): Screen = notInBuild("RequestDetailsFragment")

    override fun openRequestSelectAndPay(params: RequestSelectAndPayParams): Screen =
        notInBuild("RequestSelectAndPayDialog")

    private fun notInBuild(fragment: String): Nothing = throw UnsupportedOperationException("$fragment is not in the build")
}
