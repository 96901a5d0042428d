/*
 * Shows a pending payment to a relative and lets the user pick a funding source, accept the terms
 * and send the payment. The injected Moxy presenter drives the screen: onStart asks it to load the
 * payment by the id from the fragment arguments, and it calls back into the SendPaymentView
 * methods here to show data, ask for confirmation, report errors or signal success.
 * showPaymentInfo stores the summed amount, the recipient name and the funding sources in fields
 * that the confirm dialog, the picker and the success step read later, so it has to run before
 * them. ApiException errors are sent by code to dialogs that exit, go home or only show the
 * message.
 */
package com.ixmero.ipayou.payments.sendpaymentaccept

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.components.webviewdialog.WebViewDialogFragment
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.data.api.exception.ApiException
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.FundingSourcePickerDialogFragment
import com.ixmero.ipayou.payments.sendpaymentaccept.mvp.SendPaymentPresenter
import com.ixmero.ipayouapi.navigation.params.IpayouSuccessParam
import com.ixmero.ipayouapi.navigation.params.SendPaymentParams
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import pandora.ApptentiveHelper
import pandora.ArgumentDelegate
import pandora.DialogFactory
import pandora.ErrorMessageProvider
import pandora.ErrorView
import pandora.FirebaseHelper
import pandora.FragmentCallbacks
import pandora.FundingSource
import pandora.ImageUrl
import pandora.IpayouNavigator
import pandora.LinkTextMovementMethod
import pandora.MainRouter
import pandora.ReimbursementInfo
import pandora.RequestType
import pandora.SendPaymentView
import pandora.SendPaymentViewModel
import pandora.TextTools
import pandora.cx1
import pandora.dz4
import pandora.w52

