/*
 * Sends expense and expense-category changes; each call gives Deferred<Unit>, so callers learn
 * only whether it completed or failed.
 */
package com.ixmero.data.api

import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import kotlinx.coroutines.Deferred

interface ApiExpenseService {
    fun createExpense(expense: Expense): Deferred<Unit>
    fun updateExpense(expense: Expense): Deferred<Unit>
    fun createExpenseCategory(category: ExpenseCategory): Deferred<Unit>
    fun updateExpenseCategory(category: ExpenseCategory): Deferred<Unit>
    /**
     * Takes the whole category, not just its uuid.
     */
    fun deleteExpenseCategory(category: ExpenseCategory): Deferred<Unit>
}
