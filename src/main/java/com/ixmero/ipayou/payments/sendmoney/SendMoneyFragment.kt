/*
 * Collects an amount and memo for sending money, copying them into the presenter's viewData as the
 * user types, and lets the user pick a recipient whose uuid goes to the presenter. The presenter
 * sends state back through showViewData, which restores the fields and adds amount input filters.
 * The presenter also calls showVerifyDialog, showVerifyError or openSendMoneyScreen, and the last
 * of these builds SendMoneyParams from viewData. Close, focus and click listeners are set in
 * onStart, and the amount focus listener is cleared in onStop.
 */
package com.ixmero.ipayou.payments.sendmoney

import android.os.Bundle
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.mvp.BaseFullScreenFragment
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.alert
import com.ixmero.common.utils.extensions.onTextChanged
import com.ixmero.common.utils.inputfilters.AmountInputFilter
import com.ixmero.common.utils.inputfilters.DoubleMaxValueFilter
import com.ixmero.data.entity.relative.Relative
import com.ixmero.ipayou.R
import com.ixmero.ipayou.databinding.FragmentSendMoneyBinding
import com.ixmero.ipayou.payments.sendmoney.mvp.SendMoneyPresenter
import com.ixmero.ipayou.payments.sendmoney.mvp.SendMoneyView
import com.ixmero.ipayou.payments.sendmoney.mvp.model.SendMoneyViewData
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.navigation.SlideFragment
import com.github.terrakok.cicerone.Screen
import javax.inject.Inject
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SendMoneyFragment : BaseFullScreenFragment(R.layout.fragment_send_money), SlideFragment, SendMoneyView {

    private val viewBinding by viewBinding(FragmentSendMoneyBinding::bind)


    /**
     * providePresenter returns this injected instance, so injection must happen before the
     * presenter is requested.
     */
    @Inject
    @InjectPresenter
    lateinit var presenter: SendMoneyPresenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.run {
            // Empty or non-numeric text stores null as the amount, not zero.
            amountInput.editText.onTextChanged(viewLifecycleOwner) { presenter.viewData.amount = it.toFloatOrNull() }
            noteInput.editText.onTextChanged(viewLifecycleOwner){ presenter.viewData.memo = it }
        }
    }

    override fun onStart() {
        super.onStart()
        initListeners()
    }

    override fun onStop() {
        super.onStop()
        // Only the focus listener is cleared; the close and click listeners stay set and are set
        // again on the next onStart.
        viewBinding.amountInput.editText.onFocusChangeListener = null
    }

    private fun initListeners() = viewBinding.run{
        toolbar.setOnCloseListener { exit() }
        amountInput.editText.setOnFocusChangeListener(::onAmountFocusChanged)
        nextButton.setOnClickListener(::onSendClicked)
    }

    @Inject
    lateinit var ipayouNavigate: IpayouNavigate

    override fun showViewData(viewData: SendMoneyViewData) {
        viewBinding.run {
            // The field shows the formatted text, while the presenter keeps the raw float.
            viewData.amount?.toFloat()?.let {
                amountInput.editText.setText(TextTools.formatAmount(it))
                presenter.viewData.amount = it
            }
            viewData.memo?.let {
                noteInput.setText(it)
                presenter.viewData.memo = it
            }
            viewData.recipientPickerModels?.let { showRecipientList(it) }
            applyAmountFilters()
        }
    }

    private fun applyAmountFilters() = viewBinding.amountInput.editText.run {
        // Copies the current filters so existing ones are kept, then appends the two amount
        // filters at the end.
        val filters = filters?.toMutableList()
        filters?.add(DoubleMaxValueFilter())
        filters?.add(AmountInputFilter())
        this.filters = filters?.toTypedArray()
    }

    private fun showRecipientList(recipientPickerModels: NoFamilyNamePickerModel) {
        viewBinding.relativePicker.initOneLinePicker(
            recipientPickerModels,
            onSelectedListener = { picker -> presenter.setRelativeUuid(picker.firstOrNull()?.uuid) }
        )
    }

    override fun showVerifyDialog(
        messageRes: Int,
        verificationScreen: Screen
    ) {
        alert(messageRes, R.string.dialog_title){
            positiveButton(R.string.verify){
                hideKeyboard()
                router?.navigateTo(verificationScreen)
            }
            // The negative button only dismisses the dialog.
            negativeButton(R.string.ok) {}
        }?.show()
    }

    override fun showVerifyError(messageRes: Int, navigateToIpayouAccount: Boolean) {
        alert(messageRes, R.string.dialog_title){
            positiveButton(R.string.ok) {
                // When navigateToIpayouAccount is false, OK only closes the dialog; backTo(null)
                // returns to the root screen of the router chain.
                if (navigateToIpayouAccount) {
                    hideKeyboard()
                    router?.backTo(null)
                }
            }
        }?.show()
    }

    override fun openSendMoneyScreen(relative: Relative?) {
        val ipayouInfoParams = presenter.viewData.run {
            // A missing amount becomes 0.0f and a missing memo becomes an empty string.
            SendMoneyParams(amount ?: 0.0f, memo.orEmpty(), relative)
        }
        router?.navigateTo(ipayouNavigate.openSendMoney(ipayouInfoParams))
    }

    @ProvidePresenter
    fun providePresenter(): SendMoneyPresenter {
        return presenter
    }

    // Formats the amount when the field loses focus and clears an empty or zero amount when it gains focus
    private fun onAmountFocusChanged(view: View, hasFocus: Boolean) = viewBinding.run {
        val amount = amountInput.editText.text.toString().toFloatOrNull()
        if (!hasFocus) {
            // On blur, empty or non-numeric text is shown as a formatted zero.
            amountInput.editText.setText(TextTools.formatAmount(amount ?: 0.0f))
        } else {
            // The check is true for null (empty or non-numeric text) and for 0.0f, so "0" is
            // cleared for typing, while "12.5" gives false and is kept.
            if (amount?.equals(0.0f) != false) {
                amountInput.editText.text?.clear()
            }
        }
    }

    private fun onSendClicked(view: View) {
        presenter.sendMoney()
    }

    companion object {
        fun newInstance(): SendMoneyFragment {
            return SendMoneyFragment()
        }
    }
}