class SendPaymentFragment :
    BaseFullScreenFragment(R.layout.fragment_send_payment),
    FragmentCallbacks,
    SendPaymentView,
    ErrorView {
    @Inject
    lateinit var ipayouNavigate: IpayouNavigator

    @Inject
    lateinit var mainRouter: MainRouter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseHelper

    @Inject
    lateinit var apptentiveHelper: ApptentiveHelper

    @Inject
    lateinit var textTools: TextTools

    /**
     * Backed by the fragment arguments: newInstance sets it before the fragment is attached, and
     * onStart reads the payment id from it.
     */
    private var params by ArgumentDelegate<SendPaymentParams>()

    /**
     * This same injected instance is returned from providePresenter, so Moxy uses it rather than
     * building its own.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SendPaymentPresenter

    /**
     * Null until showPaymentInfo finds a default source or the user picks one. While it is null,
     * orEmpty turns the id passed on into an empty string.
     */
    private var selectedFundingSource: FundingSource? = null

    /**
     * Sum of all reimbursement amounts without the processing fee. It stays 0 until payment info
     * is shown, and it is the value sent and reported on success.
     */
    private var amount: Float = 0.0f
    private var fundingSources = emptyList<FundingSource>()
    private var relativeName: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Unchecks the terms box every time the view is created, so restored view state never
        // carries over an earlier agreement.
        resetAgreeCheckbox()
        setupListeners()
    }

    @SuppressLint("SetTextI18n")
    override fun showPaymentInfo(viewModel: SendPaymentViewModel) {
        loadAvatar(viewModel.avatarUrl)
        requireView().findViewById<TextView>(R.id.tvRelativeName).text = viewModel.name
        // Expects at least one reimbursement, because first() throws on an empty list. Only the
        // first entry's recipient name is used.
        relativeName = viewModel.reimbursements.first().recipientName
        requireView().findViewById<TextView>(R.id.tvSendMoneyTo).text =
            getString(R.string.payment_to, relativeName)
        showReimbursementInfo(viewModel.reimbursements)

        // Example: reimbursements of 10.50 and 4.25 sum as Double to 14.75, which is narrowed back
        // to Float. With a processing fee of 1.00, the balance below is 15.75.
        val amount = viewModel.reimbursements.sumByDouble { it.amount.toDouble() }.toFloat()
        this.amount = amount
        val balance: Float = amount + viewModel.processingFee

        val amountStr = textTools.formatAmount(amount)
        val feeStr = textTools.formatAmount(viewModel.processingFee)
        val balanceStr = textTools.formatAmount(balance)

        // The first $ is a literal dollar sign placed before the interpolated formatted amount.
        requireView().findViewById<TextView>(R.id.tvAmount).text =
            "$$amountStr"
        requireView().findViewById<TextView>(R.id.tvProcessingFee).text =
            "$$feeStr"
        requireView().findViewById<TextView>(R.id.tvBalance).text =
            "$$balanceStr"

        fundingSources = viewModel.fundingSources
        // Preselects the source whose isDefault is true; a null flag counts as not default. If
        // there is no default, the field shows empty text.
        selectedFundingSource = viewModel.fundingSources.find { it.isDefault == true }
        requireView().findViewById<FloatingEditText>(R.id.etFundingSource).setText(
            selectedFundingSource?.name.orEmpty()
        )

        // The listener captures this viewModel and reads the checkbox state and selected source
        // when clicked, so the presenter gets the values current at that moment.
        requireView().findViewById<Button>(R.id.btnTransfer).setOnClickListener {
            hideKeyboard()
            val agree =
                requireView().findViewById<AppCompatCheckBox>(R.id.cbAgreeTermsAndPolicy)
            presenter.onTransferClicked(viewModel, selectedFundingSource, agree.isChecked)
        }
    }

    @ProvidePresenter
    fun providePresenter(): SendPaymentPresenter {
        return presenter
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the data is loaded again whenever the fragment becomes visible,
        // including after returning from another screen.
        presenter.loadPaymentInfo(params.id)
    }

    private fun setupListeners() {
        requireView().findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            exit()
        }

        requireView().findViewById<TextView>(R.id.tvTermsAndPolicy).movementMethod =
            LinkTextMovementMethod(
                requireContext(),
                object : LinkTextMovementMethod.Listener {
                    // Links tapped in the terms text open in a WebViewDialogFragment on the child
                    // fragment manager; long clicks do nothing.
                    override fun onLinkClick(url: String, info: LinkTextMovementMethod.LinkInfo) {
                        WebViewDialogFragment.newInstance(url).show(childFragmentManager)
                    }

                    override fun onLinkLongClick(url: String) {
                    }
                }
            )

        requireView().findViewById<FloatingEditText>(R.id.etFundingSource).setOnClickListener {
            showFundingSourcePicker()
        }
    }

    /**
     * The positive button passes the command from the presenter to the router, and cancel only
     * dismisses the dialog.
     */
    override fun showVerificationRequired(command: dz4) {
        DialogFactory.createAlertFromRes(
            this,
            R.string.ipayou_you_must_have_a_verified_ipayou_account_to_send_payment,
            R.string.app_name
        ) {
            positiveButton(R.string.verify) {
                getRouter().e(command)
            }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    /**
     * The ApiException code picks the dialog: 400802 exits, 400801, 400803 and 404803 go home, and
     * any other code only shows the message. If the activity is not an ErrorMessageProvider,
     * errorMessage is null and no dialog appears. Errors that are not ApiException go to the base
     * class.
     */
    override fun showError(throwable: Throwable) {
        if (throwable is ApiException) {
            val errorMessage = (activity as? ErrorMessageProvider)?.getErrorMessage(throwable)
            when (throwable.code) {
                400802 -> {
                    errorMessage?.let { showErrorAndExit(it) }
                }

                400801,
                400803,
                404803 -> {
                    errorMessage?.let { showErrorAndGoHome(it) }
                }

                else -> errorMessage?.let { showError(it) }
            }
        } else {
            super.showError(throwable)
        }
    }

    override fun showErrorAndExit(message: String) {
        // Shows nothing when the fragment is detached or has no context. The alert is posted with
        // runOnUiThread, so callers on other threads still build the dialog on the UI thread.
        if (!isDetached && context != null) {
            activity?.runOnUiThread {
                DialogFactory.createAlert(this, message, getString(R.string.app_name)) {
                    positiveButton(R.string.ok) {
                        exit()
                    }
                }?.show()
            }
        }
    }

    override fun showErrorAndGoHome(message: String) {
        if (!isDetached && context != null) {
            activity?.runOnUiThread {
                DialogFactory.createAlert(this, message, getString(R.string.app_name)) {
                    positiveButton(R.string.ok) {
                        // The dialog cannot be cancelled, so the user must press OK, which calls
                        // the router's c with null and then navigates to the home screen through
                        // mainRouter.
                        getRouter().c(null)
                        mainRouter.navigateTo(ipayouNavigate.homeScreen())
                    }
                    isCancelable = false
                }?.show()
            }
        }
    }

    private fun resetAgreeCheckbox() {
        requireView().findViewById<AppCompatCheckBox>(R.id.cbAgreeTermsAndPolicy)
            .isChecked = false
    }

    override fun showConfirmPaymentDialog(viewModel: SendPaymentViewModel) {
        // Uses the amount stored by showPaymentInfo rather than the viewModel, so the fee is not
        // included.
        val amountStr = "$" + textTools.formatAmount(amount)
        DialogFactory.createAlert(
            this,
            getString(R.string.ipayou_you_are_about_to_sent_to, amountStr, viewModel.name),
            getString(R.string.app_name)
        ) {
            positiveButton(R.string.ok) {
                // Sends the summed amount, the first recipient's name and the selected source id,
                // or an empty string when no source is selected.
                presenter.sendPayment(
                    amount,
                    relativeName,
                    selectedFundingSource?.id.orEmpty()
                )
            }
            negativeButton(R.string.cancel) {}
        }?.show()
    }

    /**
     * Passes the two values to the presenter together with the currently selected funding source
     * id.
     */
    override fun submitVerification(first: String, second: String) {
        presenter.verifyFundingSource(
            selectedFundingSource?.id.orEmpty(),
            first,
            second
        )
    }

    override fun onPaymentSucceeded() {
        // Logs the analytics and Apptentive events before navigating. The Apptentive call is
        // skipped when no activity is attached.
        firebaseAnalyticsHelper.logEvent("Ipayou_payment_submitted", null)
        activity?.let { apptentiveHelper.engage(it, "Ipayou payment submitted") }
        getRouter().e(ipayouNavigate.successScreen(IpayouSuccessParam(RequestType.REQUEST_PAYMENT, amount, relativeName)))
    }

    private fun showFundingSourcePicker() {
        // The picker gets the list stored by the last showPaymentInfo. The first callback opens
        // the add-source screen and the second records the chosen source.
        FundingSourcePickerDialogFragment
            .newInstance(
                fundingSources,
                ::showAddFsScreen,
                ::choseFundingSource
            ).show(childFragmentManager)
    }

    /**
     * Changes only local state and the text field. The presenter learns of the choice only when
     * transfer is clicked.
     */
    private fun choseFundingSource(fundingSource: FundingSource) {
        this.selectedFundingSource = fundingSource
        requireView().findViewById<FloatingEditText>(R.id.etFundingSource)
            .setText(fundingSource.name.orEmpty())
    }

    private fun showAddFsScreen() {
        getRouter().e(ipayouNavigate.addFundingSourceScreen())
    }

    override fun showInfoDialog() {
        ipayouNavigate.infoDialog().show(
            childFragmentManager,
            SendPaymentFragment::class.java.simpleName
        )
    }

    private fun loadAvatar(url: String) {
        cx1.v(requireView().findViewById<ImageView>(R.id.ivAvatar))
            .r(ImageUrl(url))
            .a(
                w52()
                    .X(R.drawable.userpic_default)
                    .f()
            )
            .A0(requireView().findViewById<ImageView>(R.id.ivAvatar))
    }

    private fun showReimbursementInfo(reimbursementInfoList: List<ReimbursementInfo>) {
        // Removes the earlier rows first, because showPaymentInfo can run again on each onStart
        // and would otherwise add the rows twice.
        requireView().findViewById<LinearLayout>(R.id.llSendMoneyInfoContainer).removeAllViews()

        reimbursementInfoList.forEach { reimbursementInfo ->
            val staticalTextView = TextView(requireContext())
            // Below API 23 only the setTextAppearance overload that takes a Context exists. Newer
            // versions use the overload that takes just the style.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                staticalTextView.setTextAppearance(
                    context,
                    R.style.Text_AvenirRegular_Alpha50
                )
            } else {
                staticalTextView.setTextAppearance(R.style.Text_AvenirRegular_Alpha50)
            }
            // Adds one row per reimbursement, built from its description and formatted amount.
            staticalTextView.text = getString(
                R.string.reimbursement_request_for_payment_info,
                reimbursementInfo.description,
                textTools.formatAmount(reimbursementInfo.amount)
            )
            requireView().findViewById<LinearLayout>(R.id.llSendMoneyInfoContainer)
                .addView(staticalTextView)
        }
    }

    companion object {
        /**
         * Sets params through the argument delegate, so they are stored in the arguments before
         * the fragment is added.
         */
        fun newInstance(params: SendPaymentParams): SendPaymentFragment {
            val result = SendPaymentFragment()
            result.params = params
            return result
        }
    }
}
