package com.ixmero.ipayou.payments.transferfunds

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResultListener
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentTransferFundsBinding
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayou.payments.transferfunds.mvp.TransferFundsPresenter
import com.ixmero.ipayou.payments.transferfunds.mvp.TransferFundsView
import com.ixmero.ipayou.payments.transferfunds.mvp.model.TransferFundsViewData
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
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.ipayouapi.usecase.DeferredTransactionInteractor
import com.ixmero.navigation.SlideFragment
import com.plaid.link.result.LinkSuccessMetadata
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Transfer funds: the whole iPayou balance ([TransferFundsParams.transferBalance]) goes to a funding source (the
 * default one unless another is picked), after a confirmation and the one-time password.
 */
class TransferFundsFragment : BaseFullScreenFragment(R.layout.fragment_transfer_funds), SlideFragment,
    TransferFundsView, PlaidTokenReceiver {

    @Inject
    @InjectPresenter
    lateinit var presenter: TransferFundsPresenter

    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    var params: TransferFundsParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentTransferFundsBinding::bind)
    private val refreshFundingSourceLauncher = registerPlaidLauncher("REFRESH_FUNDING_SOURCE")

    @ProvidePresenter
    fun providePresenter(): TransferFundsPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken while the code screen is still on top (the container is started): the held move is sent, and so
        // cleared, before the app looks for a deferred transaction to show.
        parentFragmentManager.setFragmentResultListener(OTP_REQUEST_KEY, parentFragment ?: this) { _, bundle ->
            bundle.getParcelable<OneTimePasswordResult>(OneTimePasswordFragment.RESULT_OTP_KEY)
                ?.let { presenter.confirmWithdraw(it.code, it.token) }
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
            toolbar.setOnCloseListener { exit() }
            totalLabel.setOnClickListener {
                router?.navigateTo(ipayouNavigate.openFundingSourcePicker(FundingSourcePickerParams(FUNDING_SOURCE_REQUEST_KEY, false)))
            }
            submitButton.setOnClickListener { presenter.completeTransfer() }
        }
    }

    override fun render(viewData: TransferFundsViewData) = with(viewBinding) {
        amountInput.setText(viewData.balance)
        totalLabel.text = viewData.selectedFundingSourceName
    }

    override fun showConfirmTransferFundsDialog() {
        alert(getString(R.string.transfer_funds_confirm, viewBinding.amountInput.text, viewBinding.totalLabel.text), R.string.dialog_title) {
            positiveButton(R.string.ok) { presenter.requestDeferredTransfer() }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    override fun showOneTimePasswordDialog() {
        router?.navigateTo(ipayouNavigate.openOneTimePassword(OneTimePasswordParams(OTP_REQUEST_KEY)))
    }

    override fun showFundsTransferredScreen() {
        router?.replaceScreen(ipayouNavigate.openSuccess(IpayouSuccessParam(IpayouSuccessTypes.TRANSFER, params.transferBalance)))
    }

    override fun showPlaidScreen(linkToken: String, requestCode: String) {
        if (requestCode == "REFRESH_FUNDING_SOURCE") launchPlaidLink(linkToken, refreshFundingSourceLauncher)
    }

    override fun showRefreshLoginNeeded(
        transaction: DeferredTransactionInteractor.DeferredTransaction?,
        otpResponse: IpayouOtpResponse?,
        fundingSourceUuid: String,
        code: String,
        token: String
    ) {
        alert(R.string.dialog_title, R.string.send_money_refresh_login) {
            positiveButton(R.string.ok) { presenter.refreshFundingSource(transaction, otpResponse, fundingSourceUuid, code, token) }
            negativeButton(R.string.cancel) { presenter.resetDeferredTransaction() }
        }?.show()
    }

    override fun onPlaidSuccess(publicToken: String, metaData: LinkSuccessMetadata, requestCode: String) =
        presenter.onPlaidLinkSuccess(publicToken, metaData, requestCode)

    override fun onPlaidFailed() {
        presenter.resetDeferredTransaction()
        showMessage(R.string.D0)
    }

    override fun onCancel() = presenter.resetDeferredTransaction()

    companion object {
        private const val OTP_REQUEST_KEY = "TRANSFER_FUNDS_OTP_REQUEST_KEY"
        private const val FUNDING_SOURCE_REQUEST_KEY = "TRANSFER_FUNDS_FUNDING_SOURCE_REQUEST_KEY"
        private const val RESULT_FUNDING_SOURCE_KEY = "RESULT_FUNDING_SOURCE_KEY"

        fun newInstance(params: TransferFundsParams) = TransferFundsFragment().apply { this.params = params }
    }
}
