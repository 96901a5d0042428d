package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The category picked on the category selection screen. */
@Parcelize
data class SelectCategoryResult(
    val categoryUuid: String?
) : Parcelable
