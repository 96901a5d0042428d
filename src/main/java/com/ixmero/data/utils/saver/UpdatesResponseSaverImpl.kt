/*
 * Sends each list field of an UpdatesResponse to the provider that stores it, with the writes run
 * on the io dispatcher inside dbTransaction.runInTransaction. When clearDb is set, the same
 * transaction block first empties the synced tables through clearSynced. The follow-up work runs
 * only after runInTransaction returns: sync mark, circle refresh, reminders, widget, calendar
 * event and chat bus. Each follow-up step is keyed on which response fields are non-null. A
 * response carrying only messages therefore reaches, apart from the sync mark, only the chat bus.
 */
package com.ixmero.data.utils.saver

import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.commoninterfaces.WidgetUpdater
import com.ixmero.data.consumable_details.ConsumableDetailsProvider
import com.ixmero.data.db.DbTransaction
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.account.StatusProvider
import com.ixmero.data.db.action_request.ActionRequestProvider
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.call.CallMemberProvider
import com.ixmero.data.db.call.CallProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.history.MessageHistoryProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.entity.chat.message.toMessageForGallery
import com.ixmero.data.db.chat.meta.MessageMetaProvider
import com.ixmero.data.db.checkin.CheckInProvider
import com.ixmero.data.db.connectionbundle.ConnectionBundleProvider
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.expense.ExpenseProvider
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider
import com.ixmero.data.db.family.FamilyMemberProfileProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.feed.FeedProvider
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.db.ipayou.IpayouProfileProvider
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.professional.ProfessionalProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.data.utils.ReminderUtils
import com.ixmero.data.utils.updates_notifier.ChatCallMessageUpdateBus
import com.ixmero.data.utils.ioDispatcher
import javax.inject.Inject
import kotlinx.coroutines.withContext
import android.os.Handler
import android.os.Looper
import com.ixmero.data.eventbus.CalendarsResyncNeededEvent
import org.greenrobot.eventbus.EventBus

/**
 * Writes an UpdatesResponse into the local tables in one transaction. After it: the server time
 * is kept as the sync mark, the current family is checked, reminders follow the saved events and
 * requests, the widget is redrawn and chat screens are told of new messages and calls.
 */
