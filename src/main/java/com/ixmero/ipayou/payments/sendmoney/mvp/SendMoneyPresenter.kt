/*
 * Drives the send-money screen. On first attach it fills the shared viewData with recipient picker
 * models and shows it, and setRelativeUuid later records the chosen recipient there. sendMoney
 * runs its checks in a fixed order: account verification, validation, the per-transaction limit,
 * then the recipient's profile state. It stops at the first failing step and shows a dialog or an
 * error. View calls from loadData and sendMoney happen inside coroutines launched on the inherited
 * scope.
 */
package com.ixmero.ipayou.payments.sendmoney.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.ipayou.R
import com.ixmero.ipayou.payments.sendmoney.mvp.model.SendMoneyViewData
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.ipayouapi.usecase.IpayouState
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

@FragmentScope
@InjectViewState
class SendMoneyPresenter @Inject constructor(
    private val relativeProvider: RelativeProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val ipayouInteractor: IpayouInteractor,
    private val validator: Validator,
    private val resourceUtils: ResourceUtils
) : BasePresenter<SendMoneyView>() {
    /**
     * One instance for the presenter's lifetime, so loadData and showData hand the same object to
     * the view and field changes survive re-shows.
     */
    val viewData: SendMoneyViewData = SendMoneyViewData()

    override fun onFirstViewAttach() {
        loadData()
    }

    private fun loadData() {
        scope.launch {
            viewData.recipientPickerModels = pickerModelFactory.createNoFamilyNamePickerModel()
            viewState.showViewData(viewData)
        }
    }

    /**
     * Re-shows the current viewData without rebuilding the picker models.
     */
    fun showData() {
        viewState.showViewData(viewData)
    }

    fun sendMoney() {
        scope.launch {
            // When this check is false, the verification is offered and nothing else runs, not even
            // validation.
            if (!ipayouInteractor.isMyAccountVerified()) {
                viewState.showVerifyDialog(R.string.e0, ipayouInteractor.getVerificationScreen())
                return@launch
            }

            validate()
            // Null when no recipient is set or no relative matches the uuid; the flow continues
            // with null in both cases.
            val relative: Relative? = viewData.recipientUuid?.let {
                relativeProvider.findByUuid(it)
            }
            // Without a configured per-transaction limit any amount is allowed
            val maxAmount: Double = ipayouInteractor
                .getIpayouSettings()
                ?.limits
                ?.amount
                ?.perTransaction?.toDouble() ?: Double.MAX_VALUE

            // A missing amount counts as 0, so it passes the limit check unless the limit is
            // negative.
            val amount = viewData.amount ?: 0f

            // The check is strict: with a limit of 500, an amount of 600 shows the error with the
            // formatted 500, while exactly 500 passes.
            if (amount > maxAmount) {
                viewState.showError(
                    resourceUtils.getString(
                        R.string.W,
                        TextTools.formatAmount(maxAmount)
                    )
                )
                return@launch
            }
            // The recipient's account (the state reads its wallet profile); when no relative was found, null.
            when (ipayouInteractor.getIpayouProfileState(relative?.relativeAccountUuid)) {
                IpayouState.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY -> {
                    viewState.showError(
                        R.string.Z
                    )
                }
                IpayouState.OTHER_PARTY_IS_DISCONNECTED -> {
                    viewState.showVerifyError(
                        R.string.G,
                        false
                    )
                }
                IpayouState.OTHER_PARTY_NOT_VERIFIED -> {
                    viewState.showVerifyError(
                        R.string.F,
                        false
                    )
                }
                else -> {
                    // The relative may be null here if the lookup found nothing.
                    viewState.openSendMoneyScreen(relative)
                }
            }
        }
    }

    /**
     * Passing null clears the recipient, and sendMoney then looks up no relative.
     */
    fun setRelativeUuid(relativeUuid: String?) {
        viewData.recipientUuid = relativeUuid
    }

    /**
     * Public, so it can also be called from outside sendMoney.
     */
    fun validate() {
        validator.validateRecipientUuid(viewData.recipientUuid)
        validator.validateAmount(viewData.amount)
    }
}
