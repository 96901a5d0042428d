/*
 * Implements ExpenseCategoryProvider by passing each call unchanged to the injected
 * ExpenseCategoryDao. Every query, insert, update and delete rule lives in the DAO, and this class
 * adds no caching, mapping or checks of its own.
 */
package com.ixmero.db.expense.expensecategory

import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import javax.inject.Inject

/** The expense categories' table behind ExpenseCategoryProvider. */
class ExpenseCategoryProviderImpl @Inject constructor(
    private val dao: ExpenseCategoryDao
) : ExpenseCategoryProvider {

    /**
     * A null from the DAO reaches the caller as it is.
     */
    override suspend fun getExpenseCategoryByUuid(uuid: String): ExpenseCategory? = dao.getExpenseCategoryByUuid(uuid)

    override suspend fun insertExpenseCategory(expenseCategory: ExpenseCategory) =
        dao.insertExpenseCategory(expenseCategory)

    override suspend fun insertExpenseCategories(expenseCategories: List<ExpenseCategory>) =
        dao.insertExpenseCategories(expenseCategories)

    override suspend fun updateExpenseCategory(expenseCategory: ExpenseCategory) =
        dao.updateExpenseCategory(expenseCategory)

    override suspend fun getActiveExpenseCategories(): List<ExpenseCategory> = dao.getActiveExpenseCategories()

    // deleted categories no stored expense points at
    override suspend fun deleteUnusedExpenseCategories() = dao.deleteUnusedExpenseCategories()

    /**
     * This uses a different DAO query from getActiveExpenseCategories, so any difference in which
     * rows come back is set in the DAO.
     */
    override suspend fun getAllExpenseCategories(): List<ExpenseCategory> = dao.getAllExpenseCategories()

    override suspend fun deleteAllExpenseCategories() = dao.deleteAllExpenseCategories()
}
