/*
 * Carries, as a Parcelable, what to share: the object's id, its kind, an optional calendar id and
 * a flag for all children. The nested enum maps each kind to a title string and to the message
 * shown when a user tries to share that kind with themselves.
 */
package com.ixmero.common.ui.share.params

import android.content.Context
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import com.ixmero.common.R

@Parcelize
data class ShareParams(
    val shareObjUuid: String?,
    val shareObjType: ShareObjectType,
    val userCalendarUuid: String? = null,
    val isForAllChildren: Boolean = false
) : Parcelable {

    enum class ShareObjectType(val titleRes: Int, val shareToMeErrorRes: Int) {

        REQUEST(R.string.request, R.string.you_may_not_share_a_request_with_yourself),
        EVENT(R.string.event, R.string.you_may_not_share_an_event_with_yourself),
        REMINDER(R.string.reminder, R.string.you_may_not_share_a_important_reminder_with_yourself),
        EXPENSE(R.string.expense, R.string.you_may_not_share_an_expense_with_yourself),
        PARENTING_TIME_LIST(R.string.templates, R.string.you_may_not_share_templates_with_yourself);

        fun getShareToMeErrorString(context: Context): String = context.getString(shareToMeErrorRes)

        /**
         * The title is lowercased with the device's default locale, so it can sit inside a
         * sentence; the error text is returned as stored.
         */
        fun getTitle(context: Context): String = context.getString(titleRes).lowercase(java.util.Locale.getDefault())
    }
}
