package com.ixmero.expensesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The expense category to edit; without a uuid a new category is created. */
@Parcelize
data class EditCategoryParams(
    val categoryUuid: String? = null
) : Parcelable
