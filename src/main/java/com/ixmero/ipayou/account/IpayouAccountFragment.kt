/*
 * Renders an account screen from IpayouAccountViewData and a VerifyState, and turns taps into
 * presenter calls or direct router navigation. The presenter drives the screen through the
 * IpayouAccountView callbacks: showProfile fills the header and rows, applyVerifyState decides
 * which stubs, labels and buttons are visible, and the alert methods show server-side states. Bank
 * linking is a round trip: the presenter asks for showPlaidScreen with a request code, the
 * matching launcher starts Plaid Link, and onPlaidSuccess, onPlaidFailed or onCancel hand the
 * outcome back to the presenter. One-time password results come back through a fragment result
 * listener registered in onCreate and reach presenter.onOneTimePasswordInput. Data is requested
 * again on every onStart.
 */
package com.ixmero.ipayou.account

import android.os.Bundle
import android.view.View
import android.view.animation.Animation

import androidx.core.content.ContextCompat
import androidx.fragment.app.setFragmentResultListener

import by.kirich1409.viewbindingdelegate.viewBinding

import com.ixmero.common.ui.components.popup.showInfoPopup
import com.ixmero.common.ui.components.webviewdialog.WebViewDialogFragment
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.utils.CustomLinkMovementMethod
import com.ixmero.common.utils.IntentUtils
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.getColor
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.setHidden
import com.ixmero.common.utils.extensions.setVisible
import com.ixmero.common.utils.extensions.show
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.common.utils.startActivitySafely
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.model.exception.LogException
import com.ixmero.ipayou.R
import com.ixmero.ipayou.account.mvp.IpayouAccountPresenter
import com.ixmero.ipayou.account.mvp.IpayouAccountView
import com.ixmero.ipayou.account.mvp.model.IpayouAccountVerifyStateFabric
import com.ixmero.ipayou.account.mvp.model.IpayouAccountVerifyStateFabric.ShowVerifiedState
import com.ixmero.ipayou.account.mvp.model.IpayouAccountVerifyStateFabric.VerifyState
import com.ixmero.ipayou.account.mvp.model.IpayouAccountViewData
import com.ixmero.ipayou.databinding.FragmentIpayouAccountBinding
import com.ixmero.ipayou.utils.PlaidTokenReceiver
import com.ixmero.ipayou.utils.launchPlaidLink
import com.ixmero.ipayou.utils.registerPlaidLauncher
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordResult
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.ipayouapi.usecase.IpayouStateRenderer
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.github.terrakok.cicerone.Screen
import com.plaid.link.result.LinkSuccessMetadata

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

class IpayouAccountFragment : BaseFragment(R.layout.c), IpayouAccountView, PlaidTokenReceiver {
    /**
     * The same instance is injected and then handed to Moxy by providePresenter, so injection has
     * to happen before Moxy asks for the presenter; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: IpayouAccountPresenter

    /**
     * Used only by the debug handlers below to build sample VerifyState values.
     */
    @Inject
    lateinit var fabric: IpayouAccountVerifyStateFabric

    @Inject
    lateinit var ipayouStateRenderer: IpayouStateRenderer

    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    @Inject
    lateinit var intentUtils: IntentUtils

    /**
     * Bound from the fragment's view by the view-binding delegate, so it must only be read while
     * that view exists.
     */
    val viewBinding: FragmentIpayouAccountBinding by viewBinding(FragmentIpayouAccountBinding::bind)

    /**
     * Created as property initializers, so both exist before onCreate runs. Each is tied to one
     * request code, and showPlaidScreen matches against the same two strings.
     */
    private val addFundingSourceLauncher = registerPlaidLauncher("ADD_FUNDING_SOURCE")
    private val refreshFundingSourceLauncher = registerPlaidLauncher("REFRESH_FUNDING_SOURCE")

    /**
     * Navigation happens only inside the callback, so nothing opens when checkActiveSubscription
     * does not invoke it; with a null router the call is also a no-op.
     */
    fun showVerifyScreen() {
        presenter.checkActiveSubscription {
            router?.navigateTo(ipayouNavigate.openVerification())
        }
    }

