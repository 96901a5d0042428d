package com.ixmero.expenses.details.mvp

import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.usercalendarpicker.toPickerParams
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.TextTools
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import moxy.InjectViewState
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import javax.inject.Inject

/** Shows the stored expense and follows its changes. */
@FragmentScope
@InjectViewState
class ExpenseDetailsPresenter @Inject constructor(
    private val params: ExpenseDetailsParams,
    private val expenseProvider: ExpenseProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val settingsUtils: SettingsUtils,
) : BasePresenter<ExpenseDetailsView>() {

    /** The expense as last stored; the edit screen starts from it. */
    var expense: Expense? = null
        private set

    override fun onFirstViewAttach() {
        super.onFirstViewAttach()
        val dates = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withZone(ZoneId.systemDefault())
        scope.launch {
            expenseProvider.observeExpense(params.objectUuid).filterNotNull().collect { expense ->
                this@ExpenseDetailsPresenter.expense = expense
                val category = expense.categoryUuid?.let { expenseCategoryProvider.getExpenseCategoryByUuid(it) }
                val calendar = expense.calendarUuids?.firstOrNull()?.let { userCalendarProvider.getByUuid(it) }
                viewState.render(ExpenseDetailsViewData(expense.title.orEmpty(), TextTools.formatAmount(expense.amount ?: 0.0),
                    category?.title.orEmpty(), calendar?.toPickerParams(settingsUtils), expense.memo.orEmpty(),
                    expense.dateTime?.let(dates::format).orEmpty(), expense.isOwnedByCurrentUser))
            }
        }
    }
}
