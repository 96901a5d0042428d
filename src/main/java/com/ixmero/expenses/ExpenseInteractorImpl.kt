/*
 * Serves a live, filtered list of expenses to a list screen. The provider observes the expenses in
 * a date range, and each emission is filtered in memory by deletion flag, ownership, uuid list,
 * title text and direction. Ownership means the expense's accountUuid equals the current user's
 * uuid from PrefUserInfo.
 */
package com.ixmero.expenses

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.model.statistic.Direction
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.expensesapi.usecase.ExpenseInteractor
import org.threeten.bp.Instant
import javax.inject.Inject

/** The stored expenses: the user's own (sent) and the copies others shared with them (received). */
class ExpenseInteractorImpl @Inject constructor(
    private val expenseProvider: ExpenseProvider,
    private val prefUserInfo: PrefUserInfo,
) : ExpenseInteractor {

    /**
     * A null start or end widens the range to the epoch or to a far-future instant, so passing
     * neither observes every stored expense.
     */
    override fun getMineOrCopyNotDeletedByParamsLive(
        ids: List<String>?,
        direction: Direction,
        query: String?,
        startDate: Instant?,
        endDate: Instant?,
    ): LiveData<List<Expense>> =
        expenseProvider.observeExpensesInRange(startDate ?: Instant.EPOCH, endDate ?: FAR_FUTURE).map { expenses ->
            expenses.filter { expense ->
                val mine = expense.accountUuid == prefUserInfo.getMyUuid()
                // An expense is kept only if its deleted flag is not true (null counts as not
                // deleted) and it is either the user's own or has an originUuid. Someone else's
                // expense without an originUuid never shows, in any direction.
                expense.deleted != true && (mine || expense.originUuid != null) &&
                    (ids == null || expense.uuid in ids) &&
                    (query.isNullOrBlank() || expense.title.orEmpty().contains(query, ignoreCase = true)) &&
                    when (direction) {
                        Direction.ALL -> true
                        Direction.SENT -> mine
                        // RECEIVED is simply "not mine", so it holds only the shared copies that
                        // passed the originUuid check above.
                        Direction.RECEIVED -> !mine
                    }
            }
        }

    private companion object {
        /**
         * Used as the open upper bound when endDate is null.
         */
        val FAR_FUTURE: Instant = Instant.parse("9999-12-31T23:59:59Z")
    }
}
