package com.ixmero.android.di.module

import com.ixmero.data.consumable_details.ConsumableDetailsProvider
import com.ixmero.data.db.action_request.ActionRequestProvider
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.chat.history.MessageHistoryProvider
import com.ixmero.data.db.chat.meta.MessageMetaProvider
import com.ixmero.data.db.checkin.CheckInProvider
import com.ixmero.data.db.contact.ContactProvider
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider
import com.ixmero.data.db.event.EventProvider
import com.ixmero.data.db.family.FamilyProvider
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider
import com.ixmero.data.db.ipayou.IpayouTransactionProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.data.db.relation.RelationProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.db.subscription.SubscriptionProvider
import com.ixmero.data.db.usercalendar.CalendarGroupProvider
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.data.utils.saver.UpdatesResponseSaverImpl
import com.ixmero.db.action_request.ActionRequestProviderImpl
import com.ixmero.db.asset.AssetProviderImpl
import com.ixmero.db.chat.ChatProviderImpl
import com.ixmero.db.chat.history.MessageHistoryProviderImpl
import com.ixmero.db.chat.meta.MessageMetaProviderImpl
import com.ixmero.db.checkin.CheckInProviderImpl
import com.ixmero.db.consumable_details.ConsumableDetailsProviderImpl
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.di.RoomModule
import com.ixmero.db.emergencycontact.EmergencyContactProviderImpl
import com.ixmero.db.event.EventProviderImpl
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.ipayou.IpayouFundingSourceProviderImpl
import com.ixmero.db.ipayou.IpayouTransactionProviderImpl
import com.ixmero.db.parent.ParentProviderImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.db.settings.SettingsProviderImpl
import com.ixmero.db.subscription.SubscriptionProviderImpl
import com.ixmero.db.usercalendar.CalendarGroupProviderImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the data layer's *Provider interfaces to their Room-backed implementations (the DAOs come from RoomModule).
 */
@Module(includes = [RoomModule::class])
interface DbModule {

    @Binds fun bindParentProvider(impl: ParentProviderImpl): ParentProvider
    @Binds fun bindChatProvider(impl: ChatProviderImpl): ChatProvider
    @Binds fun bindRelationProvider(impl: RelationProviderImpl): RelationProvider
    @Binds fun bindAssetProvider(impl: AssetProviderImpl): AssetProvider
    @Binds fun bindEventProvider(impl: EventProviderImpl): EventProvider
    @Binds fun bindCheckInProvider(impl: CheckInProviderImpl): CheckInProvider
    @Binds fun bindConsumableDetailsProvider(impl: ConsumableDetailsProviderImpl): ConsumableDetailsProvider
    @Binds fun bindActionRequestProvider(impl: ActionRequestProviderImpl): ActionRequestProvider
    @Binds fun bindMessageHistoryProvider(impl: MessageHistoryProviderImpl): MessageHistoryProvider
    @Binds fun bindMessageMetaProvider(impl: MessageMetaProviderImpl): MessageMetaProvider
    @Binds fun bindEmergencyContactProvider(impl: EmergencyContactProviderImpl): EmergencyContactProvider
    @Binds fun bindSettingsProvider(impl: SettingsProviderImpl): SettingsProvider
    @Binds fun bindContactProvider(impl: ContactProviderImpl): ContactProvider
    @Binds fun bindCalendarGroupProvider(impl: CalendarGroupProviderImpl): CalendarGroupProvider
    @Binds fun bindRelativeProvider(impl: RelativeProviderImpl): RelativeProvider
    @Binds fun bindIpayouTransactionProvider(impl: IpayouTransactionProviderImpl): IpayouTransactionProvider
    @Binds fun bindIpayouFundingSourceProvider(impl: IpayouFundingSourceProviderImpl): IpayouFundingSourceProvider
    @Binds fun bindSubscriptionProvider(impl: SubscriptionProviderImpl): SubscriptionProvider
    @Binds fun bindUpdatesResponseSaver(impl: UpdatesResponseSaverImpl): UpdatesResponseSaver
    @Binds fun bindFamilyProvider(impl: FamilyProviderImpl): FamilyProvider
}
