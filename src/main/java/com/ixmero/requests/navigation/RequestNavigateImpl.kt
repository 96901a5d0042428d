/*
 * Each method builds a Screen with fragmentScreen from the matching fragment's newInstance and the
 * given arguments. The caller passes that Screen to a router. None of these methods navigates by
 * itself, not even openRequestSelectAndPay, despite its name. The params objects and uuids go to
 * the fragments unchanged.
 */
package com.ixmero.requests.navigation

import com.ixmero.common.ui.navigation.fragmentScreen
import com.github.terrakok.cicerone.Screen
import com.ixmero.requests.mergeswapdays.MergeSwapDaysFragment
import com.ixmero.requests.requestdetails.base.RequestDetailsFragment
import com.ixmero.requests.resubmit.RequestResubmitFragment
import com.ixmero.requests.selectdialog.RequestSelectAndPayDialog
import com.ixmero.requests.staterequest.StateRequestListFragment
import com.ixmero.requests.wizard.RequestWizardFragment
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.ixmero.requestsapi.navigation.params.StateRequestListParams
import javax.inject.Inject

/** The requests screens other features open. */
class RequestNavigateImpl @Inject constructor() : RequestNavigate {

    override fun createRequestScreen(params: RequestCreateParams): Screen = fragmentScreen { RequestWizardFragment.newInstance(params) }

    override fun requestDetailsScreen(params: RequestDetailsParams): Screen = fragmentScreen { RequestDetailsFragment.newInstance(params) }

    override fun openRequestSelectAndPay(params: RequestSelectAndPayParams): Screen =
        fragmentScreen { RequestSelectAndPayDialog.newInstance(params) }

    /**
     * The resubmit and merge screens take only the request uuid. The others take a params object.
     */
    override fun requestResubmitScreen(requestUuid: String): Screen = fragmentScreen { RequestResubmitFragment.newInstance(requestUuid) }

    /**
     * Opens the screen where a swap-days request is merged for the user's own relatives.
     */
    override fun mergeSwapDaysScreen(requestUuid: String): Screen = fragmentScreen { MergeSwapDaysFragment.newInstance(requestUuid) }

    override fun stateRequestListScreen(params: StateRequestListParams): Screen = fragmentScreen { StateRequestListFragment.newInstance(params) }
}
