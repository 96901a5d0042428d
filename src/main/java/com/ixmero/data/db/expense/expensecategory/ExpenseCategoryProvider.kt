/*
 * Declares suspending storage for ExpenseCategory records keyed by uuid: single and batch insert,
 * update, and nullable lookup. Reads return either all categories or only the active ones.
 * Deletion removes either all categories or only the unused ones.
 */
package com.ixmero.data.db.expense.expensecategory

import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory

interface ExpenseCategoryProvider {
    suspend fun getExpenseCategoryByUuid(uuid: String): ExpenseCategory?

    suspend fun insertExpenseCategory(expenseCategory: ExpenseCategory)

    suspend fun insertExpenseCategories(expenseCategories: List<ExpenseCategory>)

    suspend fun updateExpenseCategory(expenseCategory: ExpenseCategory)

    suspend fun getActiveExpenseCategories(): List<ExpenseCategory>

    suspend fun deleteUnusedExpenseCategories()

    suspend fun getAllExpenseCategories(): List<ExpenseCategory>

    suspend fun deleteAllExpenseCategories()
}
