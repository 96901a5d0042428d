/*
 * Describes one expense row in the request wizard: an id, amount text already formatted for
 * display, an icon, an optional date and avatar, a memo and a relation type.
 */
package com.ixmero.requests.wizard.mvp.model

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Parcelize writes the org.threeten.bp Instant as a Serializable value.
 */
@Parcelize
data class RequestWizardExpenseItemData(
    val expenseUuid: String,
    val amountString: String,
    val categoryIcon: Int,
    val date: Instant?,
    val childAvatar: String?,
    val memo: String,
    val type: RelationType
) : Parcelable