    override fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        response: IpayouOtpResponse?,
        code: String,
        token: String,
        fundingSourceUuid: String
    ) {
        // Confirming passes every argument back unchanged to presenter.refreshFundingSource; the
        // negative button only closes the dialog. alert can return null, in which case no dialog
        // is shown.
        alert(getString(R.string.I)) {
            positiveButton(R.string.r0) {
                presenter.refreshFundingSource(transaction, response, code, token, fundingSourceUuid)
            }
            negativeButton(R.string.e) { }
        }?.show()
    }

    override fun showProfile(viewData: IpayouAccountViewData) {
        viewBinding.run {
            // The verification state is applied with the same pay amount that is shown in
            // tvPayApprovedRequests below, so the pay row's visibility and its text come from one
            // value.
            applyVerifyState(viewData.verifyState, viewData.payApprovedAmount)
            tvName.text = viewData.name
                // The avatar is loaded only when a public id exists; with null the previous image
                // stays. R.drawable.o shows until the loaded image arrives, cropped to a circle.
                viewData.avatarPublicId?.apply {
                    Glide.with(ivAvatar)
                        .load(PublicId(this))
                        .apply(RequestOptions()
                            .placeholder(R.drawable.o)
                            .circleCrop())
                        .into(ivAvatar)
                }
            rlTransferBalance.setVisible(viewData.showBalance)
            // The escaped \$ puts a literal dollar sign between the label and the amount formatted
            // by TextTools.formatPrice.
            tvTransferBalance.text = "${getString(R.string.v)} \$${TextTools.formatPrice(viewData.transferBalance)}"
            tvTransactionNew.text = viewData.transactionsHistoryCount.toString()
            // The badge hides at zero: a count of 0 hides it, a count of 3 shows "3".
            tvTransactionNew.setVisible(viewData.transactionsHistoryCount > 0)
            tvFundingSources.text = String.format(resources.getString(R.string.E0), viewData.fundingSourceCount.toString())
            // Only link taps react, each opening the link text in a WebViewDialogFragment on the
            // child fragment manager; plain-text taps do nothing. A new movement method is
            // installed on every showProfile call.
            tvAgreement.movementMethod = CustomLinkMovementMethod(requireContext(),
                object : CustomLinkMovementMethod.OnTextViewClickMovementListener {
                    override fun onTextClick(text: String) {}

                    override fun onLinkClick(linkText: String, linkType: CustomLinkMovementMethod.LinkType) {
                        WebViewDialogFragment.newInstance(linkText).show(childFragmentManager)
                    }
                })
            tvPayApprovedRequests.text = getString(R.string.u0, "\$${TextTools.formatPrice(viewData.payApprovedAmount)}")
        }
    }

    override fun showSelectRequestForPaymentScreen(approvedRequestUuids: List<String>) {
        // Selection and payment are left entirely to IpayouStateRenderer with the approved request
        // ids.
        ipayouStateRenderer.selectAndPay(approvedRequestUuids, approvedRequestUuids)
    }

    override fun showScreen(screen: Screen) {
        router?.navigateTo(screen)
    }

    override fun showSuccessPaymentScreen(successScreen: Screen) {
        router?.navigateTo(successScreen)
    }

    override fun showYourAccountIsBeingVerified() {
        alert(R.string.i0, R.string.c) {
            positiveButton(R.string.r0) { }
        }?.show()
    }

    override fun showYourAccountIsContinueVerified(verificationScreen: Screen) {
        // The neutral button only closes the dialog; only the positive button continues to the
        // given verification screen through showScreen.
        alert(R.string.d0, R.string.c) {
            neutralButton(R.string.r0) { }
            positiveButton(R.string.O0) {
                showScreen(verificationScreen)
            }
        }?.show()
    }

    override fun showAgreementDialog() {
        alert(R.string.h, R.string.c) {
            positiveButton(R.string.r0) { }
        }?.show()
    }

    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        // Any request code other than the two registered ones is ignored, and no launcher starts.
        when(requestCode) {
            "ADD_FUNDING_SOURCE" -> launchPlaidLink(linkToken, addFundingSourceLauncher)
            "REFRESH_FUNDING_SOURCE" -> launchPlaidLink(linkToken, refreshFundingSourceLauncher)
        }
    }

    override fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String) {
        // The request code is passed through so the presenter can tell which of the two launchers
        // produced the token.
        presenter.createOrRefreshFundingSource(publicToken, metaData, requestCode)
    }

    override fun onPlaidFailed() {
        // Failure and cancel both drop the pending deferred transaction; only failure also shows a
        // message.
        presenter.cancelDeferredTransaction()
        showMessage(R.string.D0)
    }

    override fun onCancel() {
        presenter.cancelDeferredTransaction()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one given to OneTimePasswordParams in openOtpRequest. A missing
        // result is logged through Timber and nothing is verified.
        setFragmentResultListener("ACCOUNT_IPAYOU_OTP_REQUEST_KEY") { _, bundle ->
            bundle.getParcelable<OneTimePasswordResult>("RESULT_OTP_KEY")?.apply {
                verifyOtpCode(code, token)
            } ?: Timber.e(LogException("Cannot parse the OTP result"))
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation {
        // Every transition gets an empty animation of zero duration, so the fragment appears and
        // disappears without the animation in nextAnim.
        return object : Animation() {}.apply {
            duration = 0L
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start, so data is requested again every time the screen returns to the
        // foreground, not only the first time.
        presenter.getData()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are bound here because the view and its binding exist from this point on.
        initPlaceholder()
        bindClickListeners()
    }

    private fun bindClickListeners() {
        viewBinding.run {
            // The debug views are wired on every view creation along with the real controls.
            bindTransferListeners()
            // Learn-more, about and both stub action buttons all open the same page dialog.
            tvLearnMore.setOnClickListener { openIpayouWebsite() }
            tvAboutIpayou.setOnClickListener { openIpayouWebsite() }
            accountNotFilledStub.actionButton.setOnClickListener { openIpayouWebsite() }
            notUsStub.actionButton.setOnClickListener { openIpayouWebsite() }
            suspendedStub.fab.setOnClickListener { openSupportIntent() }
            deactivatedStub.fab.setOnClickListener { openSupportIntent() }
            ivProfileEdit.setOnClickListener { showEditProfileScreen() }
            tvTransferBalance.setOnClickListener { onTransferBalanceTap() }
            ivTransferBalance.setOnClickListener { onTransferBalanceTap() }
            tvPayApprovedRequests.setOnClickListener { onPayApprovedRequestsTap() }
            ivPayApprovedRequests.setOnClickListener { onPayApprovedRequestsTap() }
            rlAccounts.setOnClickListener { openAccountDetailsScreen() }
            rlAddFundingSource.setOnClickListener { startPlaidLink() }
            rlTransactions.setOnClickListener { openTransactionsScreen() }
            // The checkbox is read once the subscription check has passed
            actionButton.setOnClickListener {
                presenter.checkActiveSubscription {
                    presenter.onTermsResponse(checkBox.isChecked)
                }
            }
            ivFundingSourcesInfo.setOnClickListener { showFundingSourcesInfoPopup() }
            ivAddSourcesInfo.setOnClickListener { showAddSourcesInfoPopup() }
        }
    }

    /**
     * The flow starts only indirectly: presenter.sendMoney is called, and Plaid Link opens only
     * when the presenter answers with showPlaidScreen.
     */
    fun startPlaidLink() = presenter.sendMoney()

    private fun openAccountDetailsScreen() {
        router?.navigateTo(ipayouNavigate.openAccounts())
    }

    private fun openTransactionsScreen() {
        router?.navigateTo(ipayouNavigate.openHistory())
    }

    private fun onPayApprovedRequestsTap() = presenter.payReimbursements()

    private fun onTransferBalanceTap() = presenter.transferFunds()

    private fun showFundingSourcesInfoPopup() {
        viewBinding.ivFundingSourcesInfo.showInfoPopup(R.layout.r)
    }

    private fun showAddSourcesInfoPopup() {
        viewBinding.ivAddSourcesInfo.showInfoPopup(R.layout.q)
    }

    private fun initPlaceholder() { }

    /**
     * Wires the debug views to handlers that navigate with fixed parameters or render a sample
     * VerifyState from fabric, without going through the presenter.
     */
    fun bindTransferListeners() {
        viewBinding.run {
            tvDebugTransferFunds.setOnClickListener { openTransferFunds() }
            tvDebugOnBoarding.setOnClickListener { showOnBoardingState() }
            tvDebugVerifyProfile.setOnClickListener { showVerifyProfileState() }
            tvDebugVerifyProfileWithFlag.setOnClickListener { showVerifyProfileStateWithFlag() }
            tvDebugPay.setOnClickListener { showPayState() }
            tvDebugUploadDocuments.setOnClickListener { showUploadDocumentsState() }
            tvDebugVerified.setOnClickListener { showVerifiedState() }
            tvDebugSuspended.setOnClickListener { showSuspendedState() }
            tvDebugSuspendedAlt.setOnClickListener { showSuspendedStateAlt() }
            tvDebugAnswerQuestions.setOnClickListener { showAnswerQuestionsState() }
            tvDebugOtp.setOnClickListener { openOtpRequest() }
            tvDebugVerification.setOnClickListener { openVerificationScreen() }
            tvDebugAccountNotFilled.setOnClickListener { showAccountNotFilledState() }
        }
    }

    private fun openTransferFunds() {
        // Opens transfer funds with a fixed amount of 55.00 instead of a value from the presenter.
        router?.navigateTo(
            ipayouNavigate.openTransferFunds(
                TransferFundsParams(55.00f)
            )
        )
    }

    private fun showOnBoardingState() {
        // Each debug state is drawn with a pay amount of 10.00, so the pay row's visibility then
        // depends only on the state's showPayButton.
        applyVerifyState(fabric.createOnBoardingState(), 10.00f)
    }

    private fun showVerifyProfileState() {
        applyVerifyState(fabric.createVerifyProfileState(false, false), 10.00f)
    }

    private fun showVerifyProfileStateWithFlag() {
        applyVerifyState(fabric.createVerifyProfileState(false, true), 10.00f)
    }

    private fun showPayState() {
        applyVerifyState(fabric.createPayState(false), 10.00f)
    }

    private fun showUploadDocumentsState() {
        applyVerifyState(fabric.createUploadDocumentsState(false, false), 10.00f)
    }

    private fun showVerifiedState() {
        applyVerifyState(fabric.createVerifiedState(false), 10.00f)
    }

    private fun showSuspendedState() {
        applyVerifyState(fabric.createSuspendedState(), 10.00f)
    }

    private fun showSuspendedStateAlt() {
        applyVerifyState(fabric.createSuspendedState(), 10.00f)
    }

    private fun showAnswerQuestionsState() {
        applyVerifyState(fabric.createAnswerQuestionsState(false, false), 10.00f)
    }

    private fun openOtpRequest() {
        // Uses the same result key as the listener in onCreate, so the entered code comes back
        // through verifyOtpCode.
        router?.navigateTo(
            ipayouNavigate.openOneTimePassword(
                OneTimePasswordParams("ACCOUNT_IPAYOU_OTP_REQUEST_KEY")
            )
        )
    }

    private fun openVerificationScreen() {
        router?.navigateTo(ipayouNavigate.openVerification())
    }

    private fun showAccountNotFilledState() {
        applyVerifyState(fabric.createAccountNotFilledState(), 10.00f)
    }

    /**
     * Hands Moxy the injected presenter instead of creating a new one, and the binder then assigns
     * it back to the same field.
     */
    @ProvidePresenter
    fun providePresenter(): IpayouAccountPresenter {
        return presenter
    }

    companion object {
        /**
         * Takes no arguments; everything the screen needs comes from injection and the presenter.
         */
        fun newInstance(): IpayouAccountFragment {
            val fragment = IpayouAccountFragment()
            return fragment
        }
    }

    /**
     * Called by showProfile and by the debug handlers. It sets the visibility of every view it
     * touches from the state alone, so the outcome does not depend on the previous state.
     */
    fun applyVerifyState(state: VerifyState, payApprovedAmount: Float) {
        viewBinding.run {
            notUsStub.root.setVisible(state.showNotFromUsStub)
            accountNotFilledStub.root.setVisible(state.showAccountNotFilledStub)
            // The header is hidden whenever either stub shows. For example, showNotFromUsStub true
            // with showAccountNotFilledStub false still hides it.
            rlHeader.setHidden(state.showAccountNotFilledStub || state.showNotFromUsStub)
            llProfileControls.setVisible(state.showProfileControls)
            llAddFundingSources.setVisible(state.showOnBoarding)
            // The add-funding block and learn-more are complementary: onboarding shows the block
            // and hides the link.
            tvLearnMore.setHidden(state.showOnBoarding)
            deactivatedStub.root.setVisible(state.showDeactivatedStub)
            suspendedStub.root.setVisible(state.showSuspendedStub)

            //Verification state
            rlVerifyProfile.hide()
            when (state.showVerifiedState) {
                ShowVerifiedState.NotShow -> tvVerifiedLabel.hide()
                ShowVerifiedState.Verified -> {
                    tvVerifiedLabel.show()
                    tvVerifiedLabel.text = getString(R.string.N0)
                    tvVerifiedLabel.setTextColor(getColor(R.color.b))
                    tvVerifiedLabel.setBackgroundResource(R.drawable.b)
                }
                ShowVerifiedState.Unverified -> {
                    tvVerifiedLabel.show()
                    tvVerifiedLabel.text = getString(R.string.K0)
                    tvVerifiedLabel.setTextColor(getColor(R.color.a))
                    tvVerifiedLabel.setBackgroundResource(R.drawable.a)
                }
            }
            // The three checks are independent, and each needs isVerificationEnabled. If several
            // pass, the later one overwrites the text and both click listeners, so
            // answer-questions wins over upload-documents, which wins over verify-profile.
            if (state.showVerifyProfileButton && state.isVerificationEnabled) {
                val buttonText = getString(R.string.k)
                showSuffixLabel(buttonText)
                tvVerifyProfile.setOnClickListener { showVerifyScreen() }
                btnVerifyProfile.setOnClickListener { showVerifyScreen() }
                rlVerifyProfile.show()
            }
            if (state.showUploadDocumentsButton && state.isVerificationEnabled) {
                // showPendingStateText only swaps the text to R.string.y0; the click action stays
                // presenter.showDocuments.
                val buttonText = getString(
                    if (state.showPendingStateText) R.string.y0
                    else R.string.L0
                )
                showSuffixLabel(buttonText)
                tvVerifyProfile.setOnClickListener { presenter.showDocuments() }
                btnVerifyProfile.setOnClickListener { presenter.showDocuments() }
                rlVerifyProfile.show()
            }
            if (state.showAnswerQuestionsButton && state.isVerificationEnabled) {
                val buttonText = getString(
                    if (state.showPendingStateText) R.string.y0
                    else R.string.b
                )
                showSuffixLabel(buttonText)
                tvVerifyProfile.setOnClickListener { presenter.answerQuestions() }
                btnVerifyProfile.setOnClickListener { presenter.answerQuestions() }
                rlVerifyProfile.show()
            }
            ivProfileEdit.setVisible(state.showEditProfile)
            // For example, showPayButton true with an amount of 0.00 hides the row, while 10.00
            // shows it.
            rlPayApprovedRequests.setVisible(state.showPayButton && payApprovedAmount > 0.00f)
        }
    }

    /**
     * Called from the OTP result listener in onCreate and forwards the code and token to the
     * presenter unchanged.
     */
    fun verifyOtpCode(code: String, token: String) =
        presenter.onOneTimePasswordInput(code, token)

    fun showSuffixLabel(suffix: String) {
        // Formats R.string.P0 with the suffix and passes it to TextTools.colorizeAfterDelimiter
        // with "-" as the delimiter and R.color.d for both colors.
        viewBinding.tvVerifyProfile.text = TextTools.colorizeAfterDelimiter(
            String.format(getString(R.string.P0), suffix), "-",
            ContextCompat.getColor(requireContext(), R.color.d),
            ContextCompat.getColor(requireContext(), R.color.d), true
        )
    }

    fun openSupportIntent() {
        // Builds an email chooser from the R.string.G0 text and starts it through
        // startActivitySafely, passing the nullable context.
        getString(R.string.G0).let(intentUtils::createEmailChooser).also {
            it.startActivitySafely(context)
        }
    }

    fun showEditProfileScreen() {
        // Gated like showVerifyScreen: settings open only if checkActiveSubscription invokes the
        // callback and a router exists.
        presenter.checkActiveSubscription {
            router?.navigateTo(ipayouNavigate.openSettings())
        }
    }

    fun openIpayouWebsite() {
        // The same fixed page opens in a dialog on the child fragment manager for every caller of
        // this method.
        WebViewDialogFragment.newInstance("https://vendor.example/payments.html")
            .show(childFragmentManager)
    }

}
