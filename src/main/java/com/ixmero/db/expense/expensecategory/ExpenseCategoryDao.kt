/*
 * Reads and writes ExpenseCategory rows through Room suspend functions. Categories are
 * soft-deleted: an update sets the deleted flag. deleteUnusedExpenseCategories later removes
 * flagged rows that no Expense references.
 */
package com.ixmero.db.expense.expensecategory

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory

@Dao
interface ExpenseCategoryDao {

    /**
     * Returns null when no row has this uuid.
     */
    @Query("SELECT * FROM ExpenseCategory WHERE uuid = :uuid LIMIT 1")
    suspend fun getExpenseCategoryByUuid(uuid: String): ExpenseCategory?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExpenseCategory(expenseCategory: ExpenseCategory)

    /**
     * A row that clashes on a unique key is replaced whole, not merged.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertExpenseCategories(expenseCategories: List<ExpenseCategory>)

    /**
     * Matches the stored row by uuid and changes nothing if none exists.
     */
    @Update
    suspend fun updateExpenseCategory(expenseCategory: ExpenseCategory)

    /**
     * A NULL deleted flag counts as active, and rows with a NULL sortIndex come first.
     */
    @Query("SELECT * FROM ExpenseCategory WHERE deleted IS NULL OR NOT deleted ORDER BY sortIndex")
    suspend fun getActiveExpenseCategories(): List<ExpenseCategory>

    /** Deleted categories that no stored expense points at any more. */
    @Query("DELETE FROM ExpenseCategory WHERE deleted AND uuid NOT IN (SELECT categoryUuid FROM Expense WHERE categoryUuid IS NOT NULL)")
    suspend fun deleteUnusedExpenseCategories()

    /**
     * Includes soft-deleted rows, in no set order.
     */
    @Query("SELECT * FROM ExpenseCategory")
    suspend fun getAllExpenseCategories(): List<ExpenseCategory>

    /**
     * Removes every category, including ones that expenses still reference.
     */
    @Query("DELETE FROM ExpenseCategory")
    suspend fun deleteAllExpenseCategories()
}
