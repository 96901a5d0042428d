/*
 * Turns one stored expense into the details screen's content and shows it again after every
 * change. On the first view attach it starts one collection of the expense stream for
 * params.objectUuid. Each emitted expense is first saved into expense. Its category and its first
 * calendar are then looked up, and the amount and date are formatted. The result goes to
 * viewState.render as one ExpenseDetailsViewData. Moxy's view state keeps the newest render, so a
 * view that attaches again sees the latest expense without a new query.
 */
package com.ixmero.expenses.details.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.ui.share.usecase.ShareInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.utils.TextTools
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.usecase.CurrencyInteractor
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import dagger.Lazy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** Shows the stored expense and follows its changes; the amount with "$" where the user's country pays in US dollars. */
@FragmentScope
@InjectViewState
class ExpenseDetailsPresenter @Inject constructor(
    private val params: ExpenseDetailsParams,
    private val expenseProvider: ExpenseProvider,
    private val requestProvider: RequestProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val relativeProvider: RelativeProvider,
    private val expenseUtils: ExpenseUtils,
    private val apiExpenseService: ApiExpenseService,
    private val shareInteractor: ShareInteractor,
    private val currencyInteractor: CurrencyInteractor,
    private val userCalendarProvider: UserCalendarProvider,
    private val prefCalendar: PrefCalendar,
    private val settingsUtils: SettingsUtils,
    private val feedProvider: FeedProvider,
    private val subscriptionInteractor: Lazy<SubscriptionInteractor>,
) : BasePresenter<ExpenseDetailsView>() {

    /** The expense as last stored; the edit screen starts from it. */
    var expense: Expense? = null
        /**
         * Only the collector below writes it. It is set before the render call, so a caller
         * reading it gets the expense that is shown.
         */
        private set

    /**
     * Moxy calls this once per presenter, not once per attached view, so a second collection is
     * never started when the fragment is recreated.
     */
    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        // Built once and reused for every emission: medium date with short time in the device
        // zone. The zone is required because the value is an Instant, and ThreeTenBP cannot format
        // an Instant with a localized pattern unless a zone is set.
        val dates = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault())
        // The collection runs in the presenter's scope, so it keeps following changes for as long
        // as that scope is active.
        scope.launch {
            // Null emissions are dropped, so the screen keeps the last expense it rendered instead
            // of being cleared.
            expenseProvider.observeExpense(params.objectUuid).filterNotNull().collect { expense ->
                this@ExpenseDetailsPresenter.expense = expense
                // The lookup runs again on every emission. An expense with no category uuid, or
                // one whose category is not found, shows an empty category name.
                val category = expense.categoryUuid?.let { expenseCategoryProvider.getExpenseCategoryByUuid(it) }
                // Only the first linked calendar is shown. A null or empty list gives a null
                // calendar item.
                val calendar = expense.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
                // The "$" goes straight in front of the number. For example, with the USD check
                // true and an amount of 12.5, the text is "$" followed by formatAmount(12.5).
                val currency = if (currencyInteractor.needShowUsdCurrency()) "$" else ""
                // A missing amount is formatted as 0.0, and missing title, memo or date become
                // empty strings. canEdit comes from isOwnedByCurrentUser.
                viewState.render(ExpenseDetailsViewData(expense.title.orEmpty(), currency + TextTools.formatAmount(expense.amount ?: 0.0),
                    category?.title.orEmpty(), calendar?.toPickerParams(settingsUtils), expense.memo.orEmpty(),
                    expense.dateTime?.let(dates::format).orEmpty(), expense.isOwnedByCurrentUser, expense.chatUuid, expense.attachments.orEmpty()))
            }
        }
    }
}
