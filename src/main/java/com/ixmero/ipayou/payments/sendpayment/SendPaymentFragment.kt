/*
 * The pay requests screen. onCreate listens for the one-time password result, which goes to
 * payWithToken, and for the picked funding source, which goes to selectFundingSource. The view's
 * clicks go to the presenter: the source row opens the picker and the send button starts the
 * checks. The presenter's calls drive render, the verify and confirm dialogs, the code screen and
 * the success screen. The confirm dialog's OK holds the payment through deferPayment, and the code
 * screen's result later sends it.
 */
package com.ixmero.ipayou.payments.sendpayment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import by.kirich1409.viewbindingdelegate.viewBinding
import com.bumptech.glide.Glide
import com.github.terrakok.cicerone.Screen
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.FragmentArgumentDelegate
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.glide.PublicId
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentSendPaymentBinding
import com.ixmero.ipayou.payments.clearPaymentCodeListener
import com.ixmero.ipayou.payments.listenForPaymentResults
import com.ixmero.ipayou.payments.sendpayment.mvp.SendPaymentPresenter
import com.ixmero.ipayou.payments.sendpayment.mvp.SendPaymentView
import com.ixmero.ipayou.payments.sendpayment.mvp.model.SendPaymentViewData
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.fundingsourcepicker.FundingSourcePickerParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import com.ixmero.navigation.SlideFragment
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

/**
 * Pay requests: the approved requests of [SendPaymentParams] to their sender, with fee and total, the funding
 * source to pay from and the terms. Paying asks for the one-time password; the typed code goes out with the payment.
 */
class SendPaymentFragment : BaseFullScreenFragment(R.layout.fragment_send_payment), SlideFragment, SendPaymentView {

    /**
     * Dagger fills this field, and providePresenter returns it, so Moxy binds this same instance.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SendPaymentPresenter

    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    /**
     * newInstance sets this, and SendPaymentModule reads it for the presenter.
     */
    var params: SendPaymentParams by FragmentArgumentDelegate()

    private val viewBinding by viewBinding(FragmentSendPaymentBinding::bind)

    @ProvidePresenter
    fun providePresenter(): SendPaymentPresenter = presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both listeners go in during onCreate, before the code screen or the picker can post a
        // result.
        super.onCreate(savedInstanceState)
        listenForPaymentResults(OTP_REQUEST_KEY, FUNDING_SOURCE_REQUEST_KEY, { presenter.payWithToken(it.code, it.token) }) {
            presenter.selectFundingSource(it)
        }
    }

    /**
     * The code listener's owner may be the parent fragment, so it is cleared here to stop a later
     * code result reaching this presenter.
     */
    override fun onDestroy() {
        super.onDestroy()
        clearPaymentCodeListener(OTP_REQUEST_KEY)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(viewBinding) {
            // The terms box starts unticked when the view is built.
            checkBox.isChecked = false
            firstIcon.setOnClickListener { exit() }
            // The picker answers on FUNDING_SOURCE_REQUEST_KEY, the key listened for in onCreate.
            amountInput.setOnClickListener {
                router?.navigateTo(ipayouNavigate.openFundingSourcePicker(FundingSourcePickerParams(FUNDING_SOURCE_REQUEST_KEY, true)))
            }
            // Only the checkbox state is passed; the presenter runs every check.
            sendButton.setOnClickListener { presenter.sendPaymentRequested(checkBox.isChecked) }
        }
    }

    /**
     * Called each time the presenter has new view data. The name, amounts and source name all come
     * from viewData.
     */
    override fun render(viewData: SendPaymentViewData) = with(viewBinding) {
        balanceLabel.text = viewData.name
        // the payee's photo (cdn/<id>); no photo keeps the placeholder
        Glide.with(secondIcon).load(viewData.avatarPublicId.takeIf { it.isNotBlank() }?.let { PublicId(it) })
            .placeholder(R.drawable.ipayou_placeholder).circleCrop().into(secondIcon)
        amountLabel.text = getString(R.string.payment_to, viewData.name)
        // The rows are cleared first so that each render does not stack a second copy of every
        // request row.
        firstRow.removeAllViews()
        // There is one row per paid request: its title, then its date, then its own amount.
        viewData.sendPaymentsTo.forEach {
            firstRow.addView(TextView(requireContext()).apply {
                text = getString(R.string.reimbursement_request_for_payment_info, "${it.paymentTo}, ${it.reimbursementDate}",
                    TextTools.formatMoney(it.myAmount))
            })
        }
        // These three values are already formatted strings from the presenter, so only the "$" is
        // added here.
        recipientLabel.text = "\$${viewData.myFullAmount}"
        statusLabel.text = "\$${viewData.fee}"
        referenceLabel.text = "\$${viewData.fullAmount}"
        amountInput.setText(viewData.selectedFundingSourceName)
    }

    override fun showVerifyDialog(messageRes: Int, verificationScreen: Screen) {
        alert(getString(messageRes), R.string.dialog_title) {
            // Verify opens the screen the presenter chose; Cancel does nothing.
            positiveButton(R.string.verify) { router?.navigateTo(verificationScreen) }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    override fun showConfirmPaymentDialog() {
        // The amount and name are read straight from the presenter's current viewData, which holds
        // the same total the held payment will use.
        val amount = "\$${presenter.viewData.myFullAmount}"
        alert(getString(R.string.send_money_confirm, amount, presenter.viewData.name), R.string.dialog_title) {
            // OK only holds the payment and asks for the code; nothing is sent yet.
            positiveButton(R.string.ok) { presenter.deferPayment() }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    override fun showOneTimePasswordScreen() {
        // OTP_REQUEST_KEY matches the key listened for in onCreate, which is how the code reaches
        // payWithToken.
        router?.navigateTo(ipayouNavigate.openOneTimePassword(OneTimePasswordParams(OTP_REQUEST_KEY)))
    }

    override fun showSuccessScreen(success: IpayouSuccessParam) {
        // The success screen replaces this one, so going back does not return to the paid
        // requests.
        router?.replaceScreen(ipayouNavigate.openSuccess(success))
    }

    companion object {
        /**
         * These keys are separate from the send money keys, so the two screens' results on the
         * shared parent manager do not mix.
         */
        private const val OTP_REQUEST_KEY = "SEND_PAYMENT_OTP_REQUEST_KEY"
        private const val FUNDING_SOURCE_REQUEST_KEY = "SEND_PAYMENT_FUNDING_SOURCE_REQUEST_KEY"

        fun newInstance(params: SendPaymentParams) = SendPaymentFragment().apply { this.params = params }
    }
}
