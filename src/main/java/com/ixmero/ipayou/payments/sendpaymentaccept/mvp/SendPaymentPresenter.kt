/*
 * Drives a payment screen that approves one or more requests. loadPaymentData stores the request
 * ids, fetches the requests, their account names, the profile and the first request's relative,
 * then pushes a model to the view each time the relatives flow emits. onSendPaymentClicked checks
 * terms acceptance, the recipient's transfer status and the profile limit before showing
 * confirmation. requestApproval and sendPayment reuse the ids stored by loadPaymentData, so it
 * must run first.
 */
package com.ixmero.ipayou.payments.sendpaymentaccept.mvp

import com.ixmero.common.ui.mvp.BasePresenter
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import moxy.InjectViewState
import pandora.AccountRepository
import pandora.AmountFormat
import pandora.ApproveRequests
import pandora.DatePattern
import pandora.DateUtils
import pandora.FundingStringIds
import pandora.IpayouProfileRepository
import pandora.PaymentActions
import pandora.PaymentActions.Action.Approve
import pandora.PaymentRepository
import pandora.PaymentRequestItem
import pandora.PhoneFormatter
import pandora.ReminderDate
import pandora.RelativeRepository
import pandora.Recipient
import pandora.RequestAmounts
import pandora.RequestRepository
import pandora.ResourceProvider
import pandora.SendPaymentModel
import pandora.SendPaymentView
import pandora.TransferStatus
import pandora.awaitResult

@InjectViewState
class SendPaymentPresenter(
    private val requestRepository: RequestRepository,
    private val relativeRepository: RelativeRepository,
    private val paymentRepository: PaymentRepository,
    private val accountRepository: AccountRepository,
    private val profileRepository: IpayouProfileRepository,
    private val resourceProvider: ResourceProvider,
    private val phoneFormatter: PhoneFormatter,
    private val paymentActions: PaymentActions,
) : BasePresenter<SendPaymentView>() {

    /**
     * Set only by loadPaymentData; reading it in requestApproval or sendPayment before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var approvedRequestUuids: List<String>

    fun loadPaymentData(uuids: List<String>) {
        approvedRequestUuids = uuids

        scope.launch {
            val requests = requestRepository.getRequests(uuids).awaitResult()

            // Each request becomes one item with its account name, short date and amount; a
            // missing account or name yields an empty name.
            val requestItems = requests.map {
                PaymentRequestItem(
                    accountRepository.getAccount(it.uuid() ?: "").awaitResult()?.name()
                        ?: "",
                    formatDate(it.date()),
                    RequestAmounts.amountOf(it).toFloat()
                )
            }

            val profile = profileRepository.getProfile()

            // Only the first request's relative is used as the recipient; with no requests it
            // stays null and both names become empty strings.
            val recipient = requests.firstOrNull()?.let {
                relativeRepository.getRelativeFor(it).awaitResult()
            }

            // collect suspends this coroutine for as long as the relatives flow emits, re-sending
            // the whole model each time with the items and profile read once above; the limit
            // falls back to 0f when the profile or summary is null.
            profileRepository.observeRelatives().collect { relatives ->
                viewState.showPaymentData(
                    SendPaymentModel(
                        recipient?.firstName() ?: "",
                        recipient?.lastName() ?: "",
                        recipient?.phone(),
                        requestItems,
                        profile?.summary()?.transactionLimit() ?: 0f,
                        relatives
                    )
                )
            }
        }
    }

    /**
     * A null date, or one that toDateValue returns null for, gives an empty string.
     */
    private fun formatDate(date: ReminderDate?): String =
        date?.let { DateUtils.toDateValue(it) }?.let {
            DateUtils.format(it, DatePattern.SHORT.pattern())
        } ?: ""

    fun onSendPaymentClicked(
        model: SendPaymentModel,
        recipient: Recipient?,
        termsOfServiceChecked: Boolean
    ) {
        scope.launch {
            // Runs before any profile or status lookup, so unchecked terms stop the flow with only
            // an error.
            if (!termsOfServiceChecked) {
                viewState.showError(FundingStringIds.ipayou_before_you_can_proceed_you_must_read_and_accept_the_terms_of_services)
                return@launch
            }

            phoneFormatter.setPhone(recipient?.phone())

            val profile = profileRepository.getProfile()
            val transactionLimit = profile?.limits()?.limit()?.value()
            // Summed as Double then narrowed to Float, e.g. items 10.5 and 20.25 give 30.75.
            val transactionTotal = model.items().sumOf { it.amount.toDouble() }.toFloat()
            val receiverStatus = profileRepository.getTransferStatus(model.recipientPhone())

            // Branch order matters: the three status cases are checked before the limit, so a
            // disconnected recipient gets the info message even when the total is over the limit.
            when {
                receiverStatus == TransferStatus.OTHER_PARTY_IS_DISCONNECTED -> {
                    viewState.showInfo(
                        resourceProvider.getString(
                            FundingStringIds.ipayou_in_order_to_send_or_receive_payments_both_parties_must_have_an_ipayou_account_please_advise_the_other_party
                        )
                    )
                }

                receiverStatus == TransferStatus.OTHER_PARTY_IS_CANNOT_RECEIVE_MONEY -> {
                    viewState.showError(FundingStringIds.ipayou_unfortunately_you_will_not_be_able_to_send_money_to_this_recipient)
                }

                // An unverified pair is sent to the screen named by the profile repository's
                // navigation command rather than shown a message.
                receiverStatus == TransferStatus.BOTH_NOT_VERIFIED -> {
                    viewState.navigate(profileRepository.getNavigationCommand())
                }

                // Applies only when a limit exists and the total is strictly above it: limit 100
                // with total 100 reaches confirmation, total 100.01 shows the formatted limit in
                // an error.
                transactionLimit != null && transactionTotal > transactionLimit -> {
                    val formattedTransferAmount =
                        AmountFormat.CURRENCY.format(transactionLimit)
                    viewState.showErrorMessage(
                        resourceProvider.getString(
                            FundingStringIds.ipayou_transaction_limit_exceeded,
                            formattedTransferAmount
                        )
                    )
                }

                else -> viewState.showPaymentConfirmation(model)
            }
        }
    }

    /**
     * The action is dispatched with the stored ids and progress is hidden right after dispatch,
     * without waiting for any result.
     */
    fun requestApproval(amount: Float, reference: String, description: String) {
        paymentActions.dispatch(
            Approve(
                amount,
                reference,
                ApproveRequests(approvedRequestUuids, description)
            )
        )
        viewState.hideProgress()
    }

    fun sendPayment(description: String, inputCode: String, secretCode: String) {
        scope.launch {
            paymentActions.reset()
            awaitSend(
                paymentRepository.approve(
                    ApproveRequests(approvedRequestUuids, description),
                    secretCode,
                    inputCode
                )
            )

            // Reached only after awaitSend returns, so the view hears of completion after the
            // approve call has been awaited.
            viewState.onSendFinished()
        }
    }
}
