package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Picking an expense category; the pick is posted as a SelectCategoryResult under resultKey. */
@Parcelize
data class SelectCategoryParams(
    val selectedCategoryUuid: String?,
    val resultKey: String
) : Parcelable
