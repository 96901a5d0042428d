/*
 * Keeps one draft Request that init builds and that every input callback replaces through copy,
 * beside the wizard's side state: current page, breadcrumbs, picked recipient, share list and
 * expense rows. renderPage draws whichever page `page` names; WHO and CHILD load their pickers
 * inside launchSafely, and the other pages render at once. onNextClick checks the current page,
 * stores its breadcrumb and asks the view for the next entry of `pages`, while `page` itself
 * changes only in onPageSelected. sendRequest copies the recipient, share list, creation time and
 * zone offset into the draft and posts it. expenseRows turns expenses into the rows the amount
 * page lists.
 */
package com.ixmero.requests.wizard.mvp

import com.ixmero.common.ui.components.breadcrumbs.BreadCrumbModel
import com.ixmero.common.ui.components.locationpicker.LocationModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerModel
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.PickerSelectionMode
import com.ixmero.common.ui.components.relatives.newrelativepicker.usecase.PickerModelFactory
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.PlayServicesUtils
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.model.country.CountryProvider
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.ipayouapi.usecase.IpayouInteractor
import com.ixmero.requests.R
import com.ixmero.requests.wizard.mvp.model.RequestAmountScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestBreadCrumbsViewData
import com.ixmero.requests.wizard.mvp.model.RequestChildScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestDetailsScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestTitleScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardExpenseItemData
import com.ixmero.requests.wizard.mvp.model.RequestWhoScreenViewData
import com.ixmero.requests.wizard.mvp.model.RequestWizardViewState
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import dagger.Lazy
import moxy.InjectViewState
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.UUID
import javax.inject.Inject

/**
 * The new request wizard: its title, the co-parent it goes to, the children (and pets) it concerns and who else sees
 * it, the amount of a reimbursement or invoice, and the details (when, where, memo). Each page checks what it asks
 * before the next opens; send posts it as a pending request through [ApiRequestService], once a money request's
 * co-parent can be paid through iPayou (else the iPayou warning shows).
 */
