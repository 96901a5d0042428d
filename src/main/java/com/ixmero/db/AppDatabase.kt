/*
 * Defines the app's main Room database. The entities list fixes its tables and the version stamps
 * its schema. Room generates a subclass that implements every abstract DAO property, so callers
 * get DAOs only through a built instance. Converters, declared once, serve every entity and DAO
 * here. Four entity classes (Note, MessageForChat, Asset, CalendarDate) and two DAO types
 * (AssetDao, MessageForChatDao) are also used by BackupAppDatabase, so edits to them affect both
 * schemas.
 */
package com.ixmero.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.account.Status
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.connectionrequest.ConnectionRequest
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo
import com.ixmero.data.entity.emergencycontact.EmergencyContact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.entity.ipayou.IpayouFundingSource
import com.ixmero.data.entity.ipayou.IpayouTransaction
import com.ixmero.data.entity.ipayou.IpayouSettings
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageForGallery
import com.ixmero.data.entity.chat.message.MessageMeta
import com.ixmero.data.entity.chat.message.MessageHistory
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.entity.usercalendar.CalendarGroup
import com.ixmero.data.entity.connectionbundle.ConnectionBundle
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.feed.Feed
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.checkin.CheckIn
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.action_request.ActionRequest
import com.ixmero.data.entity.call.Call
import com.ixmero.data.entity.call.CallMember
import com.ixmero.data.consumable_details.ConsumableDetails
import com.ixmero.data.entity.push.Push
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.db.account.AccountDao
import com.ixmero.db.account.StatusDao
import com.ixmero.db.action_request.ActionRequestDao
import com.ixmero.db.asset.AssetDao
import com.ixmero.db.call.CallDao
import com.ixmero.db.call.CallMemberDao
import com.ixmero.db.chat.ChatDao
import com.ixmero.db.chat.history.MessageHistoryDao
import com.ixmero.db.chat.list.ChatWithLastMessageDao
import com.ixmero.db.chat.message.chat.MessageForChatDao
import com.ixmero.db.chat.message.gallery.MessageForGalleryDao
import com.ixmero.db.chat.messagewithrelations.MessageWithRelationsDao
import com.ixmero.db.chat.meta.MessageMetaDao
import com.ixmero.db.checkin.CheckInDao
import com.ixmero.db.connectionbundle.ConnectionBundleDao
import com.ixmero.db.connectionrequest.ConnectionRequestDao
import com.ixmero.db.consumable_details.ConsumableDetailsDao
import com.ixmero.db.contact.ContactDao
import com.ixmero.db.emergencycontact.EmergencyContactDao
import com.ixmero.db.event.EventDao
import com.ixmero.db.expense.ExpenseDao
import com.ixmero.db.expense.expensecategory.ExpenseCategoryDao
import com.ixmero.db.family.FamilyDao
import com.ixmero.db.family.FamilyMemberProfileDao
import com.ixmero.db.feed.FeedDao
import com.ixmero.db.ipayou.IpayouFundingSourceDao
import com.ixmero.db.ipayou.IpayouProfileDao
import com.ixmero.db.ipayou.IpayouSettingsDao
import com.ixmero.db.ipayou.IpayouTransactionDao
import com.ixmero.db.note.CalendarDateDao
import com.ixmero.db.note.NoteDao
import com.ixmero.db.parent.ParentDao
import com.ixmero.db.parentdays.ParentDaysTemplateDao
import com.ixmero.db.parentdays.parentranges.ParentDaysRangeDao
import com.ixmero.db.professional.ProfessionalDao
import com.ixmero.db.push.PushDao
import com.ixmero.db.relation.RelationDao
import com.ixmero.db.relative.RelativeDao
import com.ixmero.db.relative.relativeinfo.RelativeInfoDao
import com.ixmero.db.request.RequestDao
import com.ixmero.db.settings.ProfileSettingsDao
import com.ixmero.db.subscription.SubscriptionDao
import com.ixmero.db.usercalendar.CalendarGroupDao
import com.ixmero.db.usercalendar.UserCalendarDao

/**
 * Each listed class becomes one table. Changing any of them, or the list itself, changes the
 * schema identity Room stores in the database file. Version 36 must then be raised together with a
 * migration or a destructive fallback on the builder, or Room refuses to open an existing
 * database. With exportSchema = false, no schema JSON is written, so there is no recorded schema
 * history to test migrations against. AppCloseSubscriptionInfo comes from the API response
 * package, so reshaping that response type also reshapes a table.
 */
