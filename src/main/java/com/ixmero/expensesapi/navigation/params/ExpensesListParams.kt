package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The expenses list takes no arguments; the params object only marks it. */
@Parcelize
class ExpensesListParams : Parcelable
