package com.ixmero.data.api.responses.socket

import com.google.gson.JsonElement
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.checkin.CheckIn
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.account.Status
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/**
 * What the backend sends on "updates"/"retrieve" and after a change: every kind of record that
 * changed since [since]. A kind that did not change is absent (null). [error] is set when the
 * backend could not answer the whole request.
 */
data class UpdatesResponse(
    @JsonAdapter(InstantAdapter::class)
    @SerializedName("since") val since: Instant? = null,
    @SerializedName("error") val error: JsonElement? = null,
    @SerializedName("accounts") val accounts: List<Account>? = null,
    @SerializedName("ipayou_profiles") val ipayouProfiles: List<com.ixmero.data.entity.ipayou.IpayouProfile>? = null,
    @SerializedName("statuses") val statuses: List<Status>? = null,
    @SerializedName("parents") val parents: List<Parent>? = null,
    @SerializedName("professionals") val professionals: List<Professional>? = null,
    @SerializedName("families") val families: List<Family>? = null,
    @SerializedName("family_member_profiles") val familyMemberProfiles: List<FamilyMemberProfile>? = null,
    @SerializedName("relatives") val relatives: List<Relative>? = null,
    @SerializedName("relations") val relations: List<Relation>? = null,
    @SerializedName("chats") val chats: List<Chat>? = null,
    @SerializedName("messages") val messages: List<MessageForChat>? = null,
    @SerializedName("events") val events: List<Event>? = null,
    @SerializedName("requests") val requests: List<Request>? = null,
    @SerializedName("expenses") val expenses: List<com.ixmero.data.entity.expense.Expense>? = null,
    @SerializedName("expense_categories") val expenseCategories: List<com.ixmero.data.entity.expense.expensecategory.ExpenseCategory>? = null,
    @SerializedName("notes") val notes: List<Note>? = null,
    @SerializedName("calendar_dates") val calendarDates: List<com.ixmero.data.entity.note.CalendarDate>? = null,
    @SerializedName("calls") val calls: List<Call>? = null,
    @SerializedName("user_calendars") val userCalendars: List<UserCalendar>? = null,
    @SerializedName("calendar_groups") val calendarGroups: List<com.ixmero.data.entity.usercalendar.CalendarGroup>? = null,
    @SerializedName("check_ins") val checkIns: List<CheckIn>? = null,
    @SerializedName("settings") val settings: ProfileSettings? = null,
    @SerializedName("notifications") val notifications: List<ConnectNotification>? = null,
    @SerializedName("feed") val feed: List<Feed>? = null,
    @SerializedName("contacts") val contacts: List<com.ixmero.data.entity.contact.Contact>? = null,
    @SerializedName("emergency_contacts") val emergencyContacts: List<com.ixmero.data.entity.emergencycontact.EmergencyContact>? = null,
    @SerializedName("connection_requests") val connectionRequests: List<ConnectionRequest>? = null,
    @SerializedName("relative_infos") val relativeInfos: List<RelativeInfo>? = null,
    @SerializedName("parent_days_templates") val parentDaysTemplates: List<com.ixmero.data.entity.parentdays.ParentDaysTemplate>? = null,
    @SerializedName("parent_day_ranges") val parentDayRanges: List<com.ixmero.data.entity.parentdays.parentranges.ParentDayRange>? = null
)