@Database(
    entities = [
        Parent::class,
        Account::class,
        Status::class,
        Relative::class,
        Request::class,
        Event::class,
        ConnectionRequest::class,
        RelativeInfo::class,
        EmergencyContact::class,
        Family::class,
        Relation::class,
        Expense::class,
        ExpenseCategory::class,
        IpayouProfile::class,
        IpayouFundingSource::class,
        IpayouTransaction::class,
        IpayouSettings::class,
        Chat::class,
        MessageForChat::class,
        MessageForGallery::class,
        MessageMeta::class,
        MessageHistory::class,
        UserCalendar::class,
        ParentDaysTemplate::class,
        Professional::class,
        CalendarGroup::class,
        ConnectionBundle::class,
        ParentDayRange::class,
        Feed::class,
        Contact::class,
        CalendarDate::class,
        Note::class,
        Asset::class,
        CheckIn::class,
        ProfileSettings::class,
        FamilyMemberProfile::class,
        ActionRequest::class,
        Call::class,
        CallMember::class,
        ConsumableDetails::class,
        Push::class,
        AppCloseSubscriptionInfo::class,
    ],
    version = 36,
    exportSchema = false,
)
/**
 * Registered at database level, so Converters applies to every entity field and DAO parameter in
 * this database. A field type with neither a built-in column mapping nor a converter makes Room's
 * code generation fail.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    /**
     * Each abstract val compiles to an abstract getter that Room's generated subclass implements,
     * returning a DAO bound to this database instance.
     */
    abstract val profileSettingsDao: ProfileSettingsDao

    // ── Chat ──────────────────────────────────────────────────────────────────────
    abstract val chatWithLastMessageDao: ChatWithLastMessageDao
    /**
     * BackupAppDatabase exposes the same DAO type. Room checks its queries against each database's
     * own entities, so a query naming a table absent from the backup schema breaks compilation
     * there.
     */
    abstract val messageForChatDao: MessageForChatDao
    abstract val messageWithRelationsDao: MessageWithRelationsDao
    abstract val messageForGalleryDao: MessageForGalleryDao
    abstract val messageMetaDao: MessageMetaDao
    abstract val messageHistoryDao: MessageHistoryDao

    // ── Action Request ────────────────────────────────────────────────────────────
    abstract val actionRequestDao: ActionRequestDao

    // ── Note ──────────────────────────────────────────────────────────────────────
    abstract val calendarDateDao: CalendarDateDao
    abstract val consumableDetailsDao: ConsumableDetailsDao
    /**
     * The backup database reaches the Note and CalendarDate tables through NoteBackupDao and
     * CalendarDateBackupDao instead, so queries added to NoteDao or CalendarDateDao are not
     * available there.
     */
    abstract val noteDao: NoteDao

    // ── Account ───────────────────────────────────────────────────────────────────
    abstract val accountDao: AccountDao
    abstract val statusDao: StatusDao

    // ── Asset ─────────────────────────────────────────────────────────────────────
    abstract val assetDao: AssetDao

    // ── Chat ──────────────────────────────────────────────────────────────────────
    abstract val chatDao: ChatDao

    // ── Call ──────────────────────────────────────────────────────────────────────
    abstract val callDao: CallDao
    abstract val callMemberDao: CallMemberDao

    // ── Contact ───────────────────────────────────────────────────────────────────
    abstract val contactDao: ContactDao
    abstract val emergencyContactDao: EmergencyContactDao

    // ── Expense ───────────────────────────────────────────────────────────────────
    abstract val expenseCategoryDao: ExpenseCategoryDao
    abstract val expenseDao: ExpenseDao

    // ── Family ────────────────────────────────────────────────────────────────────
    abstract val familyDao: FamilyDao
    abstract val familyMemberProfileDao: FamilyMemberProfileDao

    // ── Parent ────────────────────────────────────────────────────────────────────
    abstract val parentDao: ParentDao
    abstract val parentDaysTemplateDao: ParentDaysTemplateDao
    abstract val parentDaysRangeDao: ParentDaysRangeDao

    // ── Calendar ──────────────────────────────────────────────────────────────────
    abstract val calendarGroupDao: CalendarGroupDao
    abstract val userCalendarDao: UserCalendarDao
    abstract val eventDao: EventDao

    // ── Other ─────────────────────────────────────────────────────────────────────
    abstract val professionalDao: ProfessionalDao
    abstract val relativeDao: RelativeDao
    abstract val relationDao: RelationDao
    abstract val relativeInfoDao: RelativeInfoDao
    abstract val subscriptionDao: SubscriptionDao
    abstract val requestDao: RequestDao
    abstract val ipayouProfileDao: IpayouProfileDao
    abstract val ipayouSettingsDao: IpayouSettingsDao
    abstract val ipayouTransactionDao: IpayouTransactionDao
    abstract val ipayouFundingSourceDao: IpayouFundingSourceDao
    abstract val feedDao: FeedDao
    abstract val pushDao: PushDao
    abstract val checkInDao: CheckInDao
    abstract val connectionBundleDao: ConnectionBundleDao
    abstract val connectionRequestDao: ConnectionRequestDao

    /**
     * The empty companion gives extension functions a receiver, so they can be called on the class
     * name itself.
     */
    companion object
}
