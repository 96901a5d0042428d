/*
 * Declares storage for Expense records keyed by uuid: single and batch writes, lookups, deletions,
 * and several reads over an Instant range. Range results come as a List, as LiveData (optionally
 * narrowed to one category), or as a Double total. A single expense can be watched as a Flow.
 */
package com.ixmero.data.db.expense

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.expense.Expense
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

interface ExpenseProvider {
    suspend fun getExpenseByUuid(uuid: String): Expense?

    suspend fun getExpensesInRange(from: Instant, to: Instant): List<Expense>

    suspend fun insertExpense(expense: Expense)

    suspend fun insertExpenses(expenses: List<Expense>)

    suspend fun updateExpense(expense: Expense)

    suspend fun deleteExpensesByUuids(uuids: List<String>): Int

    fun observeExpensesByCategory(categoryUuid: String, from: Instant, to: Instant): LiveData<List<Expense>>

    suspend fun getExpensesByUuids(uuids: List<String>): List<Expense>

    suspend fun getExpenseTotalInRange(from: Instant, to: Instant): Double

    suspend fun getAllExpenses(): List<Expense>

    suspend fun getExpensesForChat(chatUuid: String): List<Expense>

    suspend fun getExpenseCount(): Int

    suspend fun deleteAllExpenses()

    /**
     * Covers the whole range with no category filter, unlike observeExpensesByCategory, which also
     * needs a category uuid.
     */
    fun observeExpensesInRange(from: Instant, to: Instant): LiveData<List<Expense>>

    fun observeExpense(uuid: String): Flow<Expense?>

    suspend fun getAllMyNotDeleted(): List<Expense>

    suspend fun getMineNotDeletedBetween(from: Instant, to: Instant): List<Expense>
}
