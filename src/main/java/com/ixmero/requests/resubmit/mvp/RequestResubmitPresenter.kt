/*
 * Loads an existing request, lets the user edit a copy of it, and sends that copy as a
 * resubmission of the original. getRequestData builds a RequestResubmitViewModel from the stored
 * request, its expenses, its calendar, its share pickers and its recipient, then renders it. Every
 * update method replaces viewModel.currentRequest through update. onSaveResubmit validates the
 * request and checks the recipient, then resubmitRequest stamps a new uuid and date, uploads
 * attachments and calls the API with the old uuid. getRequestData must finish before anything
 * reads viewModel or oldRequestUuid, because both are lateinit.
 */
package com.ixmero.requests.resubmit.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.toSharingPickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.components.valueviewer.ValueMapper
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitDeferred
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import com.ixmero.requests.wizard.mvp.expenseRows
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import dagger.Lazy
import java.util.UUID
import org.threeten.bp.Instant
import kotlinx.coroutines.launch
import moxy.InjectViewState
import timber.log.Timber
import javax.inject.Inject

@FragmentScope
@InjectViewState
internal class RequestResubmitPresenter @Inject constructor(
  private val requestProvider: RequestProvider,
  private val apiRequestService: ApiRequestService,
  private val expenseProvider: ExpenseProvider,
  private val expenseCategoryProvider: ExpenseCategoryProvider,
  private val expenseUtils: ExpenseUtils,
  private val accountProvider: AccountProvider,
  private val countryProvider: CountryProvider,
  private val currencyInteractor: CurrencyInteractor,
  private val pickerModelFactory: PickerModelFactory,
  private val shareInteractor: ShareInteractor,
  private val prefUserInfo: PrefUserInfo,
  private val prefCalendar: PrefCalendar,
  private val prefRequest: PrefRequest,
  private val validator: Validator,
  private val userCalendarProvider: UserCalendarProvider,
  private val ipayouInteractor: IpayouInteractor,
  private val valueViewMapper: ValueMapper,
  private val settingsUtils: SettingsUtils,
  private val relativeProvider: RelativeProvider,
  private val subscriptionInteractor: Lazy<SubscriptionInteractor>
) : BasePresenter<RequestResubmitView>() {

  /**
   * Holds the edited currentRequest next to initialRequest, the copy taken at load time that
   * hasChanges compares against.
   */
  lateinit var viewModel: RequestResubmitViewModel
  /**
   * Current share selection. getRequestData rebuilds it, and updateShareModel replaces it.
   */
  private var shareModel: ShareWithModel? = null
  /**
   * Baseline for hasChanges. Only the first model passed to updateShareModel is copied here, and
   * later calls leave it unchanged.
   */
  private var initialShareModel: ShareWithModel? = null

  /**
   * Captured at load time because resubmitRequest overwrites currentRequest.uuid before calling
   * the API, and the API still needs the original uuid.
   */
  private lateinit var oldRequestUuid: String

  private var expenses: List<Expense> = emptyList()

  private fun applyShareInfo() {
    // When the share model is missing or not shareable, the shareInfo loaded with the request is
    // left as it was.
    if (shareModel?.isShareable() == true) update {
      copy(shareInfo = shareInteractor.mergeShareInfo(shareInfo, shareModel?.items, shareModel?.emails))
    }
  }

  private fun updateRequestAmount() {
    // Expenses with a null amount count as 0. The sum is capped at 1E8, so 6E7 + 5E7 gives 1E8
    // rather than 1.1E8.
    val expensesAmount = expenses.sumOf { it.amount ?: 0.toDouble() }
    update { copy(amount = if (expensesAmount > 1E8) 1E8 else expensesAmount) }
  }

  private fun updateRequestDate() {
    update { copy(createdAt = Instant.now()) }
  }

  private suspend fun validateRequest() {
    viewModel.currentRequest.let {
      validator.validateCurrency(it.currency)
      validator.validateTitle(it.title)
    }
    shareModel?.emails?.forEach { validator.validateEmail(it) } ?: return
  }

  /**
   * Runs the callback only when acknowledgePurchases returns true. Otherwise the view shows the
   * subscription prompt for the given action. Lazy delays creating the interactor until the first
   * check.
   */
  fun checkActiveSubscription(action: BaseView.SubscriptionAction, onActiveSubscriptionAction: () -> Unit) {
    scope.launch {
      if (subscriptionInteractor.get().acknowledgePurchases()) onActiveSubscriptionAction()
      else viewState.showSubscriptionIsRequired(action)
    }
  }

  fun getCountries() = countryProvider.countries()

  fun getRequestUuid(): String = viewModel.currentRequest.uuid

  @Suppress("ComplexMethod", "LongMethod")
  fun getRequestData(requestUuid: String) {
    scope.launch {
      // On a repeat call the already edited request is reused instead of being read from the
      // database, so edits survive. A uuid with no stored request throws LogException.
      val request = if (::viewModel.isInitialized) viewModel.currentRequest
      else requestProvider.findByUuid(requestUuid) ?: throw LogException("not found request by uuid")
      oldRequestUuid = request.uuid
      // Falls back to an empty name when the current account cannot be found.
      val name = accountProvider.findAccountByUuid(prefUserInfo.accountUuid)?.firstName ?: ""
      expenses = expenseProvider.getExpensesByUuids(request.expenseUuids.orEmpty())
      // Only the first calendar uuid is used. No calendars gives a null selectedCalendar.
      val userCalendar = request.calendarUuids?.firstOrNull()?.let {
        userCalendarProvider.getByUuid(it)
      }
      val enableCurrencyPicker = request.currency in currencyInteractor.currencies()
      // Share selections made earlier take precedence over the request's stored shareInfo. If
      // neither exists, null is passed to the picker factory.
      val selectedUuids = shareModel?.items?.map { it.uuid }
          ?: request.shareInfo?.let { shareInteractor.getShareRelatives(it).map { it.uuid } }
      val pickerModel = pickerModelFactory.buildPickerItems(selectedUuids)
      val shareEmails = shareModel?.emails ?: shareInteractor.getShareEmails(request.shareInfo)
      shareModel = ShareWithModel(pickerModel.toSharingPickerModel(), shareEmails)
      val recipient = request.whoUuid?.let { accountProvider.findAccountByUuid(it) }
      // Joins the recipient's first and last names and drops null parts. For example, first name
      // "Ann" with a null last name gives "Ann", and no recipient gives an empty string.
      val valueParams = valueViewMapper.mapValue(listOfNotNull(recipient?.firstName, recipient?.lastName).joinToString(" "))
      val newRequestModel = RequestResubmitViewModel(
        currentRequest = request,
        selectedCalendar = userCalendar?.toPickerParams(settingsUtils),
        myName = name,
        childPickerModel = pickerModelFactory.createNoFamilyNamePickerModel(request.familyUuid, request.childrenUuids),
        petPickerModel = pickerModelFactory.createPetPickerModel(request.familyUuid, request.petUuids),
        sharePickerModels = null,
        shareToEmails = shareEmails,
        enableCurrencyPicker = enableCurrencyPicker,
        recipientModel = valueParams,
        initialRequest = request.copy()
      )
      // Assigned before setupExpenses runs, because that step reads the currency and writes
      // expenseUuids through update.
      viewModel = newRequestModel
      viewState.render(newRequestModel)
      setupExpenses()
    }
  }

  fun hasChanges(): Boolean {
    // Reports a change when either the request or the share model is not equal to its baseline. A
    // null initialShareModel therefore counts as changed once getRequestData has set shareModel.
    return viewModel.currentRequest != viewModel.initialRequest || shareModel != initialShareModel
  }

  fun onSaveResubmit(
    uploadAttachmentAction: suspend () -> List<String>
  ) {
    scope.launch {
      validateRequest()
      // A money request (as the wizard's) whose recipient status is not null stops the resubmit and only shows the warning.
      val recipientStatus = viewModel.currentRequest.takeIf { it.type == RequestType.REIMBURSEMENT || it.type == RequestType.INVOICE }
        ?.whoUuid?.let { ipayouInteractor.getRequestWarningMessage(it) }
      // A non-null status stops the save here, so resubmitRequest never runs.
      if (recipientStatus != null) {
        viewState.showRequestWarningMessage(recipientStatus)
        return@launch
      }
      resubmitRequest(uploadAttachmentAction)
    }
  }

  fun openExpensesSelect() {
    viewState.showExpensesSelectScreen(viewModel.currentRequest.expenseUuids.orEmpty())
  }

  fun resubmitRequest(
    uploadAttachmentAction: suspend () -> List<String>
  ) {
    launchSafely {
      // The order matters: share info, date and new uuid are written first, then attachments are
      // uploaded, and the API receives the request only after all of these are set.
      applyShareInfo()
      updateRequestDate()
      // The resubmission gets a fresh random uuid, and the original request is identified only by
      // oldRequestUuid.
      update { copy(uuid = UUID.randomUUID().toString()) }
      val attachments = uploadAttachmentAction()
      update { copy(attachments = attachments) }
      loadingWithProgress(apiRequestService.resubmitRequest(oldRequestUuid, viewModel.currentRequest))
      viewState.showRequestResubmitted()
    }
  }

  fun updateShareModel(shareModel: ShareWithModel) {
    if (initialShareModel == null) initialShareModel = shareModel.copy()
    this.shareModel = shareModel
  }

  private suspend fun setupExpenses() {
    // Rebuilds the display rows from the loaded expenses in the request's current currency.
    val expensesItems = expenseRows(
      expenses, viewModel.currentRequest.currency, expenseCategoryProvider, relativeProvider, expenseUtils
    )
    Timber.d("viewState $expensesItems")
    setExpenseItems(expensesItems)
  }

  fun updateAmount(amount: Double) {
    // NaN, infinite values and values above 1E8 are ignored. The view is still re-rendered, so an
    // entry such as 2E8 is shown again as the previously stored amount.
    if (!(amount.isInfinite() || amount.isNaN())) {
      if (amount <= 1E8) {
        update { copy(amount = amount) }
      }
    }
    viewState.render(viewModel)
  }

  fun updateMemo(newMemo: String) {
    when {
      // Keeps a null memo null when the input is blank. Any other input, blank text included,
      // replaces the memo.
      viewModel.currentRequest.memo == null && newMemo.isBlank() -> return
      else -> {
        update { copy(memo = newMemo) }
      }
    }
  }

  fun updateChildrenUuids(childrenUuids: List<String>) {
    update { copy(childrenUuids = childrenUuids) }
  }

  fun updatePetUuids(childrenUuids: List<String>) {
    // Writes the given list to petUuids.
    update { copy(petUuids = childrenUuids) }
  }

  fun updatePercent(myPercent: Int) {
    update { copy(percentage = myPercent) }
    // The chosen percentage is also saved as the last used value in preferences.
    prefRequest.lastPercentage = myPercent
    viewState.render(viewModel)
  }

  fun updateRequestName(newTitle: String) {
    update { copy(title = newTitle) }
  }

  fun updateTitle(title: String) {
    // The value passed in is written to the request's currency field.
    update { copy(currency = title) }
    viewState.render(viewModel)
    // The prompt appears whenever the new currency differs from the stored last currency.
    if (title != prefRequest.lastCurrency) {
      viewState.showChangeDefaultCurrencyDialog(title)
    }
  }

  fun setDefaultCurrency(currency: String) {
    // Storing the currency here means a later updateTitle with the same value no longer shows the
    // dialog.
    prefRequest.lastCurrency = currency
  }

  private fun setExpenseItems(expenses: List<RequestWizardExpenseItemData>) {
    // expenseUuids is rewritten from the rows, so its contents and order follow what expenseRows
    // returned.
    update { copy(expenseUuids = expenses.map { it.expenseUuid }) }
    viewState.showExpensesList(expenses)
    viewState.render(viewModel)
  }

  /**
   * This is the only path that recomputes the amount from expenses. getRequestData keeps the
   * amount that was stored with the request.
   */
  fun updateExpensesList(expensesUuids: List<String>) {
    scope.launch {
      expenses = expenseProvider.getExpensesByUuids(expensesUuids)
      updateRequestAmount()
      setupExpenses()
    }
  }

  private inline fun update(change: Request.() -> Request) {
    // Replaces currentRequest with the result of applying the change to it. It requires viewModel
    // to be initialized.
    viewModel.currentRequest = viewModel.currentRequest.change()
  }
}