class UpdatesResponseSaverImpl @Inject constructor(
    private val dbTransaction: DbTransaction,
    private val ipayouProfileProvider: IpayouProfileProvider,
    private val accountProvider: AccountProvider,
    private val statusProvider: StatusProvider,
    private val connectionRequestProvider: ConnectionRequestProvider,
    private val emergencyContactProvider: EmergencyContactProvider,
    private val eventProvider: EventProvider,
    private val expenseCategoryProvider: ExpenseCategoryProvider,
    private val expenseProvider: ExpenseProvider,
    private val familyProvider: FamilyProvider,
    private val ipayouFundingSourceProvider: IpayouFundingSourceProvider,
    private val ipayouTransactionProvider: IpayouTransactionProvider,
    private val relationProvider: RelationProvider,
    private val relativeProvider: RelativeProvider,
    private val relativeInfoProvider: RelativeInfoProvider,
    private val requestProvider: RequestProvider,
    private val chatProvider: ChatProvider,
    private val messageForChatProvider: MessageForChatProvider,
    private val messageForGalleryProvider: MessageForGalleryProvider,
    private val messageMetaProvider: MessageMetaProvider,
    private val messageHistoryProvider: MessageHistoryProvider,
    private val userCalendarProvider: UserCalendarProvider,
    private val parentDaysTemplateProvider: ParentDaysTemplateProvider,
    private val calendarGroupProvider: CalendarGroupProvider,
    private val connectionBundleProvider: ConnectionBundleProvider,
    private val feedProvider: FeedProvider,
    private val parentDaysRangeProvider: ParentDaysRangeProvider,
    private val contactProvider: ContactProvider,
    private val professionalProvider: ProfessionalProvider,
    private val parentProvider: ParentProvider,
    private val prefCalendarItemsCache: PrefCalendarItemsCache,
    private val circleInteractor: CircleInteractor,
    private val prefUserInfo: PrefUserInfo,
    private val noteProvider: NoteProvider,
    private val calendarDateProvider: CalendarDateProvider,
    private val assetProvider: AssetProvider,
    private val checkInProvider: CheckInProvider,
    private val settingsProvider: SettingsProvider,
    private val widgetUpdater: WidgetUpdater,
    private val reminderUtils: ReminderUtils,
    private val familyMemberProfileProvider: FamilyMemberProfileProvider,
    private val actionRequestProvider: ActionRequestProvider,
    private val callProvider: CallProvider,
    private val callMemberProvider: CallMemberProvider,
    private val chatCallMessageUpdateBus: ChatCallMessageUpdateBus,
    private val consumableDetailsProvider: ConsumableDetailsProvider,
) : UpdatesResponseSaver {

    override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) {
        // A null response returns at once: nothing is written, the sync mark stays as it was, and
        // no listener is told.
        response ?: return
        // The save runs off the main thread, where socket replies are handed back to presenters
        withContext(ioDispatcher()) { dbTransaction.runInTransaction {
            // Clearing sits in the same transaction block as the inserts that follow, so emptying
            // and refilling form one unit of work.
            if (clearDb) {
                clearSynced()
                // The calendar items cache is emptied as well, so no cached items outlive the
                // cleared tables.
                prefCalendarItemsCache.clear()
            }
            // Each field is written only when it is non-null. A null field leaves its table as it
            // was, while an empty list is still handed to its provider.
            response.accounts?.let { accountProvider.insertAccounts(it) }
            response.ipayouProfiles?.let { ipayouProfileProvider.insertAll(it) }
            response.statuses?.let { statusProvider.insertStatuses(it) }
            response.parents?.let { parentProvider.insertAll(it) }
            // Professionals go through save one at a time instead of a bulk insert.
            response.professionals?.forEach { professionalProvider.save(it) }
            response.families?.let { familyProvider.insertAll(it) }
            response.familyMemberProfiles?.let { familyMemberProfileProvider.insertAll(it) }
            response.relatives?.let { relativeProvider.insertAll(it) }
            response.relations?.let { relationProvider.insertAll(it) }
            response.chats?.let { chatProvider.insertChats(it) }
            // Every message goes to the chat table; the two steps below derive gallery rows and
            // status history from the same list.
            response.messages?.let { messageForChatProvider.insertMessages(it) }
            // Media and attachments are kept for the chat's gallery as well
            response.messages?.filter { it.type == MessageType.MEDIA || it.type == MessageType.ATTACHMENT }
                ?.let { messages -> messageForGalleryProvider.insertGalleryMessages(messages.map { it.toMessageForGallery() }) }
            // A message that comes with its statuses replaces the ones kept for it
            response.messages?.filter { it.statuses != null }?.let { messages ->
                messageHistoryProvider.deleteMessageHistoryByUuids(messages.map { it.uuid })
                // The !! holds because the filter kept only messages that have statuses. Each
                // status is copied with its message's uuid set. Old history is deleted first, so a
                // message that arrives with an empty statuses list ends up with no history rows.
                messageHistoryProvider.insertMessageHistory(messages.flatMap { m -> m.statuses!!.map { it.copy(messageUuid = m.uuid) } })
            }
            response.events?.let { eventProvider.insertEvents(it) }
            response.requests?.let { requestProvider.insertAll(it) }
            response.expenses?.let { expenseProvider.insertExpenses(it) }
            response.expenseCategories?.let { expenseCategoryProvider.insertExpenseCategories(it) }
            response.feed?.let { feedProvider.insertAll(it) }
            response.contacts?.let { contactProvider.insertContacts(it) }
            response.emergencyContacts?.let { emergencyContactProvider.insertEmergencyContacts(it) }
            response.notes?.let { noteProvider.insertAll(it) }
            response.calendarDates?.let { calendarDateProvider.insertAll(it) }
            // Calls stored here also trigger the chat bus notification after the transaction.
            response.calls?.let { callProvider.insertCalls(it) }
            // User calendars, like events and calendar groups below, also trigger the calendar
            // resync event after the transaction.
            response.userCalendars?.let { userCalendarProvider.insertAll(it) }
            response.calendarGroups?.let { calendarGroupProvider.insertAll(it) }
            response.checkIns?.let { checkInProvider.insertCheckIns(it) }
            // Settings are upserted, unlike the plain inserts around them.
            response.settings?.let { settingsProvider.upsert(it) }
            response.connectionRequests?.let { connectionRequestProvider.insertConnectionRequests(it) }
            response.relativeInfos?.let { relativeInfoProvider.insertAll(it) }
            response.parentDaysTemplates?.let { parentDaysTemplateProvider.insertAll(it) }
            response.parentDayRanges?.let { parentDaysRangeProvider.insertAll(it) }
        } }
        // Runs after runInTransaction returns. The mark is stored only when present, so a response
        // without since keeps the previous one.
        response.since?.let { prefUserInfo.updatesSince = it.toString() }
        // The circle is refreshed when membership data may have changed: after a full replace, or
        // when families or relations arrived. A response carrying only messages skips this step.
        if (clearDb || response.families != null || response.relations != null) circleInteractor.refresh()
        // Reminders are updated from the response objects themselves, one call for each event and
        // each request.
        response.events?.forEach { reminderUtils.updateReminder(it) }
        response.requests?.forEach { reminderUtils.updateReminder(it) }
        // The widget redraws once, however many of the three lists arrived. An empty but non-null
        // list still counts, as it does in the checks below.
        if (response.events != null || response.requests != null || response.userCalendars != null) widgetUpdater.updateWidget()
        // handed to the main thread, where the calendar screens' subscribers take it at once
        if (response.events != null || response.userCalendars != null || response.calendarGroups != null)
            // Because the event goes through a Handler post, subscribers receive it after save has
            // returned; each qualifying save creates a new event object.
            Handler(Looper.getMainLooper()).post { EventBus.getDefault().post(CalendarsResyncNeededEvent()) }
        // One notification covers both messages and calls and does not say which of them arrived.
        if (response.messages != null || response.calls != null) chatCallMessageUpdateBus.notifyUpdate()
    }

    /** Empties every table the server syncs, so the response replaces what was stored. */
    private suspend fun clearSynced() {
        // Besides the tables save fills, this also empties tables save never writes to: funding
        // sources, transactions, message meta, connection bundles, assets, action requests, call
        // members and consumable details. These stay empty after a clearDb save.
        ipayouProfileProvider.deleteAll()
        accountProvider.deleteAllAccounts()
        statusProvider.deleteAllStatuses()
        connectionRequestProvider.deleteAllConnectionRequests()
        emergencyContactProvider.deleteAllEmergencyContacts()
        eventProvider.deleteAllEvents()
        expenseCategoryProvider.deleteAllExpenseCategories()
        expenseProvider.deleteAllExpenses()
        familyProvider.deleteAll()
        ipayouFundingSourceProvider.deleteAll()
        ipayouTransactionProvider.deleteAll()
        relationProvider.deleteAll()
        relativeProvider.deleteAll()
        relativeInfoProvider.deleteAll()
        requestProvider.deleteAll()
        chatProvider.deleteAllChats()
        // Chat messages and their gallery copies are cleared together, matching how save writes
        // both from one message list.
        messageForChatProvider.deleteAllMessages()
        messageForGalleryProvider.deleteAllGalleryMessages()
        messageMetaProvider.deleteAll()
        userCalendarProvider.deleteAll()
        parentDaysTemplateProvider.deleteAll()
        calendarGroupProvider.deleteAll()
        connectionBundleProvider.deleteAllConnectionBundles()
        feedProvider.deleteAll()
        parentDaysRangeProvider.deleteAll()
        contactProvider.deleteAllContacts()
        professionalProvider.deleteAll()
        parentProvider.deleteAll()
        noteProvider.deleteAll()
        calendarDateProvider.deleteAll()
        assetProvider.deleteAllAssets()
        checkInProvider.deleteAllCheckIns()
        settingsProvider.deleteAll()
        familyMemberProfileProvider.deleteAll()
        actionRequestProvider.deleteAllActionRequests()
        callProvider.deleteAllCalls()
        callMemberProvider.deleteAllCallMembers()
        // Like every delete above, this is a suspend call made from within the transaction block
        // in save, so it shares that transaction with the inserts.
        consumableDetailsProvider.deleteAllDetails()
    }
}