@InjectViewState
class RequestWizardPresenter @Inject constructor(
    private val expenseProvider: ExpenseProvider,
    private val categoryProvider: ExpenseCategoryProvider,
    private val relativeProvider: RelativeProvider,
    private val expenseUtils: ExpenseUtils,
    private val apiRequestService: ApiRequestService,
    private val validator: Validator,
    private val userCalendarProvider: UserCalendarProvider,
    private val currencyInteractor: CurrencyInteractor,
    private val pickerModelFactory: PickerModelFactory,
    private val prefUserInfo: PrefUserInfo,
    private val prefCalendar: PrefCalendar,
    private val ipayouInteractor: IpayouInteractor,
    private val prefRequest: PrefRequest,
    private val countryProvider: CountryProvider,
    private val playServicesUtils: PlayServicesUtils,
    private val resourceUtils: ResourceUtils,
    private val settingsUtils: SettingsUtils,
    private val calendarUtils: CalendarUtils,
    private val shareInteractor: ShareInteractor,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>,
) : BasePresenter<RequestWizardView>() {

    /**
     * The draft being edited; every handler reads it, so init must run before any of them, or
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var request: Request
    /**
     * The page last reported through onPageSelected; goToScreen alone never changes it, and
     * onNextClick, onBackClick and renderPage all act on it.
     */
    private var page = RequestWizardViewState.TITLE
    /**
     * Filled one slot at a time by onNextClick as each page passes; a slot is never cleared again.
     */
    private var crumbs = RequestBreadCrumbsViewData()
    /**
     * Kept outside the draft and written to whoUuid only in sendRequest; whoViewData may set it on
     * its own when one candidate exists.
     */
    private var recipient: PickerItem? = null
    /**
     * Merged into the request's shareInfo only when the request is sent.
     */
    private var shareWith: List<PickerItem> = emptyList()
    /**
     * Rows for the amount page, rebuilt by onExpensesSelected; empty until expenses are picked.
     */
    private var expenses: List<RequestWizardExpenseItemData> = emptyList()

    /**
     * True for REIMBURSEMENT and INVOICE; it decides whether the amount page exists, whether
     * sendRequest asks iPayou for a warning and whether the details page shows an amount.
     */
    private val isMoney get() = request.type == RequestType.REIMBURSEMENT || request.type == RequestType.INVOICE

    /** Pages this request's type asks, in order: only money requests have the amount page. */
    private val pages
        get() = RequestWizardViewState.values().filter { it != RequestWizardViewState.AMOUNT || isMoney }

    /**
     * Runs only once per presenter: a second call returns at once, so a recreated view keeps the
     * draft. The start is the next full hour, e.g. 14:37 truncates to 14:00 and then becomes
     * 15:00. Only a TRADE gets from (the start) and to (one day later); other types leave both
     * null. A blank default calendar uuid is filtered out, giving an empty calendar list.
     */
    fun init(params: RequestCreateParams) {
        if (::request.isInitialized) return
        val start = Instant.now().truncatedTo(ChronoUnit.HOURS).plus(1, ChronoUnit.HOURS)
        request = Request(
            uuid = UUID.randomUUID().toString(),
            type = params.type,
            accountUuid = prefUserInfo.accountUuid,
            familyUuid = prefUserInfo.currentFamilyUuid,
            calendarUuids = listOf(prefCalendar.defaultUuid()).filter { it.isNotBlank() },
            state = RequestState.PENDING,
            at = start,
            from = start.takeIf { params.type == RequestType.TRADE },
            to = start.plus(1, ChronoUnit.DAYS).takeIf { params.type == RequestType.TRADE },
            currency = prefRequest.lastCurrency,
        )
        // Expenses passed in are loaded at once, which also sets the amount and the expense rows.
        if (params.expenseUuids.isNotEmpty()) onExpensesSelected(params.expenseUuids)
    }

    /**
     * The first view attach draws the page held in `page`, TITLE for a new presenter.
     */
    override fun onFirstViewAttach() = renderPage()

    /**
     * The title is stored untrimmed; it is trimmed only for its breadcrumb and when the request is
     * sent.
     */
    fun onTitleChanged(title: String) {
        request = request.copy(title = title)
    }

    /**
     * Only the first item is kept; an empty list clears the recipient.
     */
    fun onRecipientSelected(items: List<PickerItem>) {
        recipient = items.firstOrNull()
    }

    /**
     * The new uuids replace the old; an empty pick stores an empty list, which the CHILD check
     * counts as none.
     */
    fun onChildrenSelected(items: List<PickerItem>) {
        request = request.copy(childrenUuids = items.map { it.uuid })
    }

    fun onPetsSelected(items: List<PickerItem>) {
        request = request.copy(petUuids = items.map { it.uuid })
    }

    fun onShareSelected(items: List<PickerItem>) {
        shareWith = items
    }

    /**
     * NaN, infinite values and anything above MAX_AMOUNT are stored as null, so the AMOUNT page
     * then reports a missing amount; zero and negative values are kept here and rejected only by
     * the check in onNextClick.
     */
    fun onAmountChanged(amount: Double?) {
        request = request.copy(amount = amount?.takeIf { !it.isNaN() && !it.isInfinite() && it <= MAX_AMOUNT })
    }

    /**
     * A memo of only whitespace is stored as null.
     */
    fun onMemoChanged(memo: String) {
        request = request.copy(memo = memo.trim().ifEmpty { null })
    }

    /**
     * A location of only whitespace is stored as null.
     */
    fun onLocationChanged(location: String) {
        request = request.copy(locationName = location.trim().ifEmpty { null })
    }

    /** A swap of days picks its start and end apart; the end is never before the start. */
    fun onDateClick() = request.from?.let(viewState::showSelectFromDate) ?: viewState.showSelectAtDate(request.at ?: Instant.now())

    /**
     * Only a trade has `to`, so for any other type this does nothing and returns null.
     */
    fun onEndDateClick() = request.to?.let(viewState::showSelectToDate)

    /**
     * `at` always takes the pick; `from` follows it only when already set, i.e. for a trade; `to`
     * is pushed up to the pick if it is earlier. With to one day after from, picking a start two
     * days later moves to up to the new start.
     */
    fun onDateSelected(date: Instant) {
        request = request.copy(at = date, from = request.from?.let { date }, to = request.to?.let { maxOf(it, date) })
        renderPage()
    }

    /**
     * The end is clamped to no earlier than `from`; with no `from` it is taken as picked.
     */
    fun onEndDateSelected(date: Instant) {
        request = request.copy(to = maxOf(date, request.from ?: date))
        renderPage()
    }

    /**
     * Missing coordinates open the dialog at 0.0, 0.0.
     */
    fun onLocationClick() =
        viewState.showSelectLocationDialog(LocationModel(request.latitude ?: 0.0, request.longitude ?: 0.0, request.locationName))

    /**
     * Replaces name and coordinates together, then redraws so the details page shows the new
     * place.
     */
    fun onLocationSelected(location: LocationModel) {
        request = request.copy(locationName = location.getDisplayName(), latitude = location.latitude, longitude = location.longitude)
        renderPage()
    }

    /**
     * The interactor's currencies come first, then every code listed by the countries; distinct
     * keeps the first occurrence, so the interactor's order leads.
     */
    fun onCurrencyClick() = launchSafely {
        val all = countryProvider.countries().flatMap { it.currency.orEmpty() }.mapNotNull { it.code }
        viewState.showChooseCurrencyScreen((currencyInteractor.currencies() + all).distinct())
    }

    /** The picked currency is the request's; one other than the default asks whether it becomes the default. */
    fun onCurrencySelected(currency: String) {
        // With picked expenses the rows are rebuilt so their amounts show the new currency code;
        // otherwise only the page is redrawn.
        request = request.copy(currency = currency)
        if (expenses.isNotEmpty()) onExpensesSelected(expenses.map { it.expenseUuid }) else renderPage()
        // Compares with the stored default, so the dialog shows each time a non-default currency
        // is picked.
        if (currency != prefRequest.lastCurrency) viewState.showSetCurrencyAsDefaultDialog(currency)
    }

    /**
     * Only this call changes the default that init and onCurrencySelected read.
     */
    fun setDefaultCurrency(currency: String) {
        prefRequest.lastCurrency = currency
    }

    /** A reimbursement's expenses are picked from the user's own. */
    fun onExpensesClick() = launchSafely {
        // Offers all of the user's expenses that are not deleted, with the current picks passed
        // along so they start checked.
        viewState.showExpensesSelectScreen(expenseProvider.getAllMyNotDeleted().map { it.uuid }, request.expenseUuids.orEmpty())
    }

    /** The picked expenses are listed and sent with the request; its amount is their sum. */
    fun onExpensesSelected(uuids: List<String>) = launchSafely {
        // Only expenses the provider returns are kept, so a uuid it cannot find drops out of
        // expenseUuids.
        val picked = expenseProvider.getExpensesByUuids(uuids)
        expenses = expenseRows(picked, request.currency, categoryProvider, relativeProvider, expenseUtils)
        // The amount is the sum with null amounts counted as 0 and capped at MAX_AMOUNT: 30.5,
        // null and 20 give 50.5.
        request = request.copy(expenseUuids = picked.map { it.uuid }, amount = minOf(picked.sumOf { it.amount ?: 0.0 }, MAX_AMOUNT))
        // Draws the amount screen directly, whatever page is current.
        viewState.renderAmountScreen(RequestAmountScreenViewData(request.amount, request.currency.orEmpty(), expenses))
    }

    fun onPageSelected(state: RequestWizardViewState) {
        page = state
        renderPage()
    }

    /** Checks the page: a title, a co-parent to send it to, children or pets it concerns, an amount above zero. */
    fun onNextClick() = launchSafely {
        // Each branch either shows an error and returns, leaving the crumbs and the page as they
        // were, or yields the crumbs with its own slot filled.
        crumbs = when (page) {
            RequestWizardViewState.TITLE -> {
                validator.validateTitle(request.title)
                // The !! assumes the title is not null once validateTitle returns.
                crumbs.copy(titleModel = BreadCrumbModel(request.title!!.trim()))
            }
            RequestWizardViewState.WHO -> {
                val who = recipient ?: return@launchSafely viewState.showError(R.string.request_wizard_no_recipient)
                crumbs.copy(whoModel = BreadCrumbModel(who.name, who.avatar))
            }
            RequestWizardViewState.CHILD -> {
                // Either children or pets is enough to pass this page.
                if (request.childrenUuids.isNullOrEmpty() && request.petUuids.isNullOrEmpty())
                    return@launchSafely viewState.showError(R.string.request_wizard_no_children)
                crumbs.copy(childModel = BreadCrumbModel(resourceUtils.getString(R.string.request_wizard_children)))
            }
            RequestWizardViewState.AMOUNT -> {
                // A null, zero or negative amount stops here with an error.
                val amount = request.amount?.takeIf { it > 0 }
                    ?: return@launchSafely viewState.showError(R.string.request_wizard_no_amount)
                crumbs.copy(amountModel = BreadCrumbModel("${request.currency} ${TextTools.formatAmount(amount)}"))
            }
            // DETAILS is the last page, so Next does nothing there; sending goes through
            // sendRequest.
            RequestWizardViewState.DETAILS -> return@launchSafely
        }
        viewState.renderBreadCrumbs(crumbs)
        // The next page comes from `pages`, so a request that is not about money goes from CHILD
        // straight to DETAILS.
        viewState.goToScreen(pages[pages.indexOf(page) + 1])
    }

    /**
     * Does nothing on the first page; stepping through `pages` skips AMOUNT when the request is
     * not about money.
     */
    fun onBackClick() {
        val index = pages.indexOf(page)
        if (index > 0) viewState.goToScreen(pages[index - 1])
    }

    /** Only pages already passed can be gone back to. */
    fun onBreadCrumbClick(target: RequestWizardViewState) {
        // Compares enum ordinals rather than positions in `pages`; the two agree because `pages`
        // keeps enum order.
        if (target.ordinal < page.ordinal) viewState.goToScreen(target)
    }

    /**
     * Only a title with text or a picked recipient counts as a change; children, amount and
     * details do not.
     */
    fun hasChanges(): Boolean = !request.title.isNullOrBlank() || recipient != null

    /**
     * The title is checked again because send can run from any page. For money requests a non-null
     * iPayou warning for the recipient is shown and nothing is sent. timezoneOffset is the device
     * zone's current offset in seconds, e.g. 7200 for UTC+2.
     */
    fun sendRequest() = launchSafely {
        validator.validateTitle(request.title)
        if (isMoney) ipayouInteractor.getRequestWarningMessage(recipient?.uuid)?.let { return@launchSafely viewState.showError(it) }
        val sent = request.copy(
            title = request.title?.trim(),
            whoUuid = recipient?.uuid,
            shareInfo = shareInteractor.updateShareInfo(request.shareInfo, shareWith, null),
            createdAt = Instant.now(),
            timezoneOffset = ZoneId.systemDefault().rules.getOffset(Instant.now()).totalSeconds,
        )
        // requestSent below runs only if createRequest returns without throwing; a null type is
        // reported as OTHER.
        loadingWithProgress(apiRequestService.createRequest(sent))
        viewState.requestSent(sent.type ?: RequestType.OTHER)
    }

    /**
     * The second argument is true only for a reimbursement. TITLE, AMOUNT and DETAILS draw at
     * once, while WHO and CHILD draw once their pickers have loaded.
     */
    private fun renderPage() {
        viewState.renderState(page, request.type == RequestType.REIMBURSEMENT)
        when (page) {
            RequestWizardViewState.TITLE -> viewState.renderTitleScreen(
                RequestTitleScreenViewData(request.title.orEmpty(), resourceUtils.getString(R.string.request_wizard_title_label)),
            )
            RequestWizardViewState.WHO -> launchSafely { viewState.renderWhoScreen(whoViewData()) }
            RequestWizardViewState.CHILD -> launchSafely {
                viewState.renderChildScreen(
                    RequestChildScreenViewData(
                        pickerModelFactory.createChildPickerModel(request.familyUuid, request.childrenUuids),
                        pickerModelFactory.createPetPickerModel(request.familyUuid, request.petUuids),
                        pickerModelFactory.loadPickerModels(),
                    )
                )
            }
            // Only a reimbursement passes its expense rows; an invoice gets null.
            RequestWizardViewState.AMOUNT -> viewState.renderAmountScreen(
                RequestAmountScreenViewData(request.amount, request.currency.orEmpty(), expenses.takeIf { request.type == RequestType.REIMBURSEMENT }),
            )
            // The date line prefers `from`, set only for a trade, over `at`, and is empty when
            // both are null; the amount line appears only for money requests.
            RequestWizardViewState.DETAILS -> viewState.renderDetailsScreen(
                RequestDetailsScreenViewData(
                    memo = request.memo.orEmpty(),
                    location = request.locationName,
                    dateText = (request.from ?: request.at)?.atZone(ZoneId.systemDefault())?.format(DATE_TIME).orEmpty(),
                    endDateText = request.to?.atZone(ZoneId.systemDefault())?.format(DATE_TIME),
                    amountText = request.amount?.takeIf { isMoney }?.let { "${request.currency} ${TextTools.formatAmount(it)}" },
                )
            )
        }
    }

    /** The co-parents of the request's circle with an account; the only one comes picked. */
    private suspend fun whoViewData(): RequestWhoScreenViewData {
        // Keeps the picker groups of the request's family, or all groups when the family uuid is
        // null or blank, and flattens their items.
        val candidates = pickerModelFactory.loadPickerModels()
            .filter { request.familyUuid.isNullOrBlank() || it.familyUuid == request.familyUuid }
            .flatMap { it.items }
        // Picks the sole candidate only when nothing was picked yet, so a user's choice is never
        // overwritten.
        if (recipient == null && candidates.size == 1) recipient = candidates.single()
        // Marks each item selected by uuid match, so at most the current recipient shows as
        // checked.
        val items = candidates.map { it.copy(selected = it.uuid == recipient?.uuid) }
        return RequestWhoScreenViewData(
            whoShouldText = resourceUtils.getString(R.string.request_wizard_who),
            recipientPickerModel = NoFamilyNamePickerModel(items, PickerModel.PlaceholderType.ALL, PickerSelectionMode.INDEPENDENT_OF_FAMILY_ONE_SELECTION),
            selectedRecipient = recipient,
        )
    }

    /**
     * MAX_AMOUNT caps both typed and summed amounts; DATE_TIME prints short month name, day, year
     * and 24-hour time in the default locale.
     */
    private companion object {
        const val MAX_AMOUNT = 1E8
        val DATE_TIME: DateTimeFormatter = DateTimeFormatter.ofPattern("MMM d, yyyy HH:mm")
    }
}

