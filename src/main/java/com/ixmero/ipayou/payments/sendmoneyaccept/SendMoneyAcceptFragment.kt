package com.ixmero.ipayou.payments.sendmoneyaccept

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentSendMoneyAcceptBinding
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.SendMoneyAcceptPresenter
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.SendMoneyAcceptView
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyAcceptViewData
import com.ixmero.ipayou.payments.sendmoneyaccept.mvp.model.SendMoneyViewData
import com.ixmero.ipayou.utils.PlaidTokenReceiver
import com.ixmero.ipayou.utils.launchPlaidLink
import com.ixmero.ipayou.utils.registerPlaidLauncher
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerResult
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordResult
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessTypes
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.navigation.SlideFragment
import com.plaid.link.result.LinkSuccessMetadata
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Confirm send: the recipient, amount, fee and total of [SendMoneyParams], the funding source to pay from and the
 * terms. Sending asks for the one-time password first; the typed code goes out with the money move.
 */
class SendMoneyAcceptFragment : BaseFullScreenFragment(R.layout.fragment_send_money_accept), SlideFragment,
    SendMoneyAcceptView, PlaidTokenReceiver {

    @Inject
    @InjectPresenter
    lateinit var presenter: SendMoneyAcceptPresenter

    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    var params: SendMoneyParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentSendMoneyAcceptBinding::bind)
    private val refreshFundingSourceLauncher = registerPlaidLauncher("REFRESH_FUNDING_SOURCE")

    @ProvidePresenter
    fun providePresenter(): SendMoneyAcceptPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken while the code screen is still on top (the container is started): the held move is sent, and so
        // cleared, before the app looks for a deferred transaction to show.
        parentFragmentManager.setFragmentResultListener(OTP_REQUEST_KEY, parentFragment ?: this) { _, bundle ->
            bundle.getParcelable<OneTimePasswordResult>(OneTimePasswordFragment.RESULT_OTP_KEY)?.let { presenter.sendMoneyWithToken(it.code, it.token) }
        }
        setFragmentResultListener(FUNDING_SOURCE_REQUEST_KEY) { _, bundle ->
            bundle.getParcelable<FundingSourcePickerResult>(RESULT_FUNDING_SOURCE_KEY)
                ?.let { presenter.selectFundingSource(it.fundingSourceUuid) }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        parentFragmentManager.clearFragmentResultListener(OTP_REQUEST_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            firstIcon.setOnClickListener { exit() }
            noteInput.setOnClickListener {
                router?.navigateTo(ipayouNavigate.openFundingSourcePicker(FundingSourcePickerParams(FUNDING_SOURCE_REQUEST_KEY, true)))
            }
            acceptButton.setOnClickListener { presenter.sendMoneyRequested(termsCheckBox.isChecked) }
            fourthText.text = "\$${TextTools.formatMoney(params.amount)}"
            ninthText.text = params.memo
        }
    }

    override fun render(viewData: SendMoneyAcceptViewData) = with(viewBinding) {
        firstText.text = viewData.relativeName
        secondText.text = viewData.sendMoneyTo
        sixthText.text = "\$${TextTools.formatMoney(viewData.fee)}"
        eighthText.text = "\$${TextTools.formatMoney(params.amount + viewData.fee)}"
        noteInput.setText(viewData.selectedFundingSourceName)
    }

    override fun showConfirmSendMoneyDialog() {
        val amount = "\$${TextTools.formatMoney(params.amount)}"
        alert(getString(R.string.send_money_confirm, amount, params.recipient?.name.orEmpty()), R.string.dialog_title) {
            positiveButton(R.string.ok) { presenter.deferSendMoney() }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    override fun showOneTimePasswordScreen() {
        router?.navigateTo(ipayouNavigate.openOneTimePassword(OneTimePasswordParams(OTP_REQUEST_KEY)))
    }

    override fun showSuccessScreen() {
        val success = IpayouSuccessParam(IpayouSuccessTypes.SEND_MONEY, params.amount, params.recipient?.name)
        router?.replaceScreen(ipayouNavigate.openSuccess(success))
    }

    override fun showBalanceNotEnough() {
        alert(R.string.dialog_title, R.string.send_money_balance_not_enough) { positiveButton(R.string.ok) {} }?.show()
    }

    override fun enableSendButton(enable: Boolean) {
        viewBinding.acceptButton.isEnabled = enable
    }

    override fun showRefreshLoginNeeded(
        viewData: SendMoneyViewData,
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String
    ) {
        alert(R.string.dialog_title, R.string.send_money_refresh_login) {
            positiveButton(R.string.ok) { presenter.refreshFundingSource(viewData, transaction, otpResponse, fundingSourceUuid) }
            negativeButton(R.string.cancel) { presenter.clearDeferredTransactions() }
        }?.show()
    }

    override fun showErrorAndNavigateBack(message: String) {
        alert(message, R.string.dialog_title) { positiveButton(R.string.ok) { exit() } }?.show()
    }

    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        if (requestCode == "REFRESH_FUNDING_SOURCE") launchPlaidLink(linkToken, refreshFundingSourceLauncher)
    }

    override fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String) =
        presenter.onPlaidLinkSuccess(publicToken, metaData, requestCode)

    override fun onPlaidFailed() {
        presenter.clearDeferredTransactions()
        showMessage(R.string.D0)
    }

    override fun onCancel() = presenter.clearDeferredTransactions()

    companion object {
        private const val OTP_REQUEST_KEY = "SEND_MONEY_OTP_REQUEST_KEY"
        private const val FUNDING_SOURCE_REQUEST_KEY = "SEND_MONEY_FUNDING_SOURCE_REQUEST_KEY"
        private const val RESULT_FUNDING_SOURCE_KEY = "RESULT_FUNDING_SOURCE_KEY"

        fun newInstance(params: SendMoneyParams) = SendMoneyAcceptFragment().apply { this.params = params }
    }
}
