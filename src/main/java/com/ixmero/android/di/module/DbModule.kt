/*
 * Maps each data-layer persistence interface to one implementation, so the rest of the app depends
 * only on the interfaces from the data packages. All but two implementations come from the db
 * packages and mirror the interface's package path. RoomModule is included so that whatever those
 * classes need from it travels with this module. @Binds adds no scope, so whether a provider is
 * shared or created per injection is decided by its implementation class. Entry order is
 * irrelevant, and binding one interface twice across AppComponent's modules fails at compile time.
 */
package com.ixmero.android.di.module

import com.ixmero.data.consumable_details.ConsumableDetailsProvider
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
import com.ixmero.data.db.subscription.SubscriptionProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.db.usercalendar.UserCalendarProvider
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.data.utils.saver.UpdatesResponseSaverImpl
import com.ixmero.db.account.AccountProviderImpl
import com.ixmero.db.account.StatusProviderImpl
import com.ixmero.db.action_request.ActionRequestProviderImpl
import com.ixmero.db.asset.AssetProviderImpl
import com.ixmero.db.call.CallMemberProviderImpl
import com.ixmero.db.call.CallProviderImpl
import com.ixmero.db.chat.ChatProviderImpl
import com.ixmero.db.chat.history.MessageHistoryProviderImpl
import com.ixmero.db.chat.message.chat.MessageForChatProviderImpl
import com.ixmero.db.chat.message.gallery.MessageForGalleryProviderImpl
import com.ixmero.db.chat.meta.MessageMetaProviderImpl
import com.ixmero.db.checkin.CheckInProviderImpl
import com.ixmero.db.connectionbundle.ConnectionBundleProviderImpl
import com.ixmero.db.connectionrequest.ConnectionRequestProviderImpl
import com.ixmero.db.consumable_details.ConsumableDetailsProviderImpl
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.di.RoomModule
import com.ixmero.db.emergencycontact.EmergencyContactProviderImpl
import com.ixmero.db.event.EventProviderImpl
import com.ixmero.db.expense.ExpenseProviderImpl
import com.ixmero.db.expense.expensecategory.ExpenseCategoryProviderImpl
import com.ixmero.db.family.FamilyMemberProfileProviderImpl
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.feed.FeedProviderImpl
import com.ixmero.db.ipayou.IpayouFundingSourceProviderImpl
import com.ixmero.db.ipayou.IpayouProfileProviderImpl
import com.ixmero.db.ipayou.IpayouTransactionProviderImpl
import com.ixmero.db.note.CalendarDateProviderImpl
import com.ixmero.db.note.NoteProviderImpl
import com.ixmero.db.parent.ParentProviderImpl
import com.ixmero.db.parentdays.ParentDaysTemplateImpl
import com.ixmero.db.parentdays.parentranges.ParentDaysRangeProviderImpl
import com.ixmero.db.professional.ProfessionalProviderImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.db.relative.relativeinfo.RelativeInfoProviderImpl
import com.ixmero.db.request.RequestProviderImpl
import com.ixmero.db.settings.SettingsProviderImpl
import com.ixmero.db.subscription.SubscriptionProviderImpl
import com.ixmero.db.usercalendar.CalendarGroupProviderImpl
import com.ixmero.db.usercalendar.UserCalendarProviderImpl
import dagger.Binds
import dagger.Module
import com.ixmero.db.ipayou.IpayouSettingsProviderImpl
import com.ixmero.data.db.ipayou.IpayouSettingsProvider
import com.ixmero.db.push.PushProviderImpl
import com.ixmero.data.db.push.PushProvider
import com.ixmero.calendar.caldav.CalDavProviderImpl
import com.ixmero.data.db.calendar.CalDavProvider

/**
 * Binds the data layer's *Provider interfaces to their Room-backed implementations (the DAOs come from RoomModule).
 */
@Module(includes = [RoomModule::class])
interface DbModule {