/** Rows of [expenses] as the request screens list them: category icon, title (or memo), amount in [currency], day, first child or pet. */
internal suspend fun expenseRows(
    expenses: List<Expense>,
    currency: String?,
    expenseCategoryProvider: ExpenseCategoryProvider,
    relativeProvider: RelativeProvider,
    expenseUtils: ExpenseUtils,
): List<RequestWizardExpenseItemData> {
    // With no expenses the category and relative lookups are skipped.
    if (expenses.isEmpty()) return emptyList()
    // All categories are loaded once and matched to each expense in memory.
    val expenseCategories = expenseCategoryProvider.getAllExpenseCategories()
    // Children and pet uuids from all expenses are merged without duplicates so relatives load
    // in one call.
    val expenseRelativeUuids =
        expenses.map { it.childrenUuids.orEmpty() + it.petUuids.orEmpty() }.flatten().distinct()
    // One lookup for all relatives; an expense whose relative is not returned falls back to CHILD
    // with no avatar.
    val relatives = relativeProvider.getByUuids(expenseRelativeUuids)
    // Rows keep the order of the expenses passed in.
    return expenses.map { expense ->
        val firstAmountPart = TextTools.formatAmount(expense.amount ?: 0.0)
        // A null currency leaves only a leading space before the amount; a null expense amount
        // shows as 0.
        val amount = "${currency.orEmpty()} $firstAmountPart"
        val expenseChildUuid = expense.childrenUuids.orEmpty() + expense.petUuids.orEmpty()
        // Only the first linked relative is shown, with children ahead of pets.
        val relative =
            expenseChildUuid.firstOrNull()?.let { uuid -> relatives.find { it.uuid == uuid } }
        // The picture of the matching category goes to iconResId; an unknown category passes null.
        val icon =
            expenseCategories.find { it.uuid == expense.categoryUuid }?.picture.let(expenseUtils::iconResId)
        // A blank title falls back to the memo, and a missing relative falls back to CHILD.
        RequestWizardExpenseItemData(
            expenseUuid = expense.uuid,
            amountString = amount,
            categoryIcon = icon,
            date = expense.dateTime,
            childAvatar = relative?.avatar,
            memo = if (expense.title.isNullOrBlank()) expense.memo.orEmpty() else expense.title.orEmpty(),
            type = relative?.relationType ?: RelationType.CHILD,
        )
    }
}
