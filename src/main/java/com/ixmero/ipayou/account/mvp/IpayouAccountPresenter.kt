/*
 * Drives the wallet account screen. getData waits until the stored account names its wallet
 * profile. For US users it then combines payable payment requests with the stored profile to
 * render the verification state, balance and payable total; other users get a stub. The action
 * methods launch coroutines that check the subscription and then verification before navigating.
 * When OTP confirmation fails with code 401100, the user refreshes the funding source through
 * Plaid, and retryPendingOtp replays the held code once.
 */
package com.ixmero.ipayou.account.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.isPayable
import com.ixmero.common.utils.moneyAmount
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.ixmero.data.api.ApiIpayouService
import com.ixmero.data.api.ApiPlaidService
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestsTypes
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.awaitResult
import com.ixmero.ipayou.R
import com.ixmero.ipayou.account.mvp.model.CodeWithToken
import com.ixmero.ipayou.account.mvp.model.IpayouAccountVerifyStateFabric
import com.ixmero.ipayou.account.mvp.model.IpayouAccountViewData
import com.ixmero.ipayou.utils.createFundingSourceRequest
import com.ixmero.ipayou.utils.toEventMetadata
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.navigation.params.UploadDocumentsParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.plaid.link.Plaid
import com.plaid.link.result.LinkSuccessMetadata
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject
import com.ixmero.common.ui.mvp.BaseView

