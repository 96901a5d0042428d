package com.ixmero.expensesapi.usecase

import androidx.lifecycle.LiveData
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.model.statistic.Direction
import org.threeten.bp.Instant

/** Expenses of the family as stored on the device. */
interface ExpenseInteractor {
    /**
     * The user's own or copied expenses that are not deleted, of the given ids (null: all), in
     * the direction, matching query (null: any) between startDate and endDate.
     */
    fun getMineOrCopyNotDeletedByParamsLive(
        ids: List<String>?,
        direction: Direction = Direction.ALL,
        query: String? = null,
        startDate: Instant?,
        endDate: Instant?
    ): LiveData<List<Expense>>
}
