/*
 * Builds UpdatesResponseSaverImpl objects for Dagger from 46 dependencies: a DbTransaction, many
 * providers from the db packages, two types from the sharedprefereces package, an interactor,
 * widget and reminder helpers, a chat and call update bus, and a consumable details provider. Each
 * dependency arrives through its own public Provider field. get() asks every field for one value,
 * in field order, and forwards the 46 values to newInstance, which passes them unchanged to the
 * constructor. The factory keeps no state besides those field references, so one factory can serve
 * repeated get() calls, each producing a separate saver.
 */
package com.ixmero.data.utils.saver;

import com.ixmero.data.commoninterfaces.WidgetUpdater;
import com.ixmero.data.consumable_details.ConsumableDetailsProvider;
import com.ixmero.data.db.DbTransaction;
import com.ixmero.data.db.account.AccountProvider;
import com.ixmero.data.db.account.StatusProvider;
import com.ixmero.data.db.action_request.ActionRequestProvider;
import com.ixmero.data.db.asset.AssetProvider;
import com.ixmero.data.db.call.CallMemberProvider;
import com.ixmero.data.db.call.CallProvider;
import com.ixmero.data.db.chat.ChatProvider;
import com.ixmero.data.db.chat.history.MessageHistoryProvider;
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider;
import com.ixmero.data.db.chat.message.gallery.MessageForGalleryProvider;
import com.ixmero.data.db.chat.meta.MessageMetaProvider;
import com.ixmero.data.db.checkin.CheckInProvider;
import com.ixmero.data.db.connectionbundle.ConnectionBundleProvider;
import com.ixmero.data.db.connectionrequest.ConnectionRequestProvider;
import com.ixmero.data.db.contact.ContactProvider;
import com.ixmero.data.db.emergencycontact.EmergencyContactProvider;
import com.ixmero.data.db.event.EventProvider;
import com.ixmero.data.db.expense.ExpenseProvider;
import com.ixmero.data.db.expense.expensecategory.ExpenseCategoryProvider;
import com.ixmero.data.db.family.FamilyMemberProfileProvider;
import com.ixmero.data.db.family.FamilyProvider;
import com.ixmero.data.db.feed.FeedProvider;
import com.ixmero.data.db.ipayou.IpayouFundingSourceProvider;
import com.ixmero.data.db.ipayou.IpayouProfileProvider;
import com.ixmero.data.db.ipayou.IpayouTransactionProvider;
import com.ixmero.data.db.note.CalendarDateProvider;
import com.ixmero.data.db.note.NoteProvider;
import com.ixmero.data.db.parent.ParentProvider;
import com.ixmero.data.db.parentdays.ParentDaysTemplateProvider;
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider;
import com.ixmero.data.db.professional.ProfessionalProvider;
import com.ixmero.data.db.relation.RelationProvider;
import com.ixmero.data.db.relative.RelativeProvider;
import com.ixmero.data.db.relative.relativeinfo.RelativeInfoProvider;
import com.ixmero.data.db.request.RequestProvider;
import com.ixmero.data.db.settings.SettingsProvider;
import com.ixmero.data.db.usercalendar.CalendarGroupProvider;
import com.ixmero.data.db.usercalendar.UserCalendarProvider;
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache;
import com.ixmero.data.sharedprefereces.PrefUserInfo;
import com.ixmero.data.usecase.CircleInteractor;
import com.ixmero.data.utils.ReminderUtils;
import com.ixmero.data.utils.updates_notifier.ChatCallMessageUpdateBus;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Nothing here caches a result: two get() calls give two distinct savers, so code that needs one
 * shared saver must keep the first instance itself.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdatesResponseSaverImpl_Factory implements Factory<UpdatesResponseSaverImpl> {
  /**
   * All 46 fields start null and stay public and mutable. Each must be assigned before get() runs,
   * because get() dereferences every one and a single unset field ends the call with a
   * NullPointerException.
   */
  public Provider<DbTransaction> dbTransactionProvider;

  /**
   * Field order follows the constructor's parameter order one for one, so get() and newInstance
   * can be checked against each other position by position. A new dependency has to go in at the
   * matching position in the fields, in get() and in newInstance.
   */
  public Provider<IpayouProfileProvider> ipayouProfileProvider;

  public Provider<AccountProvider> accountProvider;

  public Provider<StatusProvider> statusProvider;

  public Provider<ConnectionRequestProvider> connectionRequestProvider;

  public Provider<EmergencyContactProvider> emergencyContactProvider;

  public Provider<EventProvider> eventProvider;

  public Provider<ExpenseCategoryProvider> expenseCategoryProvider;

  public Provider<ExpenseProvider> expenseProvider;

  public Provider<FamilyProvider> familyProvider;

  public Provider<IpayouFundingSourceProvider> ipayouFundingSourceProvider;

  public Provider<IpayouTransactionProvider> ipayouTransactionProvider;

  public Provider<RelationProvider> relationProvider;

  public Provider<RelativeProvider> relativeProvider;

  public Provider<RelativeInfoProvider> relativeInfoProvider;

  public Provider<RequestProvider> requestProvider;

  public Provider<ChatProvider> chatProvider;

  public Provider<MessageForChatProvider> messageForChatProvider;

  public Provider<MessageForGalleryProvider> messageForGalleryProvider;

  public Provider<MessageMetaProvider> messageMetaProvider;

  public Provider<MessageHistoryProvider> messageHistoryProvider;

  public Provider<UserCalendarProvider> userCalendarProvider;

  public Provider<ParentDaysTemplateProvider> parentDaysTemplateProvider;

  public Provider<CalendarGroupProvider> calendarGroupProvider;

  public Provider<ConnectionBundleProvider> connectionBundleProvider;

  public Provider<FeedProvider> feedProvider;

  public Provider<ParentDaysRangeProvider> parentDaysRangeProvider;

  public Provider<ContactProvider> contactProvider;

  public Provider<ProfessionalProvider> professionalProvider;

  public Provider<ParentProvider> parentProvider;

  /**
   * PrefCalendarItemsCache, CircleInteractor and PrefUserInfo, at positions 31 to 33, are not
   * db-package providers yet sit mid-list, so the order cannot be inferred by grouping the fields
   * by kind.
   */
  public Provider<PrefCalendarItemsCache> prefCalendarItemsCacheProvider;

  public Provider<CircleInteractor> circleInteractorProvider;

  public Provider<PrefUserInfo> prefUserInfoProvider;

  public Provider<NoteProvider> noteProvider;

  public Provider<CalendarDateProvider> calendarDateProvider;

  public Provider<AssetProvider> assetProvider;

  public Provider<CheckInProvider> checkInProvider;

  public Provider<SettingsProvider> settingsProvider;

  /**
   * WidgetUpdater and ReminderUtils, at positions 39 and 40, are likewise outside the db packages
   * and are fetched in the same single get() call as the rest.
   */
  public Provider<WidgetUpdater> widgetUpdaterProvider;

  public Provider<ReminderUtils> reminderUtilsProvider;

  public Provider<FamilyMemberProfileProvider> familyMemberProfileProvider;

  public Provider<ActionRequestProvider> actionRequestProvider;

  public Provider<CallProvider> callProvider;

  public Provider<CallMemberProvider> callMemberProvider;

  /**
   * The bus is position 45. Whether savers share one bus instance depends on how this provider is
   * bound, not on this factory.
   */
  public Provider<ChatCallMessageUpdateBus> chatCallMessageUpdateBusProvider;

  /**
   * The 46th and last field, matching the final constructor parameter.
   */
  public Provider<ConsumableDetailsProvider> consumableDetailsProvider;

  /**
   * Calls each provider exactly once per invocation. A provider that builds fresh objects
   * therefore gives every saver its own copies.
   */
  @Override
  public UpdatesResponseSaverImpl get() {
    // Java evaluates these arguments left to right, so dbTransactionProvider is asked first and
    // consumableDetailsProvider last. If any provider throws, the exception leaves get(), no saver
    // is built and the providers after it are never asked. A provider that returns null has its
    // null passed through unchecked.
    return newInstance(dbTransactionProvider.get(), ipayouProfileProvider.get(), accountProvider.get(), statusProvider.get(), connectionRequestProvider.get(), emergencyContactProvider.get(), eventProvider.get(), expenseCategoryProvider.get(), expenseProvider.get(), familyProvider.get(), ipayouFundingSourceProvider.get(), ipayouTransactionProvider.get(), relationProvider.get(), relativeProvider.get(), relativeInfoProvider.get(), requestProvider.get(), chatProvider.get(), messageForChatProvider.get(), messageForGalleryProvider.get(), messageMetaProvider.get(), messageHistoryProvider.get(), userCalendarProvider.get(), parentDaysTemplateProvider.get(), calendarGroupProvider.get(), connectionBundleProvider.get(), feedProvider.get(), parentDaysRangeProvider.get(), contactProvider.get(), professionalProvider.get(), parentProvider.get(), prefCalendarItemsCacheProvider.get(), circleInteractorProvider.get(), prefUserInfoProvider.get(), noteProvider.get(), calendarDateProvider.get(), assetProvider.get(), checkInProvider.get(), settingsProvider.get(), widgetUpdaterProvider.get(), reminderUtilsProvider.get(), familyMemberProfileProvider.get(), actionRequestProvider.get(), callProvider.get(), callMemberProvider.get(), chatCallMessageUpdateBusProvider.get(), consumableDetailsProvider.get());
  }

  /**
   * Static and independent of the fields, so it can build a saver from ready-made dependencies
   * without any provider being set. It adds no checks, so every argument, including null, reaches
   * the constructor as given.
   */
  public static UpdatesResponseSaverImpl newInstance(DbTransaction dbTransaction,
      IpayouProfileProvider ipayouProfileProvider, AccountProvider accountProvider,
      StatusProvider statusProvider, ConnectionRequestProvider connectionRequestProvider,
      EmergencyContactProvider emergencyContactProvider, EventProvider eventProvider,
      ExpenseCategoryProvider expenseCategoryProvider, ExpenseProvider expenseProvider,
      FamilyProvider familyProvider, IpayouFundingSourceProvider ipayouFundingSourceProvider,
      IpayouTransactionProvider ipayouTransactionProvider,
      RelationProvider relationProvider, RelativeProvider relativeProvider,
      RelativeInfoProvider relativeInfoProvider, RequestProvider requestProvider,
      ChatProvider chatProvider, MessageForChatProvider messageForChatProvider,
      MessageForGalleryProvider messageForGalleryProvider,
      MessageMetaProvider messageMetaProvider, MessageHistoryProvider messageHistoryProvider,
      UserCalendarProvider userCalendarProvider,
      ParentDaysTemplateProvider parentDaysTemplateProvider,
      CalendarGroupProvider calendarGroupProvider,
      ConnectionBundleProvider connectionBundleProvider, FeedProvider feedProvider,
      ParentDaysRangeProvider parentDaysRangeProvider, ContactProvider contactProvider,
      ProfessionalProvider professionalProvider, ParentProvider parentProvider,
      PrefCalendarItemsCache prefCalendarItemsCache, CircleInteractor circleInteractor,
      PrefUserInfo prefUserInfo, NoteProvider noteProvider,
      CalendarDateProvider calendarDateProvider, AssetProvider assetProvider,
      CheckInProvider checkInProvider, SettingsProvider settingsProvider,
      WidgetUpdater widgetUpdater, ReminderUtils reminderUtils,
      FamilyMemberProfileProvider familyMemberProfileProvider,
      ActionRequestProvider actionRequestProvider, CallProvider callProvider,
      CallMemberProvider callMemberProvider,
      ChatCallMessageUpdateBus chatCallMessageUpdateBus,
      ConsumableDetailsProvider consumableDetailsProvider) {
    // Each parameter maps to the constructor argument at the same index, so reordering the
    // constructor requires reordering this call and the argument list in get() as well.
    return new UpdatesResponseSaverImpl(dbTransaction, ipayouProfileProvider, accountProvider, statusProvider, connectionRequestProvider, emergencyContactProvider, eventProvider, expenseCategoryProvider, expenseProvider, familyProvider, ipayouFundingSourceProvider, ipayouTransactionProvider, relationProvider, relativeProvider, relativeInfoProvider, requestProvider, chatProvider, messageForChatProvider, messageForGalleryProvider, messageMetaProvider, messageHistoryProvider, userCalendarProvider, parentDaysTemplateProvider, calendarGroupProvider, connectionBundleProvider, feedProvider, parentDaysRangeProvider, contactProvider, professionalProvider, parentProvider, prefCalendarItemsCache, circleInteractor, prefUserInfo, noteProvider, calendarDateProvider, assetProvider, checkInProvider, settingsProvider, widgetUpdater, reminderUtils, familyMemberProfileProvider, actionRequestProvider, callProvider, callMemberProvider, chatCallMessageUpdateBus, consumableDetailsProvider);
  }
}
