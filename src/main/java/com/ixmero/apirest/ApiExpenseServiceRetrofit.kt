/*
 * Sends expense and category changes through ApiAppClose and saves the returned updates. It then
 * writes the caller's own object to the matching provider. Each method runs in
 * backgroundScope().async, and the local write comes second, so a thrown request skips it.
 */
package com.ixmero.apirest

import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.data.api.ApiExpenseService
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

/** Expenses and their categories; the local copy changes only after the backend accepted the change. */
@Singleton
class ApiExpenseServiceRetrofit @Inject constructor(
    private val api: ApiAppClose,
    private val expenseProvider: ExpenseProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val updatesResponseSaver: UpdatesResponseSaver
) : ApiExpenseService {

    override fun createExpense(expense: Expense): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.createExpense(expense))
        // Stores the argument as sent, not anything from the response, and only after the updates
        // were saved.
        expenseProvider.insertExpense(expense)
    }

    override fun updateExpense(expense: Expense): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.updateExpense(expense.uuid, expense))
        // The argument replaces the stored expense; the backend's answer reaches the database only
        // through the saver.
        expenseProvider.updateExpense(expense)
    }

    override fun createExpenseCategory(category: ExpenseCategory): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.createExpenseCategory(category))
        expenseCategoryProvider.insertExpenseCategory(category)
    }

    override fun updateExpenseCategory(category: ExpenseCategory): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.updateExpenseCategory(category.uuid, category))
        expenseCategoryProvider.updateExpenseCategory(category)
    }

    override fun deleteExpenseCategory(category: ExpenseCategory): Deferred<Unit> = backgroundScope().async {
        updatesResponseSaver.save(api.deleteExpenseCategory(category.uuid))
        // copy keeps every other field and only sets deleted, so the row is stored flagged rather
        // than removed, and the unused-category cleanup runs after it.
        expenseCategoryProvider.updateExpenseCategory(category.copy(deleted = true))
        expenseCategoryProvider.deleteUnusedExpenseCategories()
    }
}