@FragmentScope
@InjectViewState
class IpayouAccountPresenter @Inject constructor(
    private val ipayouProfileProvider: IpayouProfileProvider,
    private val requestProvider: RequestProvider,
    private val accountStateFabric: IpayouAccountVerifyStateFabric,
    private val prefUserInfo: PrefUserInfo,
    private val prefRequest: PrefRequest,
    private val ipayouNavigate: IpayouNavigate,
    private val accountProvider: AccountProvider,
    private val apiIpayouService: ApiIpayouService,
    private val ipayouInteractor: IpayouInteractor,
    private val subscriptionInteractor: SubscriptionInteractor,
    private val deferredTransactionInteractor: DeferredTransactionInteractor,
    private val apiPlaidService: ApiPlaidService,
    private val apptentiveAdapter: ApptentiveAdapter
): BasePresenter<IpayouAccountView>() {

    /**
     * Balance from the last connected profile shown; transferFunds passes it on, and it stays 0
     * until such a profile arrives.
     */
    private var balance: Float = 0f
    /**
     * Payable requests in the allowed currency from the latest emission; payReimbursements reads
     * their uuids, and the list is empty before the first emission.
     */
    private var requests = emptyList<Request>()

    /**
     * OTP code and token held across the Plaid refresh round: set by refreshFundingSource,
     * consumed and cleared by retryPendingOtp.
     */
    private var pendingCode: CodeWithToken? = null

    override fun attachView(view: IpayouAccountView?) {
        super.attachView(view)

        // Every attach installs this listener again; each Plaid event is forwarded to the backend
        // in its own coroutine.
        Plaid.setLinkEventListener {
            scope.launch {
                apiPlaidService.sendPlaidEvent(it.eventName.toString(), it.metadata.toEventMetadata())
            }
        }
    }

    /**
     * Accepting terms gets or creates the account, then a link token, and opens Plaid with the add
     * code. A null account response or a blank token shows the generic message and stops.
     * Declining shows the agreement dialog again.
     */
    fun onTermsResponse(termsAccepted: Boolean) {
        if (termsAccepted) {
            launchSafely {
                val response = apiIpayouService.getOrCreateAccount().awaitResult()
                if (response == null) {
                    viewState.showMessage(R.string.D0)
                    return@launchSafely
                }

                // The link token is requested only after the account call succeeded.
                val token = apiIpayouService.getLinkToken()
                if (token.isNullOrBlank()) {
                    viewState.showMessage(R.string.D0)
                    return@launchSafely
                }

                viewState.showPlaidScreen(token, REQUEST_ADD_FUNDING_SOURCE_CODE)
            }
        } else {
            viewState.showAgreementDialog()
        }
    }

    fun answerQuestions() {
        checkPendingAndInvokeAction {
            viewState.showScreen(ipayouNavigate.openHome())
        }
    }

    fun getData() {
        scope.launch {
            // The profile is read once, before waiting on the account, so the onboarding check
            // below uses this snapshot.
            val profile = ipayouProfileProvider.getAll()
            // The kept account is watched until it names its wallet profile (the backend names it once the profile is
            // filled in); until then the fill-in stub shows.
            val account = accountProvider.observeAccountByUuid(prefUserInfo.accountUuid)
                .onEach { if (it.ipayouProfileUuid == null) showInitialState() }
                .first { it.ipayouProfileUuid != null }

            if (ipayouInteractor.isUnitedStates()) {
                // This is true when the profile is null or disconnected: onboarding shows until a
                // connected profile is stored, which the watch below then shows (e.g. after Set up).
                if (profile?.isDisconnected != false) {
                    showAccountDetails(account)
                }
                // This suspends for as long as the combined flows live, so this coroutine keeps
                // running after getData returns.
                getDataFromIpayouProfile()
            } else {
                // Non-US users get the stub only; no request or profile collection starts.
                showEmptyState()
            }
        }
    }

    private fun showAccountDetails(account: Account) {
        viewState.showProfile(
            IpayouAccountViewData(
                "${account.firstName.orEmpty()} ${account.lastName.orEmpty()}",
                account.avatar,
                accountStateFabric.createOnBoardingState()
            )
        )
    }

    /**
     * The deferred transaction and OTP response are read before confirming so that they can be
     * handed to showRefreshLoginNeeded. A null confirm result shows nothing.
     */
    fun onOneTimePasswordInput(code: String, token: String, ignoreTokenNeeded: Boolean = false) {
        launchSafely {
            val deferredTransaction = deferredTransactionInteractor.getDeferredTransaction()
            val otpResponse = deferredTransactionInteractor.getOtpResponse()
            val fundingSource = deferredTransaction?.fundingSourceUuid
            try {
                deferredTransactionInteractor
                    .confirmOtp(code, token)
                    ?.let {
                        it.apptentiveEvents.forEach { event ->
                            apptentiveAdapter.sendEvent(event)
                        }
                        viewState.showSuccessPaymentScreen(it.screen)
                    }
            } catch (e: Throwable) {
                // A refresh prompt needs code 401100, a known funding source and a first attempt.
                // The replay from retryPendingOtp passes ignoreTokenNeeded true, so the same error
                // then goes to handleError, which caps this at one refresh round.
                if (e is ApiException && e.code == 401100 && fundingSource != null && !ignoreTokenNeeded) {
                    viewState.showLoading(false)
                    viewState.showRefreshLoginNeeded(
                        deferredTransaction,
                        otpResponse,
                        code,
                        token,
                        fundingSource
                    )
                } else {
                    handleError(e)
                }
            }
        }
    }

    fun createOrRefreshFundingSource(
        publicToken: String,
        metadata: LinkSuccessMetadata,
        requestCode: String
    ) {
        // Routes a Plaid success by the code given when the screen was opened; unknown codes are
        // ignored.
        when (requestCode) {
            REQUEST_ADD_FUNDING_SOURCE_CODE -> launchSafely {
                val newFundingSource = metadata.createFundingSourceRequest(publicToken)
                // The created source is not used here; the profile watch in
                // getDataFromIpayouProfile shows the updated counts.
                apiIpayouService.createFundingSource(newFundingSource)
            }
            REQUEST_REFRESH_FUNDING_SOURCE_CODE -> retryPendingOtp()
        }
    }

    /**
     * Only the stored transaction is cleared; pendingCode is left as it is.
     */
    fun cancelDeferredTransaction() {
        deferredTransactionInteractor.clearDeferredTransaction()
    }

    fun sendMoney() {
        // The subscription is checked first and verification second, each in its own launched
        // coroutine.
        checkActiveSubscription {
            apptentiveAdapter.sendEvent("Ipayou send money")
            checkPendingAndInvokeAction {
                viewState.showScreen(ipayouNavigate.openProfile())
            }
        }
    }

    fun payReimbursements() {
        checkActiveSubscription {
            scope.launch {
                // Uses the request list as of the tap; the list is empty if no emission has
                // arrived yet. Only the subscription is checked here, not verification.
                val requestsIds = requests.map { it.uuid }
                viewState.showSelectRequestForPaymentScreen(requestsIds)
            }
        }
    }

    fun showDocuments() {
        scope.launch {
            viewState.showScreen(
                ipayouNavigate.openUploadDocuments(
                    UploadDocumentsParams(
                        ipayouInteractor.isMyAccountPendingVerification().not()
                    )
                )
            )
        }
    }

    fun transferFunds() {
        checkActiveSubscription {
            checkPendingAndInvokeAction {
                viewState.showScreen(ipayouNavigate.openTransferFunds(TransferFundsParams(balance)))
            }
        }
    }

    fun checkActiveSubscription(onActiveSubscriptionAction: () -> Unit) {
        scope.launch {
            // A false acknowledgement shows the subscription prompt with the DEFAULT action
            // instead of running the action.
            if (subscriptionInteractor.acknowledgePurchases()) {
                onActiveSubscriptionAction()
            } else {
                viewState.showSubscriptionIsRequired(BaseView.SubscriptionAction.DEFAULT)
            }
        }
    }

    private fun checkPendingAndInvokeAction(action: () -> Unit) {
        scope.launch {
            // Pending verification takes precedence; the action runs only when the account is
            // neither pending nor continuing verification.
            if (ipayouInteractor.isMyAccountPendingVerification())
                viewState.showYourAccountIsBeingVerified()
            else {
                if (!ipayouInteractor.isMyAccountContinueVerification()) {
                    action()
                } else {
                    viewState.showYourAccountIsContinueVerified(ipayouInteractor.getVerificationScreen())
                }
            }
        }
    }

    /**
     * Placeholder with an empty name and no avatar while the account has no wallet profile.
     */
    private fun showInitialState() {
        viewState.showProfile(
            IpayouAccountViewData(
                "",
                null,
                accountStateFabric.createAccountNotFilledState()
            )
        )
    }

    /**
     * Placeholder for users outside the United States.
     */
    private fun showEmptyState() {
        viewState.showProfile(
            IpayouAccountViewData(
                "",
                null,
                accountStateFabric.createNotFromUsState()
            )
        )
    }

    private suspend fun getDataFromIpayouProfile() {
        // The provider takes the PAYMENT_ONLY types as strings.
        val requestsFlow = requestProvider.observeByTypes(RequestsTypes.PAYMENT_ONLY.types.map { it.toString() })
            .onStart { emptyList<Request>() }

        // combine emits only after both flows have emitted once. collectLatest cancels an
        // unfinished block when a newer pair arrives.
        requestsFlow.combine(ipayouProfileProvider.observeAll()) { requests, profile ->
            requests to profile
        }.collectLatest { (requests, profile) ->
            this.requests = requests.filter { it.isPayable }
                .filter { it.currency == prefRequest.availableForPaymentCurrency }
            // Requests of 10.5 and 4.5 give a payable total of 15.0.
            val payRequestsAmount = this.requests.sumOf { it.moneyAmount }.toFloat()
            showProfileData(profile, payRequestsAmount)
        }
    }

    private fun showProfileData(ipayouProfile: IpayouProfile?, payApprovedAmount: Float) {
        // A null or disconnected profile leaves the screen as it is, so the onboarding view set by
        // getData stays.
        if (ipayouProfile == null || ipayouProfile.isDisconnected) return
        balance = ipayouProfile.balance?.toFloat() ?: 0f

        val name = "${ipayouProfile.firstName.orEmpty()} ${ipayouProfile.lastName.orEmpty()}"
            .trim()
        val avatar = ipayouProfile.avatar
        // Transactions show only for a positive balance, whatever historyCount is; a null balance
        // counts as 0.
        val showTransactions = (ipayouProfile.balance ?: 0.0) > 0
        val balance = balance
        val historyCount = ipayouProfile.transactionsCount ?: 0
        val fundingSourcesCount = ipayouProfile.fundingSourcesCount ?: 0

        // A profile counts as default when it has no funding sources and no transactions, with
        // null counted as 0. For example, fundingSourcesCount null and transactionsCount 3 give
        // false.
        val isDefaultProfile = isProfileEmpty(ipayouProfile)
        val isDocsSent = ipayouProfile.pendingVerification == true

        // Set on each emission before the state below is chosen; null counts as false.
        accountStateFabric.fillJuridicalVerificationEnabled(ipayouProfile.isVerificationEnabled ?: false)

        // SUSPENDED and DEACTIVATED share the suspended state, and RETRY maps to the pay state.
        // Any other status, null included, gets the basic state.
        val verifyState = when (ipayouProfile.status) {
            IpayouProfile.Status.DOCUMENT -> accountStateFabric.createUploadDocumentsState(isDefaultProfile, isDocsSent)
            IpayouProfile.Status.VERIFIED -> accountStateFabric.createVerifiedState(isDefaultProfile)
            IpayouProfile.Status.KBA -> accountStateFabric.createAnswerQuestionsState(isDefaultProfile, isDocsSent)
            IpayouProfile.Status.SUSPENDED -> accountStateFabric.createSuspendedState()
            IpayouProfile.Status.DEACTIVATED -> accountStateFabric.createSuspendedState()
            IpayouProfile.Status.RETRY -> accountStateFabric.createPayState(isDefaultProfile)
            IpayouProfile.Status.UNVERIFIED -> accountStateFabric.createVerifyProfileState(isDefaultProfile, isDocsSent)
            else -> accountStateFabric.createBasicProfileState(isDefaultProfile)
        }

        viewState.showProfile(
            IpayouAccountViewData(
                name,
                avatar,
                verifyState,
                showTransactions,
                balance,
                historyCount,
                fundingSourcesCount,
                payApprovedAmount
            )
        )
    }

    private fun isProfileEmpty(ipayouProfile: IpayouProfile) =
        (ipayouProfile.fundingSourcesCount ?: 0) == 0 &&
                (ipayouProfile.transactionsCount ?: 0) == 0

    /**
     * Puts back the transaction and OTP response handed through the view and holds the code and
     * token. It then asks the backend for a link token for this funding source and opens Plaid
     * with the refresh code. A successful link comes back through createOrRefreshFundingSource
     * into retryPendingOtp.
     */
    fun refreshFundingSource(
        deferredTransaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        code: String,
        token: String,
        fundingSourceUuid: String
    ) {
        launchSafely {
            deferredTransaction?.let {
                deferredTransactionInteractor.setDeferredTransaction(it)
            }
            otpResponse?.let {
                deferredTransactionInteractor.setOtpResponse(it)
            }

            // This is stored before the network call, so it stays held even when the link token
            // turns out blank.
            pendingCode = CodeWithToken(code, token)
            val linkToken = apiIpayouService.refreshFundingSource(fundingSourceUuid)
            if (linkToken.isNullOrBlank()) {
                viewState.showMessage(R.string.D0)
            } else {
                viewState.showPlaidScreen(linkToken, REQUEST_REFRESH_FUNDING_SOURCE_CODE)
            }
        }
    }

    fun retryPendingOtp() {
        // With a held code, the OTP is replayed and further refresh prompts are suppressed.
        // Without one, the generic message shows only if no deferred transaction is stored.
        pendingCode?.let {
            onOneTimePasswordInput(it.code, it.token, true)
        } ?: run {
            if (!deferredTransactionInteractor.hasDeferredTransaction()) {
                viewState.showMessage(R.string.D0)
            }
        }

        // Clearing right away is enough, because the code and token have already been passed to
        // the launched replay.
        pendingCode = null
    }

    /**
     * These request codes go through the Plaid screen and come back to be matched in
     * createOrRefreshFundingSource.
     */
    companion object {
        private const val REQUEST_ADD_FUNDING_SOURCE_CODE = "ADD_FUNDING_SOURCE"
        private const val REQUEST_REFRESH_FUNDING_SOURCE_CODE = "REFRESH_FUNDING_SOURCE"
    }
}