    /**
     * ParentProvider covers parents. The parent-days template and ranges have their own providers
     * further down, ParentDaysTemplateProvider and ParentDaysRangeProvider.
     */
    @Binds fun bindParentProvider(impl: ParentProviderImpl): ParentProvider
    /**
     * Chat storage is split over five interfaces: ChatProvider, MessageHistoryProvider,
     * MessageMetaProvider, MessageForGalleryProvider and MessageForChatProvider. Each has its own
     * implementation, so changing one message store leaves the other bindings untouched.
     */
    @Binds fun bindChatProvider(impl: ChatProviderImpl): ChatProvider
    @Binds fun bindRelationProvider(impl: RelationProviderImpl): RelationProvider
    @Binds fun bindAssetProvider(impl: AssetProviderImpl): AssetProvider
    @Binds fun bindEventProvider(impl: EventProviderImpl): EventProvider
    @Binds fun bindCheckInProvider(impl: CheckInProviderImpl): CheckInProvider
    /**
     * This interface lives outside the data.db package, in data.consumable_details, while its
     * implementation sits in db.consumable_details.
     */
    @Binds fun bindConsumableDetailsProvider(impl: ConsumableDetailsProviderImpl): ConsumableDetailsProvider
    @Binds fun bindActionRequestProvider(impl: ActionRequestProviderImpl): ActionRequestProvider
    @Binds fun bindMessageHistoryProvider(impl: MessageHistoryProviderImpl): MessageHistoryProvider
    @Binds fun bindMessageMetaProvider(impl: MessageMetaProviderImpl): MessageMetaProvider
    @Binds fun bindEmergencyContactProvider(impl: EmergencyContactProviderImpl): EmergencyContactProvider
    @Binds fun bindSettingsProvider(impl: SettingsProviderImpl): SettingsProvider
    @Binds fun bindContactProvider(impl: ContactProviderImpl): ContactProvider
    /**
     * Calendar data uses CalendarGroupProvider and UserCalendarProvider, both from usercalendar.
     * CalendarDateProvider lives in the note package next to NoteProvider, despite its name.
     */
    @Binds fun bindCalendarGroupProvider(impl: CalendarGroupProviderImpl): CalendarGroupProvider
    @Binds fun bindRelativeProvider(impl: RelativeProviderImpl): RelativeProvider
    /**
     * Ipayou has four providers spread through the list: transactions, funding sources, profile
     * and settings. The settings provider is imported separately at the end but binds the same
     * way.
     */
    @Binds fun bindIpayouTransactionProvider(impl: IpayouTransactionProviderImpl): IpayouTransactionProvider
    @Binds fun bindIpayouFundingSourceProvider(impl: IpayouFundingSourceProviderImpl): IpayouFundingSourceProvider
    @Binds fun bindSubscriptionProvider(impl: SubscriptionProviderImpl): SubscriptionProvider
    /**
     * This is not a Provider: UpdatesResponseSaver and its implementation both come from
     * data.utils.saver. It is one of the two bindings whose implementation is outside the db
     * packages.
     */
    @Binds fun bindUpdatesResponseSaver(impl: UpdatesResponseSaverImpl): UpdatesResponseSaver
    @Binds fun bindFamilyProvider(impl: FamilyProviderImpl): FamilyProvider
    @Binds fun bindAccountProvider(impl: AccountProviderImpl): AccountProvider
    /**
     * StatusProvider sits in the account package beside AccountProvider, and each has its own
     * implementation.
     */
    @Binds fun bindStatusProvider(impl: StatusProviderImpl): StatusProvider
    /**
     * Call members and calls are separate stores, bound through CallMemberProvider and
     * CallProvider.
     */
    @Binds fun bindCallMemberProvider(impl: CallMemberProviderImpl): CallMemberProvider
    @Binds fun bindCallProvider(impl: CallProviderImpl): CallProvider
    @Binds fun bindMessageForGalleryProvider(impl: MessageForGalleryProviderImpl): MessageForGalleryProvider
    /**
     * Connection bundles and connection requests are bound separately, from the connectionbundle
     * and connectionrequest packages.
     */
    @Binds fun bindConnectionBundleProvider(impl: ConnectionBundleProviderImpl): ConnectionBundleProvider
    @Binds fun bindConnectionRequestProvider(impl: ConnectionRequestProviderImpl): ConnectionRequestProvider
    /**
     * ExpenseCategoryProvider sits in a subpackage of expense and is bound separately from
     * ExpenseProvider.
     */
    @Binds fun bindExpenseProvider(impl: ExpenseProviderImpl): ExpenseProvider
    @Binds fun bindExpenseCategoryProvider(impl: ExpenseCategoryProviderImpl): ExpenseCategoryProvider
    /**
     * FamilyMemberProfileProvider shares the family package with FamilyProvider but has its own
     * implementation.
     */
    @Binds fun bindFamilyMemberProfileProvider(impl: FamilyMemberProfileProviderImpl): FamilyMemberProfileProvider
    @Binds fun bindFeedProvider(impl: FeedProviderImpl): FeedProvider
    @Binds fun bindIpayouProfileProvider(impl: IpayouProfileProviderImpl): IpayouProfileProvider
    /**
     * The implementation is named ParentDaysTemplateImpl, without the Provider suffix the other
     * implementations carry; search for that name when tracing this binding.
     */
    @Binds fun bindParentDaysTemplateProvider(impl: ParentDaysTemplateImpl): ParentDaysTemplateProvider
    @Binds fun bindParentDaysRangeProvider(impl: ParentDaysRangeProviderImpl): ParentDaysRangeProvider
    @Binds fun bindProfessionalProvider(impl: ProfessionalProviderImpl): ProfessionalProvider
    /**
     * RelativeInfoProvider lives in a subpackage of relative and pairs with RelativeProvider
     * above.
     */
    @Binds fun bindRelativeInfoProvider(impl: RelativeInfoProviderImpl): RelativeInfoProvider
    @Binds fun bindRequestProvider(impl: RequestProviderImpl): RequestProvider
    @Binds fun bindUserCalendarProvider(impl: UserCalendarProviderImpl): UserCalendarProvider
    @Binds fun bindCalendarDateProvider(impl: CalendarDateProviderImpl): CalendarDateProvider
    @Binds fun bindNoteProvider(impl: NoteProviderImpl): NoteProvider
    @Binds fun bindMessageForChatProvider(impl: MessageForChatProviderImpl): MessageForChatProvider
    @Binds fun bindIpayouSettingsProvider(impl: IpayouSettingsProviderImpl): IpayouSettingsProvider
    /**
     * PushProviderImpl comes from db.push, like the other Room-side implementations.
     */
    @Binds fun bindPushProvider(impl: PushProviderImpl): PushProvider
    /**
     * This is the second binding whose implementation is outside the db packages.
     * CalDavProviderImpl comes from calendar.caldav, so the calendar feature supplies it while the
     * interface stays in data.db.calendar.
     */
    @Binds fun bindCalDavProvider(impl: CalDavProviderImpl): CalDavProvider
}
