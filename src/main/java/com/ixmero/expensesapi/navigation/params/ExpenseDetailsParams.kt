package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The details of one expense. */
@Parcelize
data class ExpenseDetailsParams(
    val objectUuid: String
) : Parcelable
