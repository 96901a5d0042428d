package com.ixmero.data.entity.expense

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** The part of an Expense a chat message about it shows. */
@Parcelize
data class ExpenseShort(
    val uuid: String,
    val accountUuid: String?,
    val originUuid: String?,
    val familyUuid: String?,
    val chatUuid: String?,
    val title: String?,
    val deleted: Boolean?,
    val amount: Double?,
    val dateTime: Instant?,
) : Parcelable
