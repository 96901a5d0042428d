/*
 * Turns a payment-availability state into an alert dialog or a navigation step, and opens the
 * screen for selecting and paying requests. renderState switches on the model's state and hands
 * each case to a private helper. Most helpers show an alert titled with the ipayou string, and
 * their buttons may move the user through mainRouter or the tab router passed in.
 * navigateToIpayouAccount decides between rewinding the current tab and switching tabs, based on
 * which tab is selected. The class keeps no mutable state, and each helper that builds an alert
 * calls show on it at once.
 */
package com.ixmero.ipayou.usecase

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity

import com.ixmero.common.utils.extensions.showAlert
import com.ixmero.ipayou.R
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.ipayouapi.usecase.IpayouState
import com.ixmero.ipayouapi.usecase.IpayouStateRenderer
import com.ixmero.ipayouapi.usecase.StateRendererModel
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.router.MainRouter
import com.ixmero.navigation.router.TransitionRouter
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import com.github.terrakok.cicerone.Screen

import javax.inject.Singleton

import timber.log.Timber
import javax.inject.Inject

/**
 * With singleton scope, one instance is shared. It holds only injected navigation collaborators,
 * so the activity and tab router must be supplied on each call.
 */
@Singleton
class IpayouStateRendererImpl @Inject constructor(
    private val ipayouNavigate: IpayouNavigate,
    private val requestNavigate: RequestNavigate,
    private val mainRouter: MainRouter,
) : IpayouStateRenderer {

    override fun selectAndPay(
        requestUuids: List<String>,
        preSelectedRequestUuids: List<String>,
    ) {
        // An empty list never navigates; it only logs an error. The pre-selected list is forwarded
        // unchecked, and only when requestUuids has entries.
        if (requestUuids.isNotEmpty()) {
            mainRouter.navigateTo(
                requestNavigate.openRequestSelectAndPay(
                    RequestSelectAndPayParams(
                        requestUuids = requestUuids,
                        preSelectedRequestUuids = preSelectedRequestUuids,
                    ),
                ),
            )
        } else {
            Timber.e("Receive empty requests list")
        }
    }

    override fun renderState(
        activity: FragmentActivity,
        model: StateRendererModel,
        tabRouter: TransitionRouter,
    ) {
        // MY_NOT_VERIFIED and ACCOUNT_CONTINUE_VERIFICATION both show the same verification
        // dialog. Any state not listed here falls to else and does nothing.
        when (model.ipayouState) {
            IpayouState.NOT_AVAILABLE_IN_COUNTRY ->
                showIpayouMessage(activity, R.string.not_available_in_country)
            IpayouState.MY_NOT_VERIFIED ->
                showNeedVerificationDialog(activity, model.verificationScreen)
            IpayouState.ACCOUNT_PENDING_VERIFICATION ->
                showIpayouMessage(activity, R.string.ipayou_pending_verification)
            IpayouState.DISCONNECTED ->
                showNeedAccountDialog(activity, tabRouter)
            IpayouState.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY ->
                showIpayouMessage(activity, R.string.other_pary_is_cannot_receive_money)
            IpayouState.SUSPENDED ->
                showIpayouMessage(activity, R.string.suspended)
            IpayouState.DEACTIVATED ->
                showIpayouMessage(activity, R.string.deactivated)
            IpayouState.OTHER_PARTY_IS_DISCONNECTED ->
                showMessageAndGoToIpayouAccount(activity, R.string.other_party_is_disconnected, tabRouter, true)
            IpayouState.OTHER_PARTY_NOT_VERIFIED ->
                showMessageAndGoToIpayouAccount(activity, R.string.other_party_is_not_verified, tabRouter, false)
            IpayouState.NEED_FUNDING_SOURCE ->
                showNeedFundingSourceDialog(activity, tabRouter)
            IpayouState.ACCOUNT_CONTINUE_VERIFICATION ->
                showNeedVerificationDialog(activity, model.verificationScreen)
            // filterNotNull drops missing ids, so [a, null, b] becomes [a, b]. An empty result
            // still opens the send-payment screen, unlike selectAndPay, which refuses an empty
            // list.
            IpayouState.CAN_PAY ->
                sendPayment(model.requestUuids.filterNotNull())
            else -> Unit
        }
    }

    private fun navigateToIpayouAccount(tabRouter: TransitionRouter) {
        // When the IPAYOU tab is already selected, the tab router is rewound with backTo(null)
        // instead of reopening the tab root through mainRouter.
        if (mainRouter.selectedTab == NavigationTab.IPAYOU) {
            tabRouter.backTo(null)
        } else {
            mainRouter.openTab(ipayouNavigate.openTabRoot())
        }
    }

    private fun showIpayouMessage(activity: FragmentActivity, @StringRes messageRes: Int) {
        activity.showAlert(
            message = messageRes,
            title = R.string.ipayou,
        ) {
            // The button has no action of its own, so the alert is purely informational.
            setPositiveButton(R.string.i_understand) {}
        }.show()
    }

    private fun showMessageAndGoToIpayouAccount(activity: FragmentActivity, @StringRes messageRes: Int, tabRouter: TransitionRouter, backToRootAndGoToIpayouAccount: Boolean) {
        activity.showAlert(
            message = messageRes,
            title = R.string.ipayou,
        ) {
            setPositiveButton(R.string.i_understand) {
                // For OTHER_PARTY_NOT_VERIFIED the flag is false, and the button does nothing
                // extra. For OTHER_PARTY_IS_DISCONNECTED it is true: the tab router is rewound
                // first and the ipayou tab root is then opened, whatever tab is selected, unlike
                // navigateToIpayouAccount.
                if (backToRootAndGoToIpayouAccount) {
                    tabRouter.backTo(null)
                    mainRouter.openTab(ipayouNavigate.openTabRoot())
                }
            }
        }.show()
    }

    private fun showNeedAccountDialog(activity: FragmentActivity, tabRouter: TransitionRouter) {
        activity.showAlert(
            message = R.string.need_account,
            title = R.string.ipayou,
        ) {
            setNegativeButton(R.string.i_understand) {}
            // Set up leads to the ipayou account through the tab-aware helper; the negative button
            // has no action.
            setPositiveButton(R.string.set_up) {
                navigateToIpayouAccount(tabRouter)
            }
        }.show()
    }

    private fun showNeedFundingSourceDialog(activity: FragmentActivity, tabRouter: TransitionRouter) {
        activity.showAlert(
            message = R.string.need_altpay_funding_source,
            title = R.string.ipayou,
        ) {
            setNegativeButton(R.string.i_understand) {}
            // Same navigation as the missing-account dialog, differing only in the message shown.
            setPositiveButton(R.string.set_up) {
                navigateToIpayouAccount(tabRouter)
            }
        }.show()
    }

    private fun showNeedVerificationDialog(activity: FragmentActivity, verificationScreen: Screen?) {
        activity.showAlert(
            message = R.string.verification_needed,
            title = R.string.ipayou,
        ) {
            setNegativeButton(R.string.i_understand) {}
            setPositiveButton(R.string.verifikation_login) {
                // When the model carries no verification screen, this button performs no
                // navigation.
                verificationScreen?.let { mainRouter.navigateTo(it) }
            }
        }.show()
    }

    /**
     * The ids are passed on as approved request ids; no check on their count happens here.
     */
    private fun sendPayment(requestUuids: List<String>) {
        mainRouter.navigateTo(
            ipayouNavigate.openSendPayment(
                SendPaymentParams(approvedRequestUuids = requestUuids)
            ),
        )
    }
}
