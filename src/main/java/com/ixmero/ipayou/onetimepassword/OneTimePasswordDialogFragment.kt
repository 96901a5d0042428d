/*
 * Collects a one-time code in a non-cancelable dialog and hands it back to whoever opened it. On
 * first creation the presenter is asked to send a code; after recreation the saved code is fed
 * back to the presenter instead. Text typed into the hidden etHiddenOtp field goes to
 * presenter.onOtpChanged, and the presenter draws it through showDigits into six separate cells.
 * returnResult closes the dialog and passes code and key to the parent fragment, or else to the
 * activity, if it implements OtpResultListener. Closing through the toolbar or back first asks for
 * confirmation.
 */
package com.ixmero.ipayou.onetimepassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.ixmero.common.ui.mvp.BaseDialogFragment
import com.ixmero.ipayou.onetimepassword.mvp.OneTimePasswordPresenter

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_one_time_password.*

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import pandora.ColorCompat
import pandora.DialogFactory
import pandora.FundingColorIds
import pandora.FundingLayoutIds
import pandora.FundingStringIds
import pandora.HowYouKnowView
import pandora.KeyboardUtils
import pandora.OneTimePasswordView
import pandora.OneTimePasswordViewData
import pandora.OtpResultListener
import pandora.TextHighlighter
import pandora.TextWatcherUtils
import pandora.TooltipUtils
import pandora.ViewUtils

class OneTimePasswordDialogFragment : BaseDialogFragment(), OneTimePasswordView, HowYouKnowView {
    @Inject
    @InjectPresenter
    lateinit var presenter: OneTimePasswordPresenter

    /**
     * Set in onStop and never cleared here, so onStart reacts only to starts that follow a stop,
     * not to the first one.
     */
    var stopped: Boolean = false;

    @ProvidePresenter
    fun providePresenter(): OneTimePasswordPresenter = presenter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(FundingLayoutIds.fragment_one_time_password, container, false)
    }

    fun setupListeners() {
        appToolbar.setOnCloseListener {
            showCancelConfirmation()
        }
        clContainer.setOnClickListener { hideKeyboard() }
        TextWatcherUtils.onTextChanged(etHiddenOtp) { presenter.onOtpChanged(it) }

        // Back presses on the dialog lead to the same confirmation as the close button; nothing is
        // registered if the dialog is null.
        dialog?.let { ViewUtils.onBackPressed(it) { showCancelConfirmation() } }
    }

    /**
     * No leaves the dialog open and Yes asks the presenter to cancel. If the factory returns null,
     * no alert is shown.
     */
    private fun showCancelConfirmation() {
        DialogFactory.alert(this, FundingStringIds.ipayou_are_you_sure_you_want_to_cancel_this_transaction_the_code_we_sent,
            FundingStringIds.app_name) {
            negativeButton(FundingStringIds.no) {}
            positiveButton(FundingStringIds.yes) { presenter.cancelTransaction() }
        }?.show()
    }

    override fun returnResult(code: String, key: String) {
        exit()
        // The parent fragment wins when it implements OtpResultListener. If neither it nor the
        // activity does, the code and key go nowhere.
        if (parentFragment is OtpResultListener) {
            (parentFragment as? OtpResultListener)?.onOtpResult(code, key)
        } else {
            (activity as? OtpResultListener)?.onOtpResult(code, key)
        }
    }

    override fun showLoading(show: Boolean) {
        ViewUtils.setVisible(progressBar, show)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Keeps the typed digits across recreation; onViewCreated reads them back.
        outState.putString(KEY_OTP_KEY, presenter.getOtp())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        setupDialog()
        // A restored instance re-enters the saved code, which defaults to an empty string, rather
        // than requesting a new one.
        if (savedInstanceState != null) {
            presenter.onOtpChanged(savedInstanceState.getString(KEY_OTP_KEY, ""))
        } else {
            presenter.requestOtp()
        }
    }

    /**
     * Destination and expiration minutes fill the subtitle string, and the destination text inside
     * it is highlighted with the textPrimary color.
     */
    override fun showOtpInfo(model: OneTimePasswordViewData) {
        tvSubtitle.setText(
            TextHighlighter.highlight(
                getString(
                    FundingStringIds.ipayou_for_security_reasons_please_confirm_that_it_is_you,
                    model.destination,
                    model.expirationMinutes
                ),
                model.destination,
                ColorCompat.getColor(requireContext(), FundingColorIds.textPrimary),
                ColorCompat.getColor(requireContext(), FundingColorIds.textPrimary)
            )
        )
       hideKeyboard()
    }

    private fun setupDialog() {
        // The default back action and outside taps cannot dismiss the dialog, which leaves the
        // toolbar close button and the back handler as the ways out.
        dialog?.setCancelable(false)
        ivTooltip.setOnClickListener {
            TooltipUtils.show(ivTooltip, FundingLayoutIds.ipayou_tooltip_two_factor_auth_info)
        }
    }

    /**
     * For digits "482" the first three cells show 4, 8 and 2, and the last three are cleared to
     * empty; characters past the sixth are ignored.
     */
    override fun showDigits(digits: String) {
        // Mirror the hidden input field into the six digit cells
        getDigitViews().forEachIndexed { index, textView ->
            textView.text = digits.getOrNull(index)?.toString() ?: ""
        }
    }

    private fun hideKeyboard() {
        etHiddenOtp?.let { KeyboardUtils.showKeyboard(it) }
    }

    /**
     * The 500 ms delay runs through the view's message queue and is skipped when the view is gone.
     */
    override fun onStart() {
        super.onStart()
        if (stopped) {
            view?.postDelayed({
                hideKeyboard()
            }, 500)
        }
    }



    /**
     * Order matters: index i of this list shows character i of the code.
     */
    private fun getDigitViews(): List<TextView> = listOf(
        tvDigitOne,
        tvDigitTwo,
        tvDigitThree,
        tvDigitFour,
        tvDigitFive,
        tvDigitSix
    )


    override fun onStop() {
        super.onStop()
        stopped = true
        // Skipped when the fragment has no context.
        context?.let { ctx -> KeyboardUtils.hideKeyboard(ctx, etHiddenOtp); }
    }

    companion object {
        private const val KEY_OTP_KEY = "key_otp_key"
    }
}
