package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The expenses of one category. */
@Parcelize
data class CategoryExpenseListParams(
    val categoryUuid: String
) : Parcelable
