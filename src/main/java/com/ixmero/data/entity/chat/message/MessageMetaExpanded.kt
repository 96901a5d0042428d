/*
 * Holds the resolved objects a chat message can refer to, such as a request, expense, event,
 * calendar, or call with its members. It is Parcelable, so it can be passed between Android
 * components. Every field defaults to null, so callers set only the fields that apply.
 */
package com.ixmero.data.entity.chat.message

import android.os.Parcelable
import com.ixmero.data.entity.action_request.ActionRequestData
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.call.CallMember
import com.ixmero.data.entity.event.EventShort
import com.ixmero.data.entity.expense.ExpenseShort
import com.ixmero.data.entity.request.RequestShort
import com.ixmero.data.entity.usercalendar.UserCalendarShort
import com.ixmero.data.entity.cdn.Asset
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

@Parcelize
data class MessageMetaExpanded(
    val request: RequestShort? = null,
    val expense: ExpenseShort? = null,
    val attachment: Asset? = null,
    val event: EventShort? = null,
    val calendar: UserCalendarShort? = null,
    val calendarColor: Int? = null,
    val originAccountUuid: String? = null,
    val actionRequest: ActionRequestData? = null,
    val call: @RawValue Call? = null,
    val callMembers: @RawValue List<CallMember>? = null,
    val url: String? = null,
    val announcementUuid: String? = null,
    val subscribed: Boolean? = null,
    val unreadCount: Int? = null,
    val missedCallsCount: Int? = null
) : Parcelable {
    /**
     * True when an event or expense is present and not marked deleted; a null deleted flag counts
     * as not deleted.
     */
    val hasActiveEventOrExpense: Boolean
        get() = (event != null && event.deleted != true) || (expense != null && expense.deleted != true)
}
