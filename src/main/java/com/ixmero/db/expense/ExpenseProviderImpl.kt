/*
 * Implements ExpenseProvider over ExpenseDao, turning Instant bounds into ISO-8601 UTC strings
 * with Instant.toString before they reach the SQL. Most methods pass straight through.
 * getAllMyNotDeleted and getMineNotDeletedBetween read rows and then filter them in memory.
 * Observers return the DAO's LiveData or Flow unchanged, so they update as the table changes.
 */
package com.ixmero.db.expense

import androidx.lifecycle.LiveData
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.entity.expense.Expense
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExpenseProviderImpl @Inject constructor(
    private val expenseDao: ExpenseDao,
) : ExpenseProvider {

    override suspend fun insertExpenses(expenses: List<Expense>) {
        expenseDao.insertAll(expenses)
    }

    override suspend fun deleteAllExpenses() {
        expenseDao.deleteAll()
    }

    override suspend fun getExpenseByUuid(uuid: String): Expense? {
        return expenseDao.getByUuid(uuid)
    }

    override suspend fun getAllExpenses(): List<Expense> {
        return expenseDao.getAll()
    }

    override fun observeExpense(uuid: String): Flow<Expense?> = expenseDao.observeByUuid(uuid)

    /**
     * Hard delete returning the removed row count; the DAO's softDeleteByUuids is the variant that
     * keeps rows.
     */
    override suspend fun deleteExpensesByUuids(uuids: List<String>): Int {
        return expenseDao.deleteByUuids(uuids)
    }

    /**
     * Loads the whole table, then keeps rows whose isOwnedReplica is false and that are not
     * deleted, filtering in memory.
     */
    override suspend fun getAllMyNotDeleted(): List<Expense> {
        // A null deleted counts as not deleted here.
        return this.getAllExpenses().filter { !it.isOwnedReplica && it.deleted != true }
    }

    override suspend fun getExpensesForChat(chatUuid: String): List<Expense> {
        return expenseDao.getByChat(chatUuid)
    }

    /**
     * Includes soft-deleted rows.
     */
    override suspend fun getExpenseCount(): Int = expenseDao.count()

    /**
     * Unlike getExpensesInRange, this sum leaves out deleted rows, and it yields 0.0 for an empty
     * range.
     */
    override suspend fun getExpenseTotalInRange(from: Instant, to: Instant): Double =
        expenseDao.sumBetween(from.toString(), to.toString())

    override suspend fun getExpensesInRange(from: Instant, to: Instant): List<Expense> {
        return expenseDao.getBetween(from.toString(), to.toString())
    }

    /**
     * Same REPLACE behavior as insertExpenses, for one row.
     */
    override suspend fun insertExpense(expense: Expense) {
        expenseDao.insert(expense)
    }

    override suspend fun updateExpense(expense: Expense) {
        expenseDao.update(expense)
    }

    override suspend fun getExpensesByUuids(uuids: List<String>): List<Expense> {
        return expenseDao.getByUuids(uuids)
    }

    /**
     * Keeps only rows from the inclusive range whose isOwnOriginal is true and that are not deleted.
     */
    override suspend fun getMineNotDeletedBetween(from: Instant, to: Instant): List<Expense> {
        return expenseDao.getBetween(from.toString(), to.toString())
            .filter { it.isOwnOriginal && it.deleted != true }
    }

    /**
     * Only rows with deleted = 0 appear, newest first.
     */
    override fun observeExpensesByCategory(
        categoryUuid: String,
        from: Instant,
        to: Instant,
    ): LiveData<List<Expense>> =
        expenseDao.observeByCategoryBetween(categoryUuid, from.toString(), to.toString())

    /**
     * Includes deleted rows, newest first.
     */
    override fun observeExpensesInRange(from: Instant, to: Instant): LiveData<List<Expense>> =
        expenseDao.observeBetween(from.toString(), to.toString())
}
