package com.ixmero.requests.resubmit.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.withFamilyNamePicker
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.userCalendarPickerItem
import com.ixmero.common.ui.components.valueviewer.ValueMapper
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.mvp.BaseView
import com.ixmero.common.ui.share.params.ShareObjType
import com.ixmero.common.ui.share.share_with_picker.ShareWithModel
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.extensions.validateShareInfo
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.common.utils.formatRequestAmount
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.awaitDeferred
import com.ixmero.data.utils.datetime.DateTimeUtils
import com.ixmero.data.utils.extensions.isEmptyOrNull
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.requests.resubmit.mvp.model.RequestResubmitViewModel
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import dagger.Lazy
import java.util.UUID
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

  lateinit var viewModel: RequestResubmitViewModel
  private var shareModel: ShareWithModel? = null
  private var initialShareModel: ShareWithModel? = null

  private lateinit var oldRequestUuid: String

  private var expenses: List<Expense> = emptyList()

  private fun applyShareInfo() {
    viewModel.currentRequest.shareInfo =
      if (shareModel?.isShareable() == true) {
        shareInteractor.mergeShareInfo(
          viewModel.currentRequest.shareInfo,
          shareModel?.items,
          shareModel?.emails
        )
      } else viewModel.currentRequest.shareInfo?.also { it.validateShareInfo() }
  }

  private fun updateRequestAmount() {
    // Null amounts count as zero and the total is capped, e.g. 6E7 + 5E7 = 1.1E8 becomes 1E8.
    val expensesAmount = expenses.sumOf { it.amount ?: 0.toDouble() }
    viewModel.currentRequest.amount =
      if (expensesAmount > 1E8) 1E8 else expensesAmount
  }

  private fun updateRequestDate() {
    viewModel.currentRequest.dateTime = DateTimeUtils.now()
  }

  private suspend fun validateRequest() {
    viewModel.currentRequest.let {
      validator.validateCurrency(it.currency)
      validator.validateTitle(it.title)
    }
    // Emails are checked only when a share model with emails exists; otherwise only currency and
    // title are validated.
    shareModel?.emails?.forEach { validator.validateEmail(it, ShareObjType.REQUEST) } ?: return
  }

  fun checkActiveSubscription(action: BaseView.SubscriptionAction, onActiveSubscriptionAction: () -> Unit) {
    scope.launch {
      // Runs the action only when acknowledgePurchases returns true; otherwise the view is asked
      // to show the subscription prompt for that action.
      if (subscriptionInteractor.get().acknowledgePurchases()) onActiveSubscriptionAction()
      else viewState.showSubscriptionIsRequired(action)
    }
  }

  fun getCountries() = countryProvider.countries()

  fun getRequestUuid(): String = viewModel.currentRequest.id

  @Suppress("ComplexMethod", "LongMethod")
  fun getRequestData(requestUuid: String) {
    scope.launch {
      // On a repeat call the edited currentRequest is reused instead of being reloaded, so unsaved
      // edits survive; an unknown uuid throws LogException.
      val request = if (::viewModel.isInitialized) viewModel.currentRequest
      else requestProvider.findByUuid(requestUuid) ?: throw LogException("not found request by uuid")
      // Kept apart because resubmitRequest gives currentRequest a fresh uuid, while the API call
      // still needs the uuid of the request being replaced.
      oldRequestUuid = request.uuid
      val name = accountProvider.findAccountByUuid(prefUserInfo.getUserUuid())?.name ?: ""
      expenses = expenseProvider.deleteExpensesByUuids(request.expenseUuids.orEmpty())
      val userCalendar = request.calendarUuids?.firstOrNull()?.let {
        userCalendarProvider.findByUuid(it)
      }
      val enableCurrencyPicker = request.id in currencyInteractor.currencies()
      // Selections already held in shareModel win over the stored shareInfo, so a reload keeps the
      // user's picks.
      val selectedUuids = shareModel?.items?.map { it.uuid }
          ?: request.shareInfo?.let { shareInteractor.getShareRelatives(it).map { it.uuid } }
      val pickerModel = pickerModelFactory.createPickerModel(selectedUuids, request.comment?.let { listOf(it) })
      val shareEmails = shareModel?.emails ?: shareInteractor.getShareEmails(request.shareInfo)
      shareModel = ShareWithModel(pickerModel.withFamilyNamePicker(), shareEmails)
      val valueParams = if (!request.comment.isEmptyOrNull())
        valueViewMapper.mapNote(request.note ?: "")
      else valueViewMapper.mapValue(request.comment ?: "")
      // initialRequest is a copy taken at load time and is the baseline hasChanges compares
      // against.
      val newRequestModel = RequestResubmitViewModel(
        currentRequest = request,
        userCalendarPickerItem = userCalendar?.userCalendarPickerItem(prefCalendar.calendars().toList(), settingsUtils),
        myName = name,
        childrenPickerModel = pickerModelFactory.createNoFamilyNamePickerModel(request.name ?: "", request.relativeUuids),
        petsPickerModel = pickerModelFactory.createPetPickerModel(request.name ?: "", request.petUuids),
        withPickerModel = pickerModel,
        shareEmails = shareEmails,
        enableCurrencyPicker = !enableCurrencyPicker,
        valueParams = valueParams,
        initialRequest = request.copy()
      )
      viewModel = newRequestModel
      viewState.showRequestData(newRequestModel)
      setupExpenses()
    }
  }

  fun hasChanges(): Boolean {
    // Relies on the equality of the request and ShareWithModel; any field difference counts as a
    // change.
    return viewModel.currentRequest != viewModel.initialRequest || shareModel != initialShareModel
  }

  fun onSaveResubmit(
    uploadAttachmentAction: suspend () -> List<String>
  ) {
    scope.launch {
      validateRequest()
      // Any non-null recipient status stops the resubmit and only shows the warning.
      val recipientStatus = viewModel.currentRequest.note?.let { ipayouInteractor.getRequestWarningMessage(it) }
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
    launchTask {
      applyShareInfo()
      updateRequestDate()
      // A new uuid is made on every attempt. Share info, date and uuid are set before the upload,
      // so a failed upload or API call leaves them changed on currentRequest.
      viewModel.currentRequest.uuid = UUID.randomUUID().toString()
      viewModel.currentRequest.attachments = uploadAttachmentAction()
      apiRequestService.resubmitRequest(oldRequestUuid, viewModel.currentRequest).awaitDeferred()
      viewState.showRequestResubmitted()
    }
  }

  fun updateShareModel(shareModel: ShareWithModel) {
    // Only the first model is kept as the baseline, so later updates are measured against the
    // state first shown.
    if (initialShareModel == null) initialShareModel = shareModel.copy()
    this.shareModel = shareModel
  }

  private suspend fun setupExpenses() {
    // With no expenses the category and relative lookups are skipped.
    val expensesItems = if (expenses.isEmpty()) emptyList()
    else {
      val expenseCategories = expenseCategoryProvider.getAllExpenseCategories()
      // Children and pet uuids from all expenses are merged without duplicates so relatives load
      // in one call.
      val expenseRelativeUuids =
        expenses.map { it.childrenUuids.orEmpty() + it.petUuids.orEmpty() }.flatten().distinct()
      val relatives = relativeProvider.getByUuids(expenseRelativeUuids)
      expenses.map { expense ->
        val firstAmountPart = TextTools.formatAmount(expense.amount ?: 0.0)
        val amount = "${viewModel.currentRequest.formatRequestAmount(!viewModel.enableCurrencyPicker)}$firstAmountPart"
        val expenseChildUuid = expense.childrenUuids.orEmpty() + expense.petUuids.orEmpty()
        // Only the first linked relative is shown, with children ahead of pets.
        val relative =
          expenseChildUuid.firstOrNull()?.let { uuid -> relatives.find { it.uuid == uuid } }
        val icon =
          expenseCategories.find { it.uuid == expense.categoryUuid }?.icon.let(expenseUtils::categoryIconRes)
        // A blank title falls back to the memo, and a missing relative falls back to CHILD.
        RequestWizardExpenseItemData(
          uuid = expense.uuid,
          amount = amount,
          icon = icon,
          date = expense.dateTime,
          name = relative?.name,
          description = if (expense.title.isNullOrBlank()) expense.memo.orEmpty() else expense.title.orEmpty(),
          relationType = relative?.relationType ?: RelationType.CHILD,
        )
      }
    }
    Timber.d("viewState $expensesItems")
    setExpenseItems(expensesItems)
  }

  fun updateAmount(amount: Double) {
    // NaN, infinite and values above 1E8 are ignored, keeping the previous amount; render still
    // runs so the field shows the stored value.
    if (!(amount.isInfinite() || amount.isNaN())) {
      if (amount <= 1E8) {
        viewModel.currentRequest.amount = amount
      }
    }
    viewState.render(viewModel)
  }

  fun updateMemo(newMemo: String) {
    when {
      // A blank entry leaves a null memo null, so hasChanges does not report an edit for empty
      // input.
      viewModel.currentRequest.memo == null && newMemo.isBlank() -> return
      else -> {
        viewModel.currentRequest.memo = newMemo
      }
    }
  }

  fun updateChildrenUuids(childrenUuids: List<String>) {
    viewModel.currentRequest.childrenUuids = childrenUuids
  }

  fun updatePetUuids(childrenUuids: List<String>) {
    viewModel.currentRequest.petUuids = childrenUuids
  }

  fun updatePercent(myPercent: Int) {
    viewModel.currentRequest.percent = myPercent
    PrefRequest.setLastPercentage(myPercent)
    viewState.render(viewModel)
  }

  fun updateRequestName(newTitle: String) {
    viewModel.currentRequest.name = newTitle
  }

  fun updateTitle(title: String) {
    viewModel.currentRequest.title = title
    viewState.render(viewModel)
    // The prompt appears whenever the new title differs from the stored last currency.
    if (title != prefRequest.getLastCurrency()) {
      viewState.showChangeDefaultCurrencyDialog(title)
    }
  }

  private fun setExpenseItems(expenses: List<RequestWizardExpenseItemData>) {
    // expenseUuids is rewritten from the shown items, so the request lists exactly the expenses on
    // screen.
    viewModel.currentRequest.expenseUuids = expenses.map { it.uuid }
    viewState.showExpensesList(expenses)
    viewState.render(viewModel)
  }

  fun updateExpensesList(expensesUuids: List<String>) {
    scope.launch {
      // The amount is recomputed from the new selection before the list is rebuilt, replacing any
      // amount typed by hand.
      expenses = expenseProvider.deleteExpensesByUuids(expensesUuids)
      updateRequestAmount()
      setupExpenses()
    }
  }
}
