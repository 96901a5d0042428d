/*
 * Keeps the whole draft expense in presenter fields and renders each page from them. init picks
 * the first active calendar and draws all four pages. Keypad and pickers update the fields, and
 * onNextClick records a breadcrumb for the finished step before asking the view to advance.
 * createExpense uploads attachments, builds the Expense, sends it through the API service under a
 * progress indicator, and then reports the new uuid. The Next state of each page comes from
 * isNextActive, which is rechecked on page change and on each amount edit.
 */
package com.ixmero.expenses.wizard.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.expenses.R
import com.ixmero.expenses.category.adapter.CategoryAdapterItem
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardAmountViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardBreadCrumbsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardCategoryViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardChildrenViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardDetailsViewData
import com.ixmero.expenses.wizard.mvp.model.ExpenseWizardViewState
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import java.util.UUID
import javax.inject.Inject

/**
 * A new expense step by step: the amount typed on the keypad, its category, the calendar and the children or
 * pets it is for, then title, note and attachments; created at the backend, then stored.
 */
@FragmentScope
@InjectViewState
class ExpenseWizardPresenter @Inject constructor(
    private val expenseService: ApiExpenseService,
    private val categoryProvider: ExpenseCategoryProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val pickerModelFactory: PickerModelFactory,
    private val settingsUtils: SettingsUtils,
    private val expenseUtils: ExpenseUtils,
) : BasePresenter<ExpenseWizardView>() {

    /**
     * Raw keypad text, for example "12.5"; the amount is parsed from it on demand.
     */
    private var amountText = ""
    private var categoryUuid: String? = null
    private var calendar: UserCalendarPickerItem? = null
    private var childUuids = emptyList<String>()
    private var petUuids = emptyList<String>()
    private var title = ""
    private var memo = ""
    /**
     * Defaults to the moment the presenter is created; onDateSelected replaces it.
     */
    private var dateTime: Instant = Instant.now()
    private var attaches: AttachesViewData? = null
    /**
     * A single breadcrumb holder, changed step by step and sent whole after each Next.
     */
    private val crumbs = ExpenseWizardBreadCrumbsViewData()

    /**
     * Null when the text is empty or not a number: "" gives null, and "12." gives 12.0.
     */
    private val amount: Double? get() = amountText.toDoubleOrNull()

    fun init() {
        scope.launch {
            // Only the first calendar the provider returns is used. With none, calendar stays null
            // and the expense gets no calendar uuid.
            calendar = userCalendarProvider.getAllNotDeletedAndNotDisabled().firstOrNull()?.toPickerParams(settingsUtils)
            renderAmount()
            // Every page is drawn once here, so the pager has data for each step before the user
            // reaches it.
            renderCategories()
            renderChildren()
            renderDetails()
        }
    }

    /**
     * Called on page change, so the Next state matches that step's current data.
     */
    fun onPageSelected(state: ExpenseWizardViewState) = viewState.renderState(state, isNextActive(state))

    /**
     * Child, pet, date and attachment choices do not count as changes.
     */
    fun hasChanges() = amountText.isNotEmpty() || categoryUuid != null || title.isNotBlank() || memo.isNotBlank()

    /** A keypad key: a digit or the decimal point; at most one point and two decimals. */
    fun onAmountKey(key: String) {
        // next is built first, so the checks test the text as it would become.
        val next = amountText + key
        // A point is refused when one is already there or nothing is typed yet, so the text cannot
        // start with ".".
        if (key == "." && (amountText.contains('.') || amountText.isEmpty())) return
        // Limits are two decimals and nine characters in all: "12.34" plus "5" is refused, and so
        // is a tenth character.
        if (next.substringAfter('.', "").length > 2 || next.length > 9) return
        // A lone leading zero is replaced by a digit: "0" then "7" gives "7", while "0" then "."
        // gives "0.".
        amountText = if (amountText == "0" && key != ".") key else next
        onAmountChanged()
    }

    fun onAmountBackspace() {
        // On empty text dropLast leaves it empty, and the page is still redrawn.
        amountText = amountText.dropLast(1)
        onAmountChanged()
    }

    private fun onAmountChanged() {
        renderAmount()
        // Next is rechecked on each edit: "0." parses to 0.0 and keeps Next off.
        viewState.renderState(ExpenseWizardViewState.AMOUNT, isNextActive(ExpenseWizardViewState.AMOUNT))
    }

    fun onCategorySelected(uuid: String) {
        categoryUuid = uuid
        // Next is marked active, then the step advances at once, so picking a category both stores
        // it and moves on.
        viewState.renderState(ExpenseWizardViewState.CATEGORY, true)
        onNextClick(ExpenseWizardViewState.CATEGORY)
    }

    fun onChildrenSelected(items: List<PickerItem>) {
        // Only the uuids are kept; each call replaces the previous list.
        childUuids = items.map { it.uuid }
    }

    fun onPetsSelected(items: List<PickerItem>) {
        petUuids = items.map { it.uuid }
    }

    fun onTitleChanged(text: String) {
        title = text
    }

    fun onMemoChanged(text: String) {
        memo = text
    }

    fun onDateSelected(result: Instant) {
        dateTime = result
        // Only the details page shows the date, so only it is redrawn.
        renderDetails()
    }

    fun onAttachesChanged(viewData: AttachesViewData, state: ExpenseWizardViewState) {
        attaches = viewData
        // Attachment data is always stored, but the details page is redrawn only when the change
        // comes from that page.
        if (state == ExpenseWizardViewState.DETAILS) renderDetails()
    }

    fun onNextClick(state: ExpenseWizardViewState) {
        // Repeats the button's rule, so a call on a page whose data is incomplete does nothing.
        if (!isNextActive(state)) return
        scope.launch {
            when (state) {
                ExpenseWizardViewState.AMOUNT -> crumbs.amountModel = BreadCrumbModel(TextTools.formatAmount(amount ?: 0.0))
                // The category crumb needs a lookup; an unknown uuid leaves categoryModel null.
                ExpenseWizardViewState.CATEGORY -> crumbs.categoryModel = categoryUuid
                    ?.let { categoryProvider.getExpenseCategoryByUuid(it) }
                    ?.let { BreadCrumbModel(it.title.orEmpty(), iconDefaultRes = expenseUtils.iconResId(it.picture)) }
                // The crumb for this step shows the calendar's title, not the chosen children.
                ExpenseWizardViewState.CHILDREN -> crumbs.childrenModel = calendar?.let { BreadCrumbModel(it.title) }
                // The last page adds no crumb.
                ExpenseWizardViewState.DETAILS -> Unit
            }
            viewState.renderBreadCrumbs(crumbs)
            // The crumbs are sent before the view is asked to move on.
            viewState.tryGoNext()
        }
    }

    fun onBackClick() = viewState.tryGoBack()

    fun onBreadCrumbClick(current: ExpenseWizardViewState, target: ExpenseWizardViewState) {
        // Only backward jumps are followed; a crumb for the current page or a later one is
        // ignored.
        if (target.pageNumber < current.pageNumber) viewState.goToScreen(target)
    }

    /** Creates the expense once its attachments are uploaded; a title is required. */
    fun createExpense(upload: suspend () -> List<String>) {
        // Checked before the coroutine starts, so a blank title uploads nothing.
        if (title.isBlank()) {
            viewState.showError(R.string.expense_wizard_title_required)
            return
        }
        scope.launch {
            // upload() runs while the Expense is built, so attachments are uploaded before the
            // request and its returned strings become the attachments. A fresh random uuid is made
            // on each call and later passed to onSuccessCreatedExpense.
            val expense = Expense(
                uuid = UUID.randomUUID().toString(),
                title = title.trim(),
                categoryUuid = categoryUuid,
                amount = amount,
                accountUuid = PrefUserInfo.accountUuid,
                childrenUuids = childUuids,
                petUuids = petUuids,
                createdAt = Instant.now(),
                dateTime = dateTime,
                memo = memo.takeIf { it.isNotBlank() },
                attachments = upload(),
                deleted = false,
                calendarUuids = listOfNotNull(calendar?.uuid),
            )
            // onSuccessCreatedExpense runs only after loadingWithProgress returns.
            loadingWithProgress(expenseService.createExpense(expense))
            viewState.onSuccessCreatedExpense(expense.uuid)
        }
    }

    private fun isNextActive(state: ExpenseWizardViewState) = when (state) {
        // Needs a positive amount; empty text or "0." keeps Next off.
        ExpenseWizardViewState.AMOUNT -> (amount ?: 0.0) > 0.0
        // Needs a chosen category; every other step is always allowed to advance.
        ExpenseWizardViewState.CATEGORY -> categoryUuid != null
        else -> true
    }

    /**
     * The currency hint flag is always passed as true.
     */
    private fun renderAmount() = viewState.renderAmountScreen(ExpenseWizardAmountViewData(amountText, true))

    private suspend fun renderCategories() = viewState.renderCategoryScreen(ExpenseWizardCategoryViewData(
        categoryProvider.getActiveExpenseCategories().map {
            // The stored category is marked selected, so a redraw keeps the choice.
            CategoryAdapterItem(it.uuid, it.title.orEmpty(), expenseUtils.iconResId(it.picture), it.uuid == categoryUuid)
        }))

    private suspend fun renderChildren() = viewState.renderChildrenScreen(ExpenseWizardChildrenViewData(
        calendar, pickerModelFactory.createChildPickerModel(preSelectedRelativeUuids = childUuids),
        pickerModelFactory.createPetPickerModel(preSelectedRelativeUuids = petUuids), null, null))

    private fun renderDetails() {
        // The date is shown in the device's zone, formatted with a medium date and a short time.
        val zoned = ZonedDateTime.ofInstant(dateTime, ZoneId.systemDefault())
        viewState.renderDetailsScreen(ExpenseWizardDetailsViewData(title, memo,
            DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).format(zoned), zoned, attaches))
    }
}
