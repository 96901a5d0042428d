/*
 * Sets up the Room SQLite schema behind AppDatabase and hands out one data-access object per DAO
 * type. createOpenHelper wires a RoomOpenHelper delegate whose callbacks create 42 tables, drop
 * them on destructive migration, check the on-disk schema table by table against expected column
 * lists, and start the invalidation tracker when the database opens. createInvalidationTracker
 * registers the same 42 table names for change observation, and clearAllTables empties them in one
 * transaction before compacting the file. The 44 DAO getters share one lazy pattern: a volatile
 * field read without locking, then a synchronized recheck that builds the matching implementation
 * around this database.
 */
package com.ixmero.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixmero.db.account.AccountDao;
import com.ixmero.db.account.AccountDao_Impl;
import com.ixmero.db.account.StatusDao;
import com.ixmero.db.account.StatusDao_Impl;
import com.ixmero.db.action_request.ActionRequestDao;
import com.ixmero.db.action_request.ActionRequestDao_Impl;
import com.ixmero.db.asset.AssetDao;
import com.ixmero.db.asset.AssetDao_AppDatabase_Impl;
import com.ixmero.db.call.CallDao;
import com.ixmero.db.call.CallDao_Impl;
import com.ixmero.db.call.CallMemberDao;
import com.ixmero.db.call.CallMemberDao_Impl;
import com.ixmero.db.chat.ChatDao;
import com.ixmero.db.chat.ChatDao_Impl;
import com.ixmero.db.chat.history.MessageHistoryDao;
import com.ixmero.db.chat.history.MessageHistoryDao_Impl;
import com.ixmero.db.chat.list.ChatWithLastMessageDao;
import com.ixmero.db.chat.list.ChatWithLastMessageDao_Impl;
import com.ixmero.db.chat.message.chat.MessageForChatDao;
import com.ixmero.db.chat.message.chat.MessageForChatDao_AppDatabase_Impl;
import com.ixmero.db.chat.messagewithrelations.MessageWithRelationsDao;
import com.ixmero.db.chat.messagewithrelations.MessageWithRelationsDao_Impl;
import com.ixmero.db.chat.message.gallery.MessageForGalleryDao;
import com.ixmero.db.chat.message.gallery.MessageForGalleryDao_Impl;
import com.ixmero.db.chat.meta.MessageMetaDao;
import com.ixmero.db.chat.meta.MessageMetaDao_Impl;
import com.ixmero.db.checkin.CheckInDao;
import com.ixmero.db.checkin.CheckInDao_Impl;
import com.ixmero.db.connectionbundle.ConnectionBundleDao;
import com.ixmero.db.connectionbundle.ConnectionBundleDao_Impl;
import com.ixmero.db.connectionrequest.ConnectionRequestDao;
import com.ixmero.db.connectionrequest.ConnectionRequestDao_Impl;
import com.ixmero.db.consumable_details.ConsumableDetailsDao;
import com.ixmero.db.consumable_details.ConsumableDetailsDao_Impl;
import com.ixmero.db.contact.ContactDao;
import com.ixmero.db.contact.ContactDao_Impl;
import com.ixmero.db.emergencycontact.EmergencyContactDao;
import com.ixmero.db.emergencycontact.EmergencyContactDao_Impl;
import com.ixmero.db.event.EventDao;
import com.ixmero.db.event.EventDao_Impl;
import com.ixmero.db.expense.ExpenseDao;
import com.ixmero.db.expense.ExpenseDao_Impl;
import com.ixmero.db.expense.expensecategory.ExpenseCategoryDao;
import com.ixmero.db.expense.expensecategory.ExpenseCategoryDao_Impl;
import com.ixmero.db.family.FamilyDao;
import com.ixmero.db.family.FamilyDao_Impl;
import com.ixmero.db.family.FamilyMemberProfileDao;
import com.ixmero.db.family.FamilyMemberProfileDao_Impl;
import com.ixmero.db.feed.FeedDao;
import com.ixmero.db.feed.FeedDao_Impl;
import com.ixmero.db.ipayou.IpayouFundingSourceDao;
import com.ixmero.db.ipayou.IpayouFundingSourceDao_Impl;
import com.ixmero.db.ipayou.IpayouProfileDao;
import com.ixmero.db.ipayou.IpayouProfileDao_Impl;
import com.ixmero.db.ipayou.IpayouSettingsDao;
import com.ixmero.db.ipayou.IpayouSettingsDao_Impl;
import com.ixmero.db.ipayou.IpayouTransactionDao;
import com.ixmero.db.ipayou.IpayouTransactionDao_Impl;
import com.ixmero.db.note.CalendarDateDao;
import com.ixmero.db.note.CalendarDateDao_Impl;
import com.ixmero.db.note.NoteDao;
import com.ixmero.db.note.NoteDao_Impl;
import com.ixmero.db.parent.ParentDao;
import com.ixmero.db.parent.ParentDao_Impl;
import com.ixmero.db.parentdays.ParentDaysTemplateDao;
import com.ixmero.db.parentdays.ParentDaysTemplateDao_Impl;
import com.ixmero.db.parentdays.parentranges.ParentDaysRangeDao;
import com.ixmero.db.parentdays.parentranges.ParentDaysRangeDao_Impl;
import com.ixmero.db.professional.ProfessionalDao;
import com.ixmero.db.professional.ProfessionalDao_Impl;
import com.ixmero.db.push.PushDao;
import com.ixmero.db.push.PushDao_Impl;
import com.ixmero.db.relation.RelationDao;
import com.ixmero.db.relation.RelationDao_Impl;
import com.ixmero.db.relative.RelativeDao;
import com.ixmero.db.relative.RelativeDao_Impl;
import com.ixmero.db.relative.relativeinfo.RelativeInfoDao;
import com.ixmero.db.relative.relativeinfo.RelativeInfoDao_Impl;
import com.ixmero.db.request.RequestDao;
import com.ixmero.db.request.RequestDao_Impl;
import com.ixmero.db.settings.ProfileSettingsDao;
import com.ixmero.db.settings.ProfileSettingsDao_Impl;
import com.ixmero.db.subscription.SubscriptionDao;
import com.ixmero.db.subscription.SubscriptionDao_Impl;
import com.ixmero.db.usercalendar.CalendarGroupDao;
import com.ixmero.db.usercalendar.CalendarGroupDao_Impl;
import com.ixmero.db.usercalendar.UserCalendarDao;
import com.ixmero.db.usercalendar.UserCalendarDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Concrete AppDatabase that Room instantiates. The table SQL, the expected schema and the
 * table-name lists below must agree with one another. A table added only in createAllTables would
 * be created but never validated, observed, dropped or cleared, because onValidateSchema,
 * createInvalidationTracker, dropAllTables and clearAllTables each keep their own list. The 44
 * volatile fields cache the DAO getters' results and stay null until the matching getter is first
 * called.
 */
@SuppressWarnings("unchecked")
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Cache for getParentDaysTemplateDao, which fills it with a ParentDaysTemplateDao_Impl. It is
   * volatile so that a thread reading it outside the lock sees either null or a fully built
   * object.
   */
  public volatile ParentDaysTemplateDao parentDaysTemplateDao;

  /**
   * Cache for getProfessionalDao, holding a ProfessionalDao_Impl once that getter has run. Null
   * means no caller has asked for it yet.
   */
  public volatile ProfessionalDao professionalDao;

  /**
   * Cache for getCalendarGroupDao. It is set at most once under the lock and then returned from
   * the unlocked fast path.
   */
  public volatile CalendarGroupDao calendarGroupDao;

  /**
   * Cache for getConnectionBundleDao, which stores a ConnectionBundleDao_Impl here on its first
   * call.
   */
  public volatile ConnectionBundleDao connectionBundleDao;

  /**
   * Cache for getParentDaysRangeDao, backed by ParentDaysRangeDao_Impl. Note that the field and
   * interface say DaysRange while the table it sits beside in createAllTables is ParentDayRange.
   */
  public volatile ParentDaysRangeDao parentDaysRangeDao;

  /**
   * Cache for getContactDao, filled with a ContactDao_Impl on demand.
   */
  public volatile ContactDao contactDao;

  /**
   * Cache for getCalendarDateDao. Like every field here it is written only inside the synchronized
   * block of its getter.
   */
  public volatile CalendarDateDao calendarDateDao;

  /**
   * Cache for getNoteDao, holding a NoteDao_Impl after the first request.
   */
  public volatile NoteDao noteDao;

  /**
   * Cache for getAssetDao. Its implementation class is AssetDao_AppDatabase_Impl, not an
   * AssetDao_Impl, and getRequiredTypeConverters uses that same class.
   */
  public volatile AssetDao assetDao;

  /**
   * Cache for getCheckInDao, set to a CheckInDao_Impl on first use.
   */
  public volatile CheckInDao checkInDao;

  /**
   * Cache for getChatWithLastMessageDao, which stores a ChatWithLastMessageDao_Impl. No table
   * named after this DAO appears among the 42 created here.
   */
  public volatile ChatWithLastMessageDao chatWithLastMessageDao;

  /**
   * Cache for getMessageMetaDao, backed by MessageMetaDao_Impl.
   */
  public volatile MessageMetaDao messageMetaDao;

  /**
   * Cache for getMessageHistoryDao, backed by MessageHistoryDao_Impl. It is the last getter in the
   * class.
   */
  public volatile MessageHistoryDao messageHistoryDao;

  /**
   * Cache for getProfileSettingsDao, filled lazily with a ProfileSettingsDao_Impl.
   */
  public volatile ProfileSettingsDao profileSettingsDao;

  /**
   * Cache for getFamilyMemberProfileDao, holding a FamilyMemberProfileDao_Impl after first use.
   */
  public volatile FamilyMemberProfileDao familyMemberProfileDao;

  /**
   * Cache for getActionRequestDao, holding an ActionRequestDao_Impl once created.
   */
  public volatile ActionRequestDao actionRequestDao;

  /**
   * Cache for getCallDao, created as CallDao_Impl on first request.
   */
  public volatile CallDao callDao;

  /**
   * Cache for getCallMemberDao, created as CallMemberDao_Impl on first request.
   */
  public volatile CallMemberDao callMemberDao;

  /**
   * Cache for getConsumableDetailsDao, backed by ConsumableDetailsDao_Impl.
   */
  public volatile ConsumableDetailsDao consumableDetailsDao;

  /**
   * Cache for getPushDao, backed by PushDao_Impl.
   */
  public volatile PushDao pushDao;

  /**
   * Cache for getSubscriptionDao, backed by SubscriptionDao_Impl. No table carries the
   * Subscription name alone; the nearest is AppCloseSubscriptionInfo.
   */
  public volatile SubscriptionDao subscriptionDao;

  /**
   * Cache for getParentDao, the first getter in the class. It holds a ParentDao_Impl.
   */
  public volatile ParentDao parentDao;

  /**
   * Cache for getAccountDao, filled with an AccountDao_Impl.
   */
  public volatile AccountDao accountDao;

  /**
   * Cache for getStatusDao, filled with a StatusDao_Impl.
   */
  public volatile StatusDao statusDao;

  /**
   * Cache for getRelativeDao, filled with a RelativeDao_Impl.
   */
  public volatile RelativeDao relativeDao;

  /**
   * Cache for getRequestDao, filled with a RequestDao_Impl.
   */
  public volatile RequestDao requestDao;

  /**
   * Cache for getEventDao, filled with an EventDao_Impl.
   */
  public volatile EventDao eventDao;

  /**
   * Cache for getConnectionRequestDao, filled with a ConnectionRequestDao_Impl.
   */
  public volatile ConnectionRequestDao connectionRequestDao;

  /**
   * Cache for getFeedDao, filled with a FeedDao_Impl.
   */
  public volatile FeedDao feedDao;

  /**
   * Cache for getRelativeInfoDao, filled with a RelativeInfoDao_Impl.
   */
  public volatile RelativeInfoDao relativeInfoDao;

  /**
   * Cache for getEmergencyContactDao, filled with an EmergencyContactDao_Impl.
   */
  public volatile EmergencyContactDao emergencyContactDao;

  /**
   * Cache for getFamilyDao, filled with a FamilyDao_Impl.
   */
  public volatile FamilyDao familyDao;

  /**
   * Cache for getRelationDao, filled with a RelationDao_Impl.
   */
  public volatile RelationDao relationDao;

  /**
   * Cache for getExpenseDao, filled with an ExpenseDao_Impl.
   */
  public volatile ExpenseDao expenseDao;

  /**
   * Cache for getExpenseCategoryDao, filled with an ExpenseCategoryDao_Impl.
   */
  public volatile ExpenseCategoryDao expenseCategoryDao;

  /**
   * Cache for getIpayouFundingSourceDao, filled with an IpayouFundingSourceDao_Impl.
   */
  public volatile IpayouFundingSourceDao ipayouFundingSourceDao;

  /**
   * Cache for getIpayouProfileDao, filled with an IpayouProfileDao_Impl.
   */
  public volatile IpayouProfileDao ipayouProfileDao;

  /**
   * Cache for getIpayouTransactionDao, filled with an IpayouTransactionDao_Impl.
   */
  public volatile IpayouTransactionDao ipayouTransactionDao;

  /**
   * Cache for getIpayouSettingsDao, filled with an IpayouSettingsDao_Impl.
   */
  public volatile IpayouSettingsDao ipayouSettingsDao;

  /**
   * Cache for getChatDao, filled with a ChatDao_Impl.
   */
  public volatile ChatDao chatDao;

  /**
   * Cache for getMessageForChatDao. Like assetDao, its implementation is named
   * MessageForChatDao_AppDatabase_Impl rather than MessageForChatDao_Impl.
   */
  public volatile MessageForChatDao messageForChatDao;

  /**
   * Cache for getMessageWithRelationsDao, filled with a MessageWithRelationsDao_Impl.
   */
  public volatile MessageWithRelationsDao messageWithRelationsDao;

  /**
   * Cache for getMessageForGalleryDao, filled with a MessageForGalleryDao_Impl.
   */
  public volatile MessageForGalleryDao messageForGalleryDao;

  /**
   * Cache for getUserCalendarDao, filled with a UserCalendarDao_Impl.
   */
  public volatile UserCalendarDao userCalendarDao;

  /**
   * Room calls this while initialising the database with the builder's configuration. It only
   * builds the helper; the delegate callbacks below run later, when a connection is first opened
   * through that helper.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares schema version 36 with the version stored in the file. A new file
    // goes through createAllTables and then onCreate. An older file runs the configured
    // migrations, or dropAllTables and createAllTables when destructive fallback applies, and then
    // onValidateSchema. Every successful open ends in onOpen. The two strings after the delegate
    // are the identity hash, which must equal the one written into room_master_table, and a second
    // hash that RoomOpenHelper also accepts when checking an existing file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(36) {
      // Runs for an empty file, and again right after dropAllTables during destructive migration.
      // IF NOT EXISTS on each statement means a rerun leaves existing tables as they are. Every
      // column added, removed or retyped here must get the same change in onValidateSchema, or the
      // next validation fails.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Parent has 20 columns keyed by text uuid. The explicit NOT NULL on the key matters
        // because SQLite otherwise lets a non-integer primary key hold NULL. Every other column is
        // nullable, matching the false notNull flags in _columnsParent. A migration that adds a
        // NOT NULL column here must give it a non-null DEFAULT, or SQLite's ALTER TABLE ADD COLUMN
        // rejects it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Parent` (`uuid` TEXT NOT NULL, `verifiedPhoneNumber` INTEGER, `verifiedEmail` INTEGER, `verifiedBackupEmail` INTEGER, `phoneNumber` TEXT, `email` TEXT, `backupEmail` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `country` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT, `phoneNumberCountry` TEXT, `attorneyUuids` TEXT, `courtOrdered` INTEGER, `gender` TEXT, `searchable` INTEGER, `completed` INTEGER, `howDidKnow` TEXT, PRIMARY KEY(`uuid`))");
        // Account has nine columns keyed by uuid. ipayouProfileUuid is a bare text column with no
        // foreign key to IpayouProfile, so the schema does not stop it from naming a row that is
        // absent.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Account` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `ipayouProfileUuid` TEXT, `isDeleted` INTEGER, `isTfaEnabled` INTEGER, PRIMARY KEY(`uuid`))");
        // Status is keyed by accountUuid rather than uuid, which here is an ordinary nullable
        // column. The table therefore holds at most one row per account. A second insert for the
        // same account hits the primary-key constraint, and the DAO's conflict strategy decides
        // whether that replaces, ignores or fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Status` (`accountUuid` TEXT NOT NULL, `uuid` TEXT, `status` TEXT, `seenAt` TEXT, PRIMARY KEY(`accountUuid`))");
        // Relative has 17 columns. Its links to other rows (accountUuid, familyUuid,
        // relativeAccountUuid, originUuid, linkedRelativeUuid) are plain nullable TEXT without
        // foreign keys, so deleting a referenced row elsewhere neither cascades here nor is
        // blocked.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Relative` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `familyUuid` TEXT, `relativeAccountUuid` TEXT, `relationType` TEXT, `name` TEXT, `birthday` TEXT, `email` TEXT, `avatar` TEXT, `code` TEXT, `deleted` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `disconnectorUuid` TEXT, `originUuid` TEXT, `gender` TEXT, `linkedRelativeUuid` TEXT, PRIMARY KEY(`uuid`))");
        // Request has 34 columns. `from` and `to` must stay in backticks because FROM and TO are
        // SQLite keywords, and unquoted the statement would not parse. latitude, longitude and
        // amount are REAL, so they are stored as 8-byte floating point. percentage, timezoneOffset
        // and archived are nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Request` (`uuid` TEXT NOT NULL, `calendarUuids` TEXT, `title` TEXT, `childrenUuids` TEXT, `petUuids` TEXT, `type` TEXT, `memo` TEXT, `locationName` TEXT, `latitude` REAL, `longitude` REAL, `whoUuid` TEXT, `whoRelativeUuid` TEXT, `accountUuid` TEXT, `shareInfo` TEXT, `state` TEXT, `subState` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `at` TEXT, `seen` TEXT, `relativesString` TEXT, `percentage` INTEGER, `familyUuid` TEXT, `currency` TEXT, `chatUuid` TEXT, `soloLinks` TEXT, `attachments` TEXT, `amount` REAL, `from` TEXT, `to` TEXT, `rejectReason` TEXT, `timezoneOffset` INTEGER, `archived` INTEGER, `expenseUuids` TEXT, PRIMARY KEY(`uuid`))");
        // Event has 31 columns and quotes `from` and `to` for the same keyword reason as Request.
        // The repeat and reminder fields (repeatPeriod, reminder1, reminder2) are nullable
        // INTEGER, so a row may hold NULL rather than 0 for them.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`uuid` TEXT NOT NULL, `title` TEXT, `childrenUuids` TEXT, `petUuids` TEXT, `memo` TEXT, `locationName` TEXT, `calendarUuids` TEXT, `type` TEXT, `allDay` INTEGER, `latitude` REAL, `longitude` REAL, `from` TEXT, `to` TEXT, `accountUuid` TEXT, `requestUuid` TEXT, `primaryEventUuid` TEXT, `deleted` INTEGER, `whoUuid` TEXT, `chatUuid` TEXT, `repeatPeriod` INTEGER, `repeatUntil` TEXT, `reminder1` INTEGER, `reminder2` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `familyUuid` TEXT, `attachments` TEXT, `seen` TEXT, `shareInfo` TEXT, `whoRelativeUuid` TEXT, `originDeleted` INTEGER, PRIMARY KEY(`uuid`))");
        // ConnectionRequest has 15 columns keyed by uuid. The flags blocked, archived and hidden
        // are nullable INTEGER, so queries that filter on them must treat NULL as distinct from 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionRequest` (`uuid` TEXT NOT NULL, `account` TEXT, `accountUuid` TEXT, `connectionAccount` TEXT, `connectionAccountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `type` TEXT, `relationType` TEXT, `mode` TEXT, `state` TEXT, `blocked` INTEGER, `archived` INTEGER, `familyUuid` TEXT, `hidden` INTEGER, PRIMARY KEY(`uuid`))");
        // RelativeInfo has 14 columns. data is the one NOT NULL column besides the key, so
        // inserting a row whose data is null fails with a constraint error instead of storing
        // NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RelativeInfo` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `dependentUuid` TEXT, `dependentType` TEXT, `familyUuid` TEXT, `title` TEXT, `category` TEXT, `subcategory` TEXT, `data` TEXT NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `attachments` TEXT, `shareInfo` TEXT, `deleted` INTEGER, PRIMARY KEY(`uuid`))");
        // EmergencyContact has 17 columns. isDeleted is INTEGER NOT NULL here, unlike the nullable
        // isDeleted of Account and Contact, so every insert must supply a value for it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmergencyContact` (`uuid` TEXT NOT NULL, `account` TEXT, `accountUuid` TEXT, `familyUuid` TEXT, `name` TEXT, `relationship` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `country` TEXT, `state` TEXT, `city` TEXT, `zipCode` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT, `shareInfo` TEXT, PRIMARY KEY(`uuid`))");
        // Family has nine columns. needLegalInfo and isProfessionalFakeFamily are nullable INTEGER
        // flags.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Family` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `name` TEXT, `avatar` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deleted` INTEGER, `needLegalInfo` INTEGER, `isProfessionalFakeFamily` INTEGER, PRIMARY KEY(`uuid`))");
        // Relation has nine columns. inviterUuid and familyUuid are unchecked text references,
        // since no table in this schema declares foreign keys.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Relation` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `inviterUuid` TEXT, `familyUuid` TEXT, `relationType` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deleted` INTEGER, `isProfessionalFakeRelation` INTEGER, PRIMARY KEY(`uuid`))");
        // Expense has 22 columns. amount is REAL, so sums computed in SQL are floating point and
        // can carry rounding error. For example, 0.1 + 0.2 gives 0.30000000000000004.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Expense` (`uuid` TEXT NOT NULL, `title` TEXT, `categoryUuid` TEXT, `amount` REAL, `accountUuid` TEXT, `childrenUuids` TEXT, `petUuids` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `dateTime` TEXT, `memo` TEXT, `attachments` TEXT, `deleted` INTEGER, `familyUuid` TEXT, `calendarUuids` TEXT, `originUuid` TEXT, `paid` INTEGER, `sharedRelativeUuids` TEXT, `shareInfo` TEXT, `chatUuid` TEXT, `soloLinks` TEXT, `originDeleted` INTEGER, PRIMARY KEY(`uuid`))");
        // ExpenseCategory has ten columns. sortIndex is nullable INTEGER. In an ascending ORDER
        // BY, SQLite puts NULLs before every number, so a category without a sortIndex comes
        // first.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ExpenseCategory` (`uuid` TEXT NOT NULL, `title` TEXT, `accountUuid` TEXT, `picture` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `sortIndex` INTEGER, `color` TEXT, `deleted` INTEGER, `shareInfo` TEXT, PRIMARY KEY(`uuid`))");
        // IpayouProfile has 20 columns. fundingSourcesCount and transactionsCount are stored
        // values. They are not derived from the IpayouFundingSource or IpayouTransaction tables,
        // so they change only when a row is written with new values.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IpayouProfile` (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, `email` TEXT, `address1` TEXT, `address2` TEXT, `city` TEXT, `state` TEXT, `zipCode` TEXT, `status` TEXT, `fundingSourcesCount` INTEGER, `transactionsCount` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `showBalance` INTEGER, `balance` REAL, `ownerId` TEXT, `pendingVerification` INTEGER, `isVerificationEnabled` INTEGER, PRIMARY KEY(`uuid`))");
        // IpayouFundingSource has nine columns. `primary` is backticked because PRIMARY is an
        // SQLite keyword. availableAmount is REAL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IpayouFundingSource` (`uuid` TEXT NOT NULL, `type` TEXT, `name` TEXT, `status` TEXT, `primary` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `deleted` INTEGER, `availableAmount` REAL, PRIMARY KEY(`uuid`))");
        // IpayouTransaction has 14 columns, with `from` and `to` quoted as keywords.
        // ipayouProfileUuid links a transaction to a profile only by text value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IpayouTransaction` (`uuid` TEXT NOT NULL, `status` TEXT, `reason` TEXT, `amount` REAL, `currency` TEXT, `from` TEXT, `to` TEXT, `direction` TEXT, `type` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `subject` TEXT, `memo` TEXT, `ipayouProfileUuid` TEXT, PRIMARY KEY(`uuid`))");
        // IpayouSettings has nine columns keyed by uuid. The limit figures value, min,
        // perTransaction, perDay and limitTermValue are REAL, while limitTermUnitsValue is
        // INTEGER. The backticks keep `min` a plain column name, apart from the MIN() function.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `IpayouSettings` (`uuid` TEXT NOT NULL, `value` REAL, `type` TEXT, `min` REAL, `perTransaction` REAL, `perDay` REAL, `limitTermUnitsType` TEXT, `limitTermUnitsValue` INTEGER, `limitTermValue` REAL, PRIMARY KEY(`uuid`))");
        // Chat has 13 columns. lastMessageUuid and firstUnseenMessageUuid hold message uuids as
        // text. memberUuids and permissions are single TEXT columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Chat` (`uuid` TEXT NOT NULL, `unreadCount` INTEGER, `deleted` INTEGER, `updatedAt` TEXT, `memberUuids` TEXT, `permissions` TEXT, `familyUuid` TEXT, `createdAt` TEXT, `caseUuid` TEXT, `state` TEXT, `lastMessageUuid` TEXT, `type` TEXT, `firstUnseenMessageUuid` TEXT, PRIMARY KEY(`uuid`))");
        // Message has 20 columns. prevMessageUuid and nextMessageUuid link messages to one another
        // only by text value. replyMessageUuid works the same way.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Message` (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT, `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT, `seenAt` TEXT, `publicId` TEXT, `replyMessageUuid` TEXT, `prevMessageUuid` TEXT, `nextMessageUuid` TEXT, `type` TEXT, `saved` INTEGER, `deleted` INTEGER, `seenable` INTEGER, `savedAt` TEXT, PRIMARY KEY(`uuid`))");
        // MessageForGallery has exactly the same 20 columns as Message but is its own table. A row
        // in one is not visible in the other, and a column change must be made to both tables and
        // both validation blocks.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageForGallery` (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT, `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT, `seenAt` TEXT, `publicId` TEXT, `replyMessageUuid` TEXT, `prevMessageUuid` TEXT, `nextMessageUuid` TEXT, `type` TEXT, `saved` INTEGER, `deleted` INTEGER, `seenable` INTEGER, `savedAt` TEXT, PRIMARY KEY(`uuid`))");
        // MessageMeta is keyed by messageUuid, so it holds at most one row per message key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageMeta` (`messageUuid` TEXT NOT NULL, `objectType` TEXT, `objectUuid` TEXT, `originAccountUuid` TEXT, `url` TEXT, `announcementUuid` TEXT, `subscribed` INTEGER, `unreadCount` INTEGER, `missedCallsCount` INTEGER, PRIMARY KEY(`messageUuid`))");
        // MessageHistory is the one table with an integer AUTOINCREMENT key. SQLite hands out ids
        // that never repeat, even after rows are deleted. messageUuid is NOT NULL but not unique,
        // so one message can have many history rows.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageHistory` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `messageUuid` TEXT NOT NULL, `at` TEXT, `accountUuid` TEXT, `status` TEXT)");
        // UserCalendar has 12 columns. position is nullable INTEGER. settings and infoTags are
        // stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserCalendar` (`uuid` TEXT NOT NULL, `settings` TEXT, `deleted` INTEGER, `updatedAt` TEXT, `createdAt` TEXT, `title` TEXT, `calendarGroupUuid` TEXT, `infoTags` TEXT, `dependentUuids` TEXT, `dependentsType` TEXT, `position` INTEGER, `shareInfo` TEXT, PRIMARY KEY(`uuid`))");
        // ParentDaysTemplate has 22 columns. `from` and `to` are quoted as keywords. priority is
        // nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentDaysTemplate` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `relativeUuid` TEXT, `type` TEXT, `from` TEXT, `to` TEXT, `pickupAt` TEXT, `dropoffAt` TEXT, `deleted` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `options` TEXT, `state` TEXT, `originUuid` TEXT, `familyUuid` TEXT, `priority` INTEGER, `scheduleRelativeUuid` TEXT, `calendarUuids` TEXT, `subrange` TEXT, `shareInfo` TEXT, `dependentUuids` TEXT, `dependentsType` TEXT, PRIMARY KEY(`uuid`))");
        // Professional has 35 columns, the widest table here. hourlyFee is REAL while retainerFee
        // and freeConsultation are TEXT, so they cannot be compared numerically in SQL without a
        // cast.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Professional` (`uuid` TEXT NOT NULL, `middleName` TEXT, `email` TEXT, `description` TEXT, `company` TEXT, `address` TEXT, `additionalAddress` TEXT, `countryCca2` TEXT, `city` TEXT, `state` TEXT, `postalCode` TEXT, `website` TEXT, `additionalEmail` TEXT, `phone` TEXT, `phoneCountryCca2` TEXT, `additionalPhone` TEXT, `additionalPhoneCountryCca2` TEXT, `isPublic` INTEGER, `latitude` REAL, `longitude` REAL, `locationName` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `role` TEXT, `licensedIn` TEXT, `licenseNumber` TEXT, `licensedSince` TEXT, `title` TEXT, `languages` TEXT, `hourlyFee` REAL, `retainerFee` TEXT, `paymentTypes` TEXT, `freeConsultation` TEXT, `occupation` TEXT, `connectable` INTEGER, PRIMARY KEY(`uuid`))");
        // CalendarGroup has nine columns keyed by uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarGroup` (`uuid` TEXT NOT NULL, `title` TEXT, `type` TEXT, `familyUuid` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `originUuid` TEXT, `accountUuid` TEXT, `deleted` INTEGER, PRIMARY KEY(`uuid`))");
        // ConnectionBundle has 11 columns. connectionBundleUuids is a single TEXT column alongside
        // the single-valued uuid links.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionBundle` (`uuid` TEXT NOT NULL, `deleted` INTEGER, `accountUuid` TEXT, `updatedAt` TEXT, `objectType` TEXT, `connectionRequestUuid` TEXT, `createdAt` TEXT, `connectionBundleUuids` TEXT, `objectUuid` TEXT, `ownerUuid` TEXT, `objectAccountUuid` TEXT, PRIMARY KEY(`uuid`))");
        // ParentDayRange has 27 columns. deleted, hidden, my and initial are INTEGER NOT NULL with
        // no default, so each insert must supply all four. originUuids and orignUuid are two
        // separate columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ParentDayRange` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `pickupAt` TEXT, `dropoffAt` TEXT, `pickupInitial` TEXT, `dropoffInitial` TEXT, `initialChildrenUuids` TEXT, `familyUuid` TEXT, `templateUuids` TEXT, `dependentUuids` TEXT, `dependentsType` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `deleted` INTEGER NOT NULL, `hidden` INTEGER NOT NULL, `type` TEXT, `state` TEXT, `relativeUuid` TEXT, `prevUuid` TEXT, `originUuids` TEXT, `orignUuid` TEXT, `nextUuid` TEXT, `my` INTEGER NOT NULL, `initial` INTEGER NOT NULL, `requestUuid` TEXT, `duration` INTEGER, `initialDuration` INTEGER, PRIMARY KEY(`uuid`))");
        // Feed has 18 columns. Its `id` is a nullable INTEGER and not the key, since uuid is.
        // locallySeen is NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Feed` (`uuid` TEXT NOT NULL, `fromType` TEXT, `fromAccountUuid` TEXT, `accountUuid` TEXT, `objectType` TEXT, `objectHistoryUuid` TEXT, `familyUuid` TEXT, `createdAt` TEXT, `toType` TEXT, `toUuid` TEXT, `deleted` INTEGER, `updatedAt` TEXT, `toAccountUuid` TEXT, `objectUuid` TEXT, `objectState` TEXT, `id` INTEGER, `fromUuid` TEXT, `locallySeen` INTEGER NOT NULL, PRIMARY KEY(`uuid`))");
        // Contact has 30 columns. phone and phoneNumber are separate columns, as are address and
        // addressUuids. isDeleted is nullable here.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `address` TEXT, `addressUuids` TEXT, `avatar` TEXT, `billingSettings` TEXT, `city` TEXT, `contactAccountUuid` TEXT, `country` TEXT, `createdAt` TEXT, `isDeleted` INTEGER, `email` TEXT, `emailKey` TEXT, `extra` TEXT, `familyUuid` TEXT, `firstName` TEXT, `lastName` TEXT, `link` TEXT, `name` TEXT, `originUuid` TEXT, `phone` TEXT, `phoneNumber` TEXT, `primaryContactUuid` TEXT, `relatedToUuids` TEXT, `relationship` TEXT, `isShared` INTEGER, `state` TEXT, `type` TEXT, `updatedAt` TEXT, `zipCode` TEXT, PRIMARY KEY(`uuid`))");
        // CalendarDate has nine columns. notesCount and notSentNotesCount are stored counters, not
        // computed from the Note table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CalendarDate` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `calendarUuid` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `date` TEXT, `deleted` INTEGER, `notesCount` INTEGER, `notSentNotesCount` INTEGER, PRIMARY KEY(`uuid`))");
        // Note has 15 columns. parentNoteUuid refers to another note by text value only.
        // isForAllCalendars and isForPeriod are nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Note` (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `attachments` TEXT, `localAttachment` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `text` TEXT, `objectType` TEXT, `objectUuid` TEXT, `parentNoteUuid` TEXT, `shareInfo` TEXT, `deleted` INTEGER, `status` TEXT, `isForAllCalendars` INTEGER, `isForPeriod` INTEGER, PRIMARY KEY(`uuid`))");
        // Asset has 13 columns. fileSize, height and width are INTEGER, which SQLite stores in up
        // to 8 bytes, so a fileSize beyond the int range still fits.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Asset` (`uuid` TEXT NOT NULL, `filename` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `mimetype` TEXT, `fileSize` INTEGER, `thumbUrls` TEXT, `publicId` TEXT, `url` TEXT, `urlsExpireAt` TEXT, `height` INTEGER, `width` INTEGER, `localOriginalPath` TEXT, PRIMARY KEY(`uuid`))");
        // CheckIn has 11 columns. location, members and geometa are stored as TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CheckIn` (`uuid` TEXT NOT NULL, `location` TEXT, `familyUuid` TEXT, `members` TEXT, `memo` TEXT, `deleted` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `accountUuid` TEXT, `mapPublicId` TEXT, `geometa` TEXT, PRIMARY KEY(`uuid`))");
        // ProfileSettings has five columns keyed by uuid.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProfileSettings` (`uuid` TEXT NOT NULL, `language` TEXT, `chatsMessageSound` INTEGER, `chatsOutboundMessageColor` TEXT, `chatsPostObjects` INTEGER, PRIMARY KEY(`uuid`))");
        // FamilyMemberProfile has seven columns. accountUuid and memberAccountUuid are NOT NULL,
        // so a profile row cannot be stored without both.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FamilyMemberProfile` (`uuid` TEXT NOT NULL, `accountUuid` TEXT NOT NULL, `memberAccountUuid` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `callType` TEXT, `callRecordingType` TEXT, PRIMARY KEY(`uuid`))");
        // ActionRequest has eight columns, and all but meta are NOT NULL. An insert with a null
        // sender, recipient, type, state or timestamp fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ActionRequest` (`uuid` TEXT NOT NULL, `senderUuid` TEXT NOT NULL, `recipientUuid` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, `meta` TEXT, PRIMARY KEY(`uuid`))");
        // Call has 14 columns. callerUuid, chatUuid, createdAt, updatedAt and state are NOT NULL.
        // duration and the start and finish times may be NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Call` (`uuid` TEXT NOT NULL, `callerUuid` TEXT NOT NULL, `duration` INTEGER, `chatUuid` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `startedAt` TEXT, `finishedAt` TEXT, `updatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, `roomName` TEXT, `type` TEXT, `failureReason` TEXT, `recorded` INTEGER, `callMembers` TEXT, PRIMARY KEY(`uuid`))");
        // CallMember has eight columns. callUuid, accountUuid and updatedAt are NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `CallMember` (`uuid` TEXT NOT NULL, `callUuid` TEXT NOT NULL, `accountUuid` TEXT NOT NULL, `state` TEXT, `callType` TEXT, `updatedAt` TEXT NOT NULL, `joinedAt` TEXT, `leftAt` TEXT, PRIMARY KEY(`uuid`))");
        // ConsumableDetails is keyed by accountUuid, and all four columns are NOT NULL. That gives
        // at most one row per account, and every field must be present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConsumableDetails` (`accountUuid` TEXT NOT NULL, `minutes` INTEGER NOT NULL, `expiresAt` TEXT NOT NULL, `totalCallsDuration` INTEGER NOT NULL, PRIMARY KEY(`accountUuid`))");
        // Push has 15 columns. ackSent is nullable INTEGER, and the four pushSender columns are
        // nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Push` (`uuid` TEXT NOT NULL, `objectType` TEXT, `objectUuid` TEXT, `title` TEXT, `category` TEXT, `sound` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT, `source` TEXT, `ackSent` INTEGER, `pushSenderUuid` TEXT, `pushSenderType` TEXT, `pushSenderName` TEXT, `pushSenderAccountUuid` TEXT, PRIMARY KEY(`uuid`))");
        // AppCloseSubscriptionInfo has 17 columns and is the last entity table. The two flags
        // isCancelled and isSponsored, plus canBePurchased, are nullable INTEGER.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AppCloseSubscriptionInfo` (`uuid` TEXT NOT NULL, `productId` TEXT, `activation` TEXT, `canBePurchased` INTEGER, `subscriptionCost` TEXT, `lastPaymentDate` TEXT, `nextPaymentDate` TEXT, `expiredDate` TEXT, `trialUntilAt` TEXT, `gracePeriodDate` TEXT, `period` TEXT, `status` TEXT, `store` TEXT, `plan` TEXT, `isCancelled` INTEGER, `isSponsored` INTEGER, `sponsorRelativeUuid` TEXT, PRIMARY KEY(`uuid`))");
        // Room's bookkeeping table, not an entity. It is absent from the drop, clear and
        // invalidation lists, so it survives dropAllTables and clearAllTables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id 42 keeps a single row and overwrites the stored hash
        // on every run. The literal must equal the first hash passed to RoomOpenHelper, because
        // the stored value is checked against it when the database opens.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2a053d5e6692fbf980dbcecd274ce3d7')");
      }

      // Called by RoomOpenHelper when it falls back to destructive migration. Every entity table
      // is dropped with its data, and createAllTables rebuilds them right after. No table declares
      // foreign keys, so the drop order has no effect.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // IF EXISTS lets each drop pass even when the file being discarded lacks that table, so
        // one missing table does not abort the rest.
        _db.execSQL("DROP TABLE IF EXISTS `Parent`");
        _db.execSQL("DROP TABLE IF EXISTS `Account`");
        _db.execSQL("DROP TABLE IF EXISTS `Status`");
        _db.execSQL("DROP TABLE IF EXISTS `Relative`");
        _db.execSQL("DROP TABLE IF EXISTS `Request`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `RelativeInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `EmergencyContact`");
        _db.execSQL("DROP TABLE IF EXISTS `Family`");
        _db.execSQL("DROP TABLE IF EXISTS `Relation`");
        _db.execSQL("DROP TABLE IF EXISTS `Expense`");
        _db.execSQL("DROP TABLE IF EXISTS `ExpenseCategory`");
        _db.execSQL("DROP TABLE IF EXISTS `IpayouProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `IpayouFundingSource`");
        _db.execSQL("DROP TABLE IF EXISTS `IpayouTransaction`");
        _db.execSQL("DROP TABLE IF EXISTS `IpayouSettings`");
        // Chat is dropped independently of Message and MessageMeta, since nothing in the schema
        // ties them together.
        _db.execSQL("DROP TABLE IF EXISTS `Chat`");
        // Message and MessageForGallery, the next drop, are separate tables, so each needs its own
        // DROP.
        _db.execSQL("DROP TABLE IF EXISTS `Message`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageForGallery`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageMeta`");
        // Dropping MessageHistory also removes its sqlite_sequence entry. After createAllTables
        // recreates it, ids start again from 1.
        _db.execSQL("DROP TABLE IF EXISTS `MessageHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `UserCalendar`");
        _db.execSQL("DROP TABLE IF EXISTS `ParentDaysTemplate`");
        _db.execSQL("DROP TABLE IF EXISTS `Professional`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarGroup`");
        _db.execSQL("DROP TABLE IF EXISTS `ConnectionBundle`");
        _db.execSQL("DROP TABLE IF EXISTS `ParentDayRange`");
        _db.execSQL("DROP TABLE IF EXISTS `Feed`");
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `CalendarDate`");
        _db.execSQL("DROP TABLE IF EXISTS `Note`");
        _db.execSQL("DROP TABLE IF EXISTS `Asset`");
        _db.execSQL("DROP TABLE IF EXISTS `CheckIn`");
        _db.execSQL("DROP TABLE IF EXISTS `ProfileSettings`");
        _db.execSQL("DROP TABLE IF EXISTS `FamilyMemberProfile`");
        _db.execSQL("DROP TABLE IF EXISTS `ActionRequest`");
        _db.execSQL("DROP TABLE IF EXISTS `Call`");
        _db.execSQL("DROP TABLE IF EXISTS `CallMember`");
        _db.execSQL("DROP TABLE IF EXISTS `ConsumableDetails`");
        _db.execSQL("DROP TABLE IF EXISTS `Push`");
        // Last entity table. room_master_table is deliberately left out, so createAllTables only
        // refreshes its row.
        _db.execSQL("DROP TABLE IF EXISTS `AppCloseSubscriptionInfo`");
        // mCallbacks holds the builder's RoomDatabase.Callback instances and is null when none
        // were added. Each callback gets onDestructiveMigration after the drops and before
        // createAllTables runs.
        if (mCallbacks != null) {
          // The list size is read once before the loop. Index access avoids creating an iterator.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a brand-new file. It only forwards to the builder's
      // callbacks, which see the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // The null check matters because the callback list may not have been set.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every successful open, after any creation or migration.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database reference is stored before the tracker is set up and before user callbacks
        // run, so both work against this open connection.
        mDatabase = _db;
        // Sets up the invalidation tracker's bookkeeping on this connection. Without it, observers
        // of the 42 registered tables would not be notified of writes.
        internalInitInvalidationTracker(_db);
        // User callbacks run last, once the tracker is ready.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before migrations. DBUtil.dropFtsSyncTriggers removes Room's FTS content-sync
      // triggers so a migration can alter tables. This schema creates no FTS tables, and the
      // shadow-table map in createInvalidationTracker is empty, so none of its own are expected.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks the file against the schema this class expects, one table at a time, after a
      // migration or a pre-packaged open. Each block builds a TableInfo from the expected columns
      // and empty foreign-key and index sets. It reads the actual table with TableInfo.read,
      // compares the two, and stops at the first mismatch.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each column is TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue,
        // createdFrom). Here uuid is TEXT, not null and position 1 of the key, while position 0
        // marks a non-key column. The initial capacity of 20 equals the column count and is only a
        // sizing hint for the map.
        final HashMap<String, TableInfo.Column> _columnsParent = new HashMap<String, TableInfo.Column>(20);
        _columnsParent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("verifiedPhoneNumber", new TableInfo.Column("verifiedPhoneNumber", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("verifiedEmail", new TableInfo.Column("verifiedEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("verifiedBackupEmail", new TableInfo.Column("verifiedBackupEmail", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("backupEmail", new TableInfo.Column("backupEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("phoneNumberCountry", new TableInfo.Column("phoneNumberCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("attorneyUuids", new TableInfo.Column("attorneyUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("courtOrdered", new TableInfo.Column("courtOrdered", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("searchable", new TableInfo.Column("searchable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("completed", new TableInfo.Column("completed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParent.put("howDidKnow", new TableInfo.Column("howDidKnow", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An empty set means the expected table has no foreign keys. Adding one to the CREATE
        // statement without adding it here makes the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysParent = new HashSet<TableInfo.ForeignKey>(0);
        // The same applies to indices: the expected set is empty, so an index created by a
        // migration would cause a mismatch unless it is declared here too.
        final HashSet<TableInfo.Index> _indicesParent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParent = new TableInfo("Parent", _columnsParent, _foreignKeysParent, _indicesParent);
        final TableInfo _existingParent = TableInfo.read(_db, "Parent");
        // On a mismatch the method returns at once, so later tables go unchecked and the message
        // names only this one. RoomOpenHelper turns the false result into an IllegalStateException
        // carrying the expected and found descriptions.
        if (!_infoParent.equals(_existingParent)) {
          // The message pairs the table name with the entity class it comes from, which tells a
          // maintainer which class to compare against the file.
          return new RoomOpenHelper.ValidationResult(false, "Parent(com.ixmero.data.entity.parent.Parent).\n"
                  + " Expected:\n" + _infoParent + "\n"
                  + " Found:\n" + _existingParent);
        }
        // Account expects nine columns, with uuid as the only key and every other column nullable,
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAccount = new HashMap<String, TableInfo.Column>(9);
        _columnsAccount.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("ipayouProfileUuid", new TableInfo.Column("ipayouProfileUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAccount.put("isTfaEnabled", new TableInfo.Column("isTfaEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAccount = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAccount = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAccount = new TableInfo("Account", _columnsAccount, _foreignKeysAccount, _indicesAccount);
        final TableInfo _existingAccount = TableInfo.read(_db, "Account");
        if (!_infoAccount.equals(_existingAccount)) {
          return new RoomOpenHelper.ValidationResult(false, "Account(com.ixmero.data.entity.account.Account).\n"
                  + " Expected:\n" + _infoAccount + "\n"
                  + " Found:\n" + _existingAccount);
        }
        // Status expects four columns, with accountUuid at key position 1 and uuid as an ordinary
        // nullable column. Swapping them in either place breaks the match.
        final HashMap<String, TableInfo.Column> _columnsStatus = new HashMap<String, TableInfo.Column>(4);
        _columnsStatus.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("uuid", new TableInfo.Column("uuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsStatus.put("seenAt", new TableInfo.Column("seenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatus = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatus = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatus = new TableInfo("Status", _columnsStatus, _foreignKeysStatus, _indicesStatus);
        final TableInfo _existingStatus = TableInfo.read(_db, "Status");
        if (!_infoStatus.equals(_existingStatus)) {
          return new RoomOpenHelper.ValidationResult(false, "Status(com.ixmero.data.entity.account.Status).\n"
                  + " Expected:\n" + _infoStatus + "\n"
                  + " Found:\n" + _existingStatus);
        }
        // Relative expects 17 columns, all nullable except the uuid key.
        final HashMap<String, TableInfo.Column> _columnsRelative = new HashMap<String, TableInfo.Column>(17);
        _columnsRelative.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("relativeAccountUuid", new TableInfo.Column("relativeAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("relationType", new TableInfo.Column("relationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("code", new TableInfo.Column("code", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("disconnectorUuid", new TableInfo.Column("disconnectorUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("originUuid", new TableInfo.Column("originUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelative.put("linkedRelativeUuid", new TableInfo.Column("linkedRelativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelative = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelative = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelative = new TableInfo("Relative", _columnsRelative, _foreignKeysRelative, _indicesRelative);
        final TableInfo _existingRelative = TableInfo.read(_db, "Relative");
        if (!_infoRelative.equals(_existingRelative)) {
          return new RoomOpenHelper.ValidationResult(false, "Relative(com.ixmero.data.entity.relative.Relative).\n"
                  + " Expected:\n" + _infoRelative + "\n"
                  + " Found:\n" + _existingRelative);
        }
        // Request expects 34 columns. The map keys are the bare names from and to, because quoting
        // is only needed in SQL text.
        final HashMap<String, TableInfo.Column> _columnsRequest = new HashMap<String, TableInfo.Column>(34);
        _columnsRequest.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("calendarUuids", new TableInfo.Column("calendarUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("childrenUuids", new TableInfo.Column("childrenUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("petUuids", new TableInfo.Column("petUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("whoUuid", new TableInfo.Column("whoUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("whoRelativeUuid", new TableInfo.Column("whoRelativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("subState", new TableInfo.Column("subState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("at", new TableInfo.Column("at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("seen", new TableInfo.Column("seen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("relativesString", new TableInfo.Column("relativesString", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("percentage", new TableInfo.Column("percentage", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("soloLinks", new TableInfo.Column("soloLinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("rejectReason", new TableInfo.Column("rejectReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("timezoneOffset", new TableInfo.Column("timezoneOffset", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("archived", new TableInfo.Column("archived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRequest.put("expenseUuids", new TableInfo.Column("expenseUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRequest = new TableInfo("Request", _columnsRequest, _foreignKeysRequest, _indicesRequest);
        final TableInfo _existingRequest = TableInfo.read(_db, "Request");
        if (!_infoRequest.equals(_existingRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "Request(com.ixmero.data.entity.request.Request).\n"
                  + " Expected:\n" + _infoRequest + "\n"
                  + " Found:\n" + _existingRequest);
        }
        // Event expects 31 columns keyed by uuid, with nullable latitude and longitude as REAL.
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(31);
        _columnsEvent.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("childrenUuids", new TableInfo.Column("childrenUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("petUuids", new TableInfo.Column("petUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("calendarUuids", new TableInfo.Column("calendarUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("allDay", new TableInfo.Column("allDay", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("requestUuid", new TableInfo.Column("requestUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("primaryEventUuid", new TableInfo.Column("primaryEventUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("whoUuid", new TableInfo.Column("whoUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("repeatPeriod", new TableInfo.Column("repeatPeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("repeatUntil", new TableInfo.Column("repeatUntil", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reminder1", new TableInfo.Column("reminder1", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("reminder2", new TableInfo.Column("reminder2", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("seen", new TableInfo.Column("seen", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("whoRelativeUuid", new TableInfo.Column("whoRelativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEvent.put("originDeleted", new TableInfo.Column("originDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (!_infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.ixmero.data.entity.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // ConnectionRequest expects 15 columns, all nullable except the key.
        final HashMap<String, TableInfo.Column> _columnsConnectionRequest = new HashMap<String, TableInfo.Column>(15);
        _columnsConnectionRequest.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("connectionAccount", new TableInfo.Column("connectionAccount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("connectionAccountUuid", new TableInfo.Column("connectionAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("relationType", new TableInfo.Column("relationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("mode", new TableInfo.Column("mode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("blocked", new TableInfo.Column("blocked", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("archived", new TableInfo.Column("archived", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionRequest.put("hidden", new TableInfo.Column("hidden", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionRequest = new TableInfo("ConnectionRequest", _columnsConnectionRequest, _foreignKeysConnectionRequest, _indicesConnectionRequest);
        final TableInfo _existingConnectionRequest = TableInfo.read(_db, "ConnectionRequest");
        if (!_infoConnectionRequest.equals(_existingConnectionRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionRequest(com.ixmero.data.entity.connectionrequest.ConnectionRequest).\n"
                  + " Expected:\n" + _infoConnectionRequest + "\n"
                  + " Found:\n" + _existingConnectionRequest);
        }
        // RelativeInfo expects 14 columns. data has notNull true and position 0, matching its NOT
        // NULL in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsRelativeInfo = new HashMap<String, TableInfo.Column>(14);
        _columnsRelativeInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("dependentUuid", new TableInfo.Column("dependentUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("dependentType", new TableInfo.Column("dependentType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("subcategory", new TableInfo.Column("subcategory", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelativeInfo.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelativeInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelativeInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelativeInfo = new TableInfo("RelativeInfo", _columnsRelativeInfo, _foreignKeysRelativeInfo, _indicesRelativeInfo);
        final TableInfo _existingRelativeInfo = TableInfo.read(_db, "RelativeInfo");
        if (!_infoRelativeInfo.equals(_existingRelativeInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "RelativeInfo(com.ixmero.data.entity.relative.relativeinfo.RelativeInfo).\n"
                  + " Expected:\n" + _infoRelativeInfo + "\n"
                  + " Found:\n" + _existingRelativeInfo);
        }
        // EmergencyContact expects 17 columns, with isDeleted marked not null so that it agrees
        // with INTEGER NOT NULL above.
        final HashMap<String, TableInfo.Column> _columnsEmergencyContact = new HashMap<String, TableInfo.Column>(17);
        _columnsEmergencyContact.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("account", new TableInfo.Column("account", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEmergencyContact.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmergencyContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmergencyContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmergencyContact = new TableInfo("EmergencyContact", _columnsEmergencyContact, _foreignKeysEmergencyContact, _indicesEmergencyContact);
        final TableInfo _existingEmergencyContact = TableInfo.read(_db, "EmergencyContact");
        if (!_infoEmergencyContact.equals(_existingEmergencyContact)) {
          return new RoomOpenHelper.ValidationResult(false, "EmergencyContact(com.ixmero.data.entity.emergencycontact.EmergencyContact).\n"
                  + " Expected:\n" + _infoEmergencyContact + "\n"
                  + " Found:\n" + _existingEmergencyContact);
        }
        // Family expects nine columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsFamily = new HashMap<String, TableInfo.Column>(9);
        _columnsFamily.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("needLegalInfo", new TableInfo.Column("needLegalInfo", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamily.put("isProfessionalFakeFamily", new TableInfo.Column("isProfessionalFakeFamily", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamily = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamily = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamily = new TableInfo("Family", _columnsFamily, _foreignKeysFamily, _indicesFamily);
        final TableInfo _existingFamily = TableInfo.read(_db, "Family");
        if (!_infoFamily.equals(_existingFamily)) {
          return new RoomOpenHelper.ValidationResult(false, "Family(com.ixmero.data.entity.family.Family).\n"
                  + " Expected:\n" + _infoFamily + "\n"
                  + " Found:\n" + _existingFamily);
        }
        // Relation expects nine columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsRelation = new HashMap<String, TableInfo.Column>(9);
        _columnsRelation.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("inviterUuid", new TableInfo.Column("inviterUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("relationType", new TableInfo.Column("relationType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRelation.put("isProfessionalFakeRelation", new TableInfo.Column("isProfessionalFakeRelation", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRelation = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRelation = new TableInfo("Relation", _columnsRelation, _foreignKeysRelation, _indicesRelation);
        final TableInfo _existingRelation = TableInfo.read(_db, "Relation");
        if (!_infoRelation.equals(_existingRelation)) {
          return new RoomOpenHelper.ValidationResult(false, "Relation(com.ixmero.data.entity.relation.Relation).\n"
                  + " Expected:\n" + _infoRelation + "\n"
                  + " Found:\n" + _existingRelation);
        }
        // Expense expects 22 columns, with amount as REAL and the flags paid, deleted and
        // originDeleted as nullable INTEGER.
        final HashMap<String, TableInfo.Column> _columnsExpense = new HashMap<String, TableInfo.Column>(22);
        _columnsExpense.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("categoryUuid", new TableInfo.Column("categoryUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("childrenUuids", new TableInfo.Column("childrenUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("petUuids", new TableInfo.Column("petUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("dateTime", new TableInfo.Column("dateTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("calendarUuids", new TableInfo.Column("calendarUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("originUuid", new TableInfo.Column("originUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("paid", new TableInfo.Column("paid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("sharedRelativeUuids", new TableInfo.Column("sharedRelativeUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("soloLinks", new TableInfo.Column("soloLinks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpense.put("originDeleted", new TableInfo.Column("originDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpense = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpense = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpense = new TableInfo("Expense", _columnsExpense, _foreignKeysExpense, _indicesExpense);
        final TableInfo _existingExpense = TableInfo.read(_db, "Expense");
        if (!_infoExpense.equals(_existingExpense)) {
          return new RoomOpenHelper.ValidationResult(false, "Expense(com.ixmero.data.entity.expense.Expense).\n"
                  + " Expected:\n" + _infoExpense + "\n"
                  + " Found:\n" + _existingExpense);
        }
        // ExpenseCategory expects ten columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsExpenseCategory = new HashMap<String, TableInfo.Column>(10);
        _columnsExpenseCategory.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("sortIndex", new TableInfo.Column("sortIndex", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsExpenseCategory.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysExpenseCategory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesExpenseCategory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoExpenseCategory = new TableInfo("ExpenseCategory", _columnsExpenseCategory, _foreignKeysExpenseCategory, _indicesExpenseCategory);
        final TableInfo _existingExpenseCategory = TableInfo.read(_db, "ExpenseCategory");
        if (!_infoExpenseCategory.equals(_existingExpenseCategory)) {
          return new RoomOpenHelper.ValidationResult(false, "ExpenseCategory(com.ixmero.data.entity.expense.expensecategory.ExpenseCategory).\n"
                  + " Expected:\n" + _infoExpenseCategory + "\n"
                  + " Found:\n" + _existingExpenseCategory);
        }
        // IpayouProfile expects 20 columns keyed by uuid, with balance as REAL.
        final HashMap<String, TableInfo.Column> _columnsIpayouProfile = new HashMap<String, TableInfo.Column>(20);
        _columnsIpayouProfile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("address1", new TableInfo.Column("address1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("address2", new TableInfo.Column("address2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("fundingSourcesCount", new TableInfo.Column("fundingSourcesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("transactionsCount", new TableInfo.Column("transactionsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("showBalance", new TableInfo.Column("showBalance", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("balance", new TableInfo.Column("balance", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("ownerId", new TableInfo.Column("ownerId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("pendingVerification", new TableInfo.Column("pendingVerification", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouProfile.put("isVerificationEnabled", new TableInfo.Column("isVerificationEnabled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpayouProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpayouProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpayouProfile = new TableInfo("IpayouProfile", _columnsIpayouProfile, _foreignKeysIpayouProfile, _indicesIpayouProfile);
        final TableInfo _existingIpayouProfile = TableInfo.read(_db, "IpayouProfile");
        if (!_infoIpayouProfile.equals(_existingIpayouProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "IpayouProfile(com.ixmero.data.entity.ipayou.IpayouProfile).\n"
                  + " Expected:\n" + _infoIpayouProfile + "\n"
                  + " Found:\n" + _existingIpayouProfile);
        }
        // IpayouFundingSource expects nine columns. The key in this map is the bare name primary.
        final HashMap<String, TableInfo.Column> _columnsIpayouFundingSource = new HashMap<String, TableInfo.Column>(9);
        _columnsIpayouFundingSource.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("primary", new TableInfo.Column("primary", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouFundingSource.put("availableAmount", new TableInfo.Column("availableAmount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpayouFundingSource = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpayouFundingSource = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpayouFundingSource = new TableInfo("IpayouFundingSource", _columnsIpayouFundingSource, _foreignKeysIpayouFundingSource, _indicesIpayouFundingSource);
        final TableInfo _existingIpayouFundingSource = TableInfo.read(_db, "IpayouFundingSource");
        if (!_infoIpayouFundingSource.equals(_existingIpayouFundingSource)) {
          return new RoomOpenHelper.ValidationResult(false, "IpayouFundingSource(com.ixmero.data.entity.ipayou.IpayouFundingSource).\n"
                  + " Expected:\n" + _infoIpayouFundingSource + "\n"
                  + " Found:\n" + _existingIpayouFundingSource);
        }
        // IpayouTransaction expects 14 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsIpayouTransaction = new HashMap<String, TableInfo.Column>(14);
        _columnsIpayouTransaction.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("reason", new TableInfo.Column("reason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("amount", new TableInfo.Column("amount", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("currency", new TableInfo.Column("currency", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("direction", new TableInfo.Column("direction", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("subject", new TableInfo.Column("subject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouTransaction.put("ipayouProfileUuid", new TableInfo.Column("ipayouProfileUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpayouTransaction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpayouTransaction = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpayouTransaction = new TableInfo("IpayouTransaction", _columnsIpayouTransaction, _foreignKeysIpayouTransaction, _indicesIpayouTransaction);
        final TableInfo _existingIpayouTransaction = TableInfo.read(_db, "IpayouTransaction");
        if (!_infoIpayouTransaction.equals(_existingIpayouTransaction)) {
          return new RoomOpenHelper.ValidationResult(false, "IpayouTransaction(com.ixmero.data.entity.ipayou.IpayouTransaction).\n"
                  + " Expected:\n" + _infoIpayouTransaction + "\n"
                  + " Found:\n" + _existingIpayouTransaction);
        }
        // IpayouSettings expects nine columns. Five of them are REAL and one, limitTermUnitsValue,
        // is INTEGER.
        final HashMap<String, TableInfo.Column> _columnsIpayouSettings = new HashMap<String, TableInfo.Column>(9);
        _columnsIpayouSettings.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("value", new TableInfo.Column("value", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("min", new TableInfo.Column("min", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("perTransaction", new TableInfo.Column("perTransaction", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("perDay", new TableInfo.Column("perDay", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("limitTermUnitsType", new TableInfo.Column("limitTermUnitsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("limitTermUnitsValue", new TableInfo.Column("limitTermUnitsValue", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsIpayouSettings.put("limitTermValue", new TableInfo.Column("limitTermValue", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysIpayouSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesIpayouSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoIpayouSettings = new TableInfo("IpayouSettings", _columnsIpayouSettings, _foreignKeysIpayouSettings, _indicesIpayouSettings);
        final TableInfo _existingIpayouSettings = TableInfo.read(_db, "IpayouSettings");
        if (!_infoIpayouSettings.equals(_existingIpayouSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "IpayouSettings(com.ixmero.data.entity.ipayou.IpayouSettings).\n"
                  + " Expected:\n" + _infoIpayouSettings + "\n"
                  + " Found:\n" + _existingIpayouSettings);
        }
        // Chat expects 13 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsChat = new HashMap<String, TableInfo.Column>(13);
        _columnsChat.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("memberUuids", new TableInfo.Column("memberUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("permissions", new TableInfo.Column("permissions", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("caseUuid", new TableInfo.Column("caseUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("lastMessageUuid", new TableInfo.Column("lastMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChat.put("firstUnseenMessageUuid", new TableInfo.Column("firstUnseenMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChat = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChat = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChat = new TableInfo("Chat", _columnsChat, _foreignKeysChat, _indicesChat);
        final TableInfo _existingChat = TableInfo.read(_db, "Chat");
        if (!_infoChat.equals(_existingChat)) {
          return new RoomOpenHelper.ValidationResult(false, "Chat(com.ixmero.data.entity.chat.Chat).\n"
                  + " Expected:\n" + _infoChat + "\n"
                  + " Found:\n" + _existingChat);
        }
        // Message expects 20 columns, and its failure message names the MessageForChat entity
        // class. The same column list repeats in the MessageForGallery block, and the two must be
        // edited separately.
        final HashMap<String, TableInfo.Column> _columnsMessage = new HashMap<String, TableInfo.Column>(20);
        _columnsMessage.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("sentAt", new TableInfo.Column("sentAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("recipientUuids", new TableInfo.Column("recipientUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("system", new TableInfo.Column("system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("seenAt", new TableInfo.Column("seenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("replyMessageUuid", new TableInfo.Column("replyMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("prevMessageUuid", new TableInfo.Column("prevMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("nextMessageUuid", new TableInfo.Column("nextMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("seenable", new TableInfo.Column("seenable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessage.put("savedAt", new TableInfo.Column("savedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessage = new TableInfo("Message", _columnsMessage, _foreignKeysMessage, _indicesMessage);
        final TableInfo _existingMessage = TableInfo.read(_db, "Message");
        if (!_infoMessage.equals(_existingMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "Message(com.ixmero.data.entity.chat.message.MessageForChat).\n"
                  + " Expected:\n" + _infoMessage + "\n"
                  + " Found:\n" + _existingMessage);
        }
        // MessageForGallery expects the same 20 columns as Message. A mismatch here is reported
        // against the MessageForGallery entity.
        final HashMap<String, TableInfo.Column> _columnsMessageForGallery = new HashMap<String, TableInfo.Column>(20);
        _columnsMessageForGallery.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("sentAt", new TableInfo.Column("sentAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("recipientUuids", new TableInfo.Column("recipientUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("system", new TableInfo.Column("system", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("body", new TableInfo.Column("body", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("seenAt", new TableInfo.Column("seenAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("replyMessageUuid", new TableInfo.Column("replyMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("prevMessageUuid", new TableInfo.Column("prevMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("nextMessageUuid", new TableInfo.Column("nextMessageUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("saved", new TableInfo.Column("saved", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("seenable", new TableInfo.Column("seenable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageForGallery.put("savedAt", new TableInfo.Column("savedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageForGallery = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageForGallery = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageForGallery = new TableInfo("MessageForGallery", _columnsMessageForGallery, _foreignKeysMessageForGallery, _indicesMessageForGallery);
        final TableInfo _existingMessageForGallery = TableInfo.read(_db, "MessageForGallery");
        if (!_infoMessageForGallery.equals(_existingMessageForGallery)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageForGallery(com.ixmero.data.entity.chat.message.MessageForGallery).\n"
                  + " Expected:\n" + _infoMessageForGallery + "\n"
                  + " Found:\n" + _existingMessageForGallery);
        }
        // MessageMeta expects nine columns, with messageUuid at key position 1.
        final HashMap<String, TableInfo.Column> _columnsMessageMeta = new HashMap<String, TableInfo.Column>(9);
        _columnsMessageMeta.put("messageUuid", new TableInfo.Column("messageUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("objectUuid", new TableInfo.Column("objectUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("originAccountUuid", new TableInfo.Column("originAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("announcementUuid", new TableInfo.Column("announcementUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("subscribed", new TableInfo.Column("subscribed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("unreadCount", new TableInfo.Column("unreadCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageMeta.put("missedCallsCount", new TableInfo.Column("missedCallsCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageMeta = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageMeta = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageMeta = new TableInfo("MessageMeta", _columnsMessageMeta, _foreignKeysMessageMeta, _indicesMessageMeta);
        final TableInfo _existingMessageMeta = TableInfo.read(_db, "MessageMeta");
        if (!_infoMessageMeta.equals(_existingMessageMeta)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageMeta(com.ixmero.data.entity.chat.message.MessageMeta).\n"
                  + " Expected:\n" + _infoMessageMeta + "\n"
                  + " Found:\n" + _existingMessageMeta);
        }
        // MessageHistory expects id as INTEGER, not null, key position 1, and messageUuid as not
        // null. The expected TableInfo has no field for the AUTOINCREMENT keyword.
        final HashMap<String, TableInfo.Column> _columnsMessageHistory = new HashMap<String, TableInfo.Column>(5);
        _columnsMessageHistory.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("messageUuid", new TableInfo.Column("messageUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("at", new TableInfo.Column("at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageHistory.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageHistory = new TableInfo("MessageHistory", _columnsMessageHistory, _foreignKeysMessageHistory, _indicesMessageHistory);
        final TableInfo _existingMessageHistory = TableInfo.read(_db, "MessageHistory");
        if (!_infoMessageHistory.equals(_existingMessageHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageHistory(com.ixmero.data.entity.chat.message.MessageHistory).\n"
                  + " Expected:\n" + _infoMessageHistory + "\n"
                  + " Found:\n" + _existingMessageHistory);
        }
        // UserCalendar expects 12 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsUserCalendar = new HashMap<String, TableInfo.Column>(12);
        _columnsUserCalendar.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("settings", new TableInfo.Column("settings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("calendarGroupUuid", new TableInfo.Column("calendarGroupUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("infoTags", new TableInfo.Column("infoTags", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("dependentUuids", new TableInfo.Column("dependentUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("dependentsType", new TableInfo.Column("dependentsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("position", new TableInfo.Column("position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUserCalendar.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserCalendar = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserCalendar = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserCalendar = new TableInfo("UserCalendar", _columnsUserCalendar, _foreignKeysUserCalendar, _indicesUserCalendar);
        final TableInfo _existingUserCalendar = TableInfo.read(_db, "UserCalendar");
        if (!_infoUserCalendar.equals(_existingUserCalendar)) {
          return new RoomOpenHelper.ValidationResult(false, "UserCalendar(com.ixmero.data.entity.usercalendar.UserCalendar).\n"
                  + " Expected:\n" + _infoUserCalendar + "\n"
                  + " Found:\n" + _existingUserCalendar);
        }
        // ParentDaysTemplate expects 22 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsParentDaysTemplate = new HashMap<String, TableInfo.Column>(22);
        _columnsParentDaysTemplate.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("relativeUuid", new TableInfo.Column("relativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("from", new TableInfo.Column("from", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("to", new TableInfo.Column("to", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("pickupAt", new TableInfo.Column("pickupAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("dropoffAt", new TableInfo.Column("dropoffAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("options", new TableInfo.Column("options", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("originUuid", new TableInfo.Column("originUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("priority", new TableInfo.Column("priority", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("scheduleRelativeUuid", new TableInfo.Column("scheduleRelativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("calendarUuids", new TableInfo.Column("calendarUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("subrange", new TableInfo.Column("subrange", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("dependentUuids", new TableInfo.Column("dependentUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDaysTemplate.put("dependentsType", new TableInfo.Column("dependentsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentDaysTemplate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentDaysTemplate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentDaysTemplate = new TableInfo("ParentDaysTemplate", _columnsParentDaysTemplate, _foreignKeysParentDaysTemplate, _indicesParentDaysTemplate);
        final TableInfo _existingParentDaysTemplate = TableInfo.read(_db, "ParentDaysTemplate");
        if (!_infoParentDaysTemplate.equals(_existingParentDaysTemplate)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentDaysTemplate(com.ixmero.data.entity.parentdays.ParentDaysTemplate).\n"
                  + " Expected:\n" + _infoParentDaysTemplate + "\n"
                  + " Found:\n" + _existingParentDaysTemplate);
        }
        // Professional expects 35 columns, the largest map in this method.
        final HashMap<String, TableInfo.Column> _columnsProfessional = new HashMap<String, TableInfo.Column>(35);
        _columnsProfessional.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("middleName", new TableInfo.Column("middleName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("additionalAddress", new TableInfo.Column("additionalAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("countryCca2", new TableInfo.Column("countryCca2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("additionalEmail", new TableInfo.Column("additionalEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("phoneCountryCca2", new TableInfo.Column("phoneCountryCca2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("additionalPhone", new TableInfo.Column("additionalPhone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("additionalPhoneCountryCca2", new TableInfo.Column("additionalPhoneCountryCca2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("isPublic", new TableInfo.Column("isPublic", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("locationName", new TableInfo.Column("locationName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("licensedIn", new TableInfo.Column("licensedIn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("licenseNumber", new TableInfo.Column("licenseNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("licensedSince", new TableInfo.Column("licensedSince", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("languages", new TableInfo.Column("languages", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("hourlyFee", new TableInfo.Column("hourlyFee", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("retainerFee", new TableInfo.Column("retainerFee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("paymentTypes", new TableInfo.Column("paymentTypes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("freeConsultation", new TableInfo.Column("freeConsultation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("occupation", new TableInfo.Column("occupation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfessional.put("connectable", new TableInfo.Column("connectable", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfessional = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfessional = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfessional = new TableInfo("Professional", _columnsProfessional, _foreignKeysProfessional, _indicesProfessional);
        final TableInfo _existingProfessional = TableInfo.read(_db, "Professional");
        if (!_infoProfessional.equals(_existingProfessional)) {
          return new RoomOpenHelper.ValidationResult(false, "Professional(com.ixmero.data.entity.professional.Professional).\n"
                  + " Expected:\n" + _infoProfessional + "\n"
                  + " Found:\n" + _existingProfessional);
        }
        // CalendarGroup expects nine columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsCalendarGroup = new HashMap<String, TableInfo.Column>(9);
        _columnsCalendarGroup.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("originUuid", new TableInfo.Column("originUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarGroup.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarGroup = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarGroup = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarGroup = new TableInfo("CalendarGroup", _columnsCalendarGroup, _foreignKeysCalendarGroup, _indicesCalendarGroup);
        final TableInfo _existingCalendarGroup = TableInfo.read(_db, "CalendarGroup");
        if (!_infoCalendarGroup.equals(_existingCalendarGroup)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarGroup(com.ixmero.data.entity.usercalendar.CalendarGroup).\n"
                  + " Expected:\n" + _infoCalendarGroup + "\n"
                  + " Found:\n" + _existingCalendarGroup);
        }
        // ConnectionBundle expects 11 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsConnectionBundle = new HashMap<String, TableInfo.Column>(11);
        _columnsConnectionBundle.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("connectionRequestUuid", new TableInfo.Column("connectionRequestUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("connectionBundleUuids", new TableInfo.Column("connectionBundleUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("objectUuid", new TableInfo.Column("objectUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("ownerUuid", new TableInfo.Column("ownerUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConnectionBundle.put("objectAccountUuid", new TableInfo.Column("objectAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConnectionBundle = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConnectionBundle = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConnectionBundle = new TableInfo("ConnectionBundle", _columnsConnectionBundle, _foreignKeysConnectionBundle, _indicesConnectionBundle);
        final TableInfo _existingConnectionBundle = TableInfo.read(_db, "ConnectionBundle");
        if (!_infoConnectionBundle.equals(_existingConnectionBundle)) {
          return new RoomOpenHelper.ValidationResult(false, "ConnectionBundle(com.ixmero.data.entity.connectionbundle.ConnectionBundle).\n"
                  + " Expected:\n" + _infoConnectionBundle + "\n"
                  + " Found:\n" + _existingConnectionBundle);
        }
        // ParentDayRange expects 27 columns. deleted, hidden, my and initial are marked not null
        // to match their INTEGER NOT NULL declarations.
        final HashMap<String, TableInfo.Column> _columnsParentDayRange = new HashMap<String, TableInfo.Column>(27);
        _columnsParentDayRange.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("pickupAt", new TableInfo.Column("pickupAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("dropoffAt", new TableInfo.Column("dropoffAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("pickupInitial", new TableInfo.Column("pickupInitial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("dropoffInitial", new TableInfo.Column("dropoffInitial", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("initialChildrenUuids", new TableInfo.Column("initialChildrenUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("templateUuids", new TableInfo.Column("templateUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("dependentUuids", new TableInfo.Column("dependentUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("dependentsType", new TableInfo.Column("dependentsType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("relativeUuid", new TableInfo.Column("relativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("prevUuid", new TableInfo.Column("prevUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("originUuids", new TableInfo.Column("originUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("orignUuid", new TableInfo.Column("orignUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("nextUuid", new TableInfo.Column("nextUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("my", new TableInfo.Column("my", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("initial", new TableInfo.Column("initial", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("requestUuid", new TableInfo.Column("requestUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsParentDayRange.put("initialDuration", new TableInfo.Column("initialDuration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysParentDayRange = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesParentDayRange = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoParentDayRange = new TableInfo("ParentDayRange", _columnsParentDayRange, _foreignKeysParentDayRange, _indicesParentDayRange);
        final TableInfo _existingParentDayRange = TableInfo.read(_db, "ParentDayRange");
        if (!_infoParentDayRange.equals(_existingParentDayRange)) {
          return new RoomOpenHelper.ValidationResult(false, "ParentDayRange(com.ixmero.data.entity.parentdays.parentranges.ParentDayRange).\n"
                  + " Expected:\n" + _infoParentDayRange + "\n"
                  + " Found:\n" + _existingParentDayRange);
        }
        // Feed expects 18 columns. id is a plain nullable INTEGER at key position 0, and
        // locallySeen is not null.
        final HashMap<String, TableInfo.Column> _columnsFeed = new HashMap<String, TableInfo.Column>(18);
        _columnsFeed.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("fromType", new TableInfo.Column("fromType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("fromAccountUuid", new TableInfo.Column("fromAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("objectHistoryUuid", new TableInfo.Column("objectHistoryUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("toType", new TableInfo.Column("toType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("toUuid", new TableInfo.Column("toUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("toAccountUuid", new TableInfo.Column("toAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("objectUuid", new TableInfo.Column("objectUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("objectState", new TableInfo.Column("objectState", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("id", new TableInfo.Column("id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("fromUuid", new TableInfo.Column("fromUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFeed.put("locallySeen", new TableInfo.Column("locallySeen", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeed = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeed = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeed = new TableInfo("Feed", _columnsFeed, _foreignKeysFeed, _indicesFeed);
        final TableInfo _existingFeed = TableInfo.read(_db, "Feed");
        if (!_infoFeed.equals(_existingFeed)) {
          return new RoomOpenHelper.ValidationResult(false, "Feed(com.ixmero.data.entity.feed.Feed).\n"
                  + " Expected:\n" + _infoFeed + "\n"
                  + " Found:\n" + _existingFeed);
        }
        // Contact expects 30 columns keyed by uuid, all others nullable.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(30);
        _columnsContact.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("addressUuids", new TableInfo.Column("addressUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("billingSettings", new TableInfo.Column("billingSettings", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("contactAccountUuid", new TableInfo.Column("contactAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isDeleted", new TableInfo.Column("isDeleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("emailKey", new TableInfo.Column("emailKey", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("extra", new TableInfo.Column("extra", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("originUuid", new TableInfo.Column("originUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("phoneNumber", new TableInfo.Column("phoneNumber", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("primaryContactUuid", new TableInfo.Column("primaryContactUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("relatedToUuids", new TableInfo.Column("relatedToUuids", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("relationship", new TableInfo.Column("relationship", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("isShared", new TableInfo.Column("isShared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContact.put("zipCode", new TableInfo.Column("zipCode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        if (!_infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.ixmero.data.entity.contact.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        // CalendarDate expects nine columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsCalendarDate = new HashMap<String, TableInfo.Column>(9);
        _columnsCalendarDate.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("calendarUuid", new TableInfo.Column("calendarUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("notesCount", new TableInfo.Column("notesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCalendarDate.put("notSentNotesCount", new TableInfo.Column("notSentNotesCount", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCalendarDate = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCalendarDate = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCalendarDate = new TableInfo("CalendarDate", _columnsCalendarDate, _foreignKeysCalendarDate, _indicesCalendarDate);
        final TableInfo _existingCalendarDate = TableInfo.read(_db, "CalendarDate");
        if (!_infoCalendarDate.equals(_existingCalendarDate)) {
          return new RoomOpenHelper.ValidationResult(false, "CalendarDate(com.ixmero.data.entity.note.CalendarDate).\n"
                  + " Expected:\n" + _infoCalendarDate + "\n"
                  + " Found:\n" + _existingCalendarDate);
        }
        // Note expects 15 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsNote = new HashMap<String, TableInfo.Column>(15);
        _columnsNote.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("attachments", new TableInfo.Column("attachments", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("localAttachment", new TableInfo.Column("localAttachment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("objectUuid", new TableInfo.Column("objectUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("parentNoteUuid", new TableInfo.Column("parentNoteUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("shareInfo", new TableInfo.Column("shareInfo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isForAllCalendars", new TableInfo.Column("isForAllCalendars", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNote.put("isForPeriod", new TableInfo.Column("isForPeriod", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNote = new TableInfo("Note", _columnsNote, _foreignKeysNote, _indicesNote);
        final TableInfo _existingNote = TableInfo.read(_db, "Note");
        if (!_infoNote.equals(_existingNote)) {
          return new RoomOpenHelper.ValidationResult(false, "Note(com.ixmero.data.entity.note.Note).\n"
                  + " Expected:\n" + _infoNote + "\n"
                  + " Found:\n" + _existingNote);
        }
        // Asset expects 13 columns. The failure message names an Asset class in a cdn package.
        final HashMap<String, TableInfo.Column> _columnsAsset = new HashMap<String, TableInfo.Column>(13);
        _columnsAsset.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("filename", new TableInfo.Column("filename", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("mimetype", new TableInfo.Column("mimetype", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("fileSize", new TableInfo.Column("fileSize", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("thumbUrls", new TableInfo.Column("thumbUrls", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("publicId", new TableInfo.Column("publicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("urlsExpireAt", new TableInfo.Column("urlsExpireAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("height", new TableInfo.Column("height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("width", new TableInfo.Column("width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAsset.put("localOriginalPath", new TableInfo.Column("localOriginalPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAsset = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAsset = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAsset = new TableInfo("Asset", _columnsAsset, _foreignKeysAsset, _indicesAsset);
        final TableInfo _existingAsset = TableInfo.read(_db, "Asset");
        if (!_infoAsset.equals(_existingAsset)) {
          return new RoomOpenHelper.ValidationResult(false, "Asset(com.ixmero.data.entity.cdn.Asset).\n"
                  + " Expected:\n" + _infoAsset + "\n"
                  + " Found:\n" + _existingAsset);
        }
        // CheckIn expects 11 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsCheckIn = new HashMap<String, TableInfo.Column>(11);
        _columnsCheckIn.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("location", new TableInfo.Column("location", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("familyUuid", new TableInfo.Column("familyUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("memo", new TableInfo.Column("memo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("deleted", new TableInfo.Column("deleted", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("mapPublicId", new TableInfo.Column("mapPublicId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCheckIn.put("geometa", new TableInfo.Column("geometa", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCheckIn = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCheckIn = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCheckIn = new TableInfo("CheckIn", _columnsCheckIn, _foreignKeysCheckIn, _indicesCheckIn);
        final TableInfo _existingCheckIn = TableInfo.read(_db, "CheckIn");
        if (!_infoCheckIn.equals(_existingCheckIn)) {
          return new RoomOpenHelper.ValidationResult(false, "CheckIn(com.ixmero.data.entity.checkin.CheckIn).\n"
                  + " Expected:\n" + _infoCheckIn + "\n"
                  + " Found:\n" + _existingCheckIn);
        }
        // ProfileSettings expects five columns, the smallest map apart from Status and
        // ConsumableDetails.
        final HashMap<String, TableInfo.Column> _columnsProfileSettings = new HashMap<String, TableInfo.Column>(5);
        _columnsProfileSettings.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("chatsMessageSound", new TableInfo.Column("chatsMessageSound", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("chatsOutboundMessageColor", new TableInfo.Column("chatsOutboundMessageColor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProfileSettings.put("chatsPostObjects", new TableInfo.Column("chatsPostObjects", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProfileSettings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProfileSettings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProfileSettings = new TableInfo("ProfileSettings", _columnsProfileSettings, _foreignKeysProfileSettings, _indicesProfileSettings);
        final TableInfo _existingProfileSettings = TableInfo.read(_db, "ProfileSettings");
        if (!_infoProfileSettings.equals(_existingProfileSettings)) {
          return new RoomOpenHelper.ValidationResult(false, "ProfileSettings(com.ixmero.data.entity.settings.ProfileSettings).\n"
                  + " Expected:\n" + _infoProfileSettings + "\n"
                  + " Found:\n" + _existingProfileSettings);
        }
        // FamilyMemberProfile expects seven columns, with accountUuid and memberAccountUuid not
        // null.
        final HashMap<String, TableInfo.Column> _columnsFamilyMemberProfile = new HashMap<String, TableInfo.Column>(7);
        _columnsFamilyMemberProfile.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("memberAccountUuid", new TableInfo.Column("memberAccountUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFamilyMemberProfile.put("callRecordingType", new TableInfo.Column("callRecordingType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFamilyMemberProfile = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFamilyMemberProfile = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFamilyMemberProfile = new TableInfo("FamilyMemberProfile", _columnsFamilyMemberProfile, _foreignKeysFamilyMemberProfile, _indicesFamilyMemberProfile);
        final TableInfo _existingFamilyMemberProfile = TableInfo.read(_db, "FamilyMemberProfile");
        if (!_infoFamilyMemberProfile.equals(_existingFamilyMemberProfile)) {
          return new RoomOpenHelper.ValidationResult(false, "FamilyMemberProfile(com.ixmero.data.entity.family.FamilyMemberProfile).\n"
                  + " Expected:\n" + _infoFamilyMemberProfile + "\n"
                  + " Found:\n" + _existingFamilyMemberProfile);
        }
        // ActionRequest expects eight columns, with seven marked not null and meta nullable.
        final HashMap<String, TableInfo.Column> _columnsActionRequest = new HashMap<String, TableInfo.Column>(8);
        _columnsActionRequest.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("senderUuid", new TableInfo.Column("senderUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("recipientUuid", new TableInfo.Column("recipientUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsActionRequest.put("meta", new TableInfo.Column("meta", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActionRequest = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActionRequest = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoActionRequest = new TableInfo("ActionRequest", _columnsActionRequest, _foreignKeysActionRequest, _indicesActionRequest);
        final TableInfo _existingActionRequest = TableInfo.read(_db, "ActionRequest");
        if (!_infoActionRequest.equals(_existingActionRequest)) {
          return new RoomOpenHelper.ValidationResult(false, "ActionRequest(com.ixmero.data.entity.action_request.ActionRequest).\n"
                  + " Expected:\n" + _infoActionRequest + "\n"
                  + " Found:\n" + _existingActionRequest);
        }
        // Call expects 14 columns. The five not-null columns must match the NOT NULL set in the
        // CREATE statement exactly.
        final HashMap<String, TableInfo.Column> _columnsCall = new HashMap<String, TableInfo.Column>(14);
        _columnsCall.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("callerUuid", new TableInfo.Column("callerUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("chatUuid", new TableInfo.Column("chatUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("createdAt", new TableInfo.Column("createdAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("startedAt", new TableInfo.Column("startedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("finishedAt", new TableInfo.Column("finishedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("state", new TableInfo.Column("state", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("roomName", new TableInfo.Column("roomName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("failureReason", new TableInfo.Column("failureReason", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("recorded", new TableInfo.Column("recorded", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCall.put("callMembers", new TableInfo.Column("callMembers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCall = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCall = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCall = new TableInfo("Call", _columnsCall, _foreignKeysCall, _indicesCall);
        final TableInfo _existingCall = TableInfo.read(_db, "Call");
        if (!_infoCall.equals(_existingCall)) {
          return new RoomOpenHelper.ValidationResult(false, "Call(com.ixmero.data.entity.call.Call).\n"
                  + " Expected:\n" + _infoCall + "\n"
                  + " Found:\n" + _existingCall);
        }
        // CallMember expects eight columns, with callUuid, accountUuid and updatedAt not null.
        final HashMap<String, TableInfo.Column> _columnsCallMember = new HashMap<String, TableInfo.Column>(8);
        _columnsCallMember.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("callUuid", new TableInfo.Column("callUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("state", new TableInfo.Column("state", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("callType", new TableInfo.Column("callType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("joinedAt", new TableInfo.Column("joinedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsCallMember.put("leftAt", new TableInfo.Column("leftAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysCallMember = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesCallMember = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoCallMember = new TableInfo("CallMember", _columnsCallMember, _foreignKeysCallMember, _indicesCallMember);
        final TableInfo _existingCallMember = TableInfo.read(_db, "CallMember");
        if (!_infoCallMember.equals(_existingCallMember)) {
          return new RoomOpenHelper.ValidationResult(false, "CallMember(com.ixmero.data.entity.call.CallMember).\n"
                  + " Expected:\n" + _infoCallMember + "\n"
                  + " Found:\n" + _existingCallMember);
        }
        // ConsumableDetails expects four not-null columns, with accountUuid as the key.
        final HashMap<String, TableInfo.Column> _columnsConsumableDetails = new HashMap<String, TableInfo.Column>(4);
        _columnsConsumableDetails.put("accountUuid", new TableInfo.Column("accountUuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumableDetails.put("minutes", new TableInfo.Column("minutes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumableDetails.put("expiresAt", new TableInfo.Column("expiresAt", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConsumableDetails.put("totalCallsDuration", new TableInfo.Column("totalCallsDuration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConsumableDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConsumableDetails = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConsumableDetails = new TableInfo("ConsumableDetails", _columnsConsumableDetails, _foreignKeysConsumableDetails, _indicesConsumableDetails);
        final TableInfo _existingConsumableDetails = TableInfo.read(_db, "ConsumableDetails");
        if (!_infoConsumableDetails.equals(_existingConsumableDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "ConsumableDetails(com.ixmero.data.entity.consumable_details.ConsumableDetails).\n"
                  + " Expected:\n" + _infoConsumableDetails + "\n"
                  + " Found:\n" + _existingConsumableDetails);
        }
        // Push expects 15 columns keyed by uuid.
        final HashMap<String, TableInfo.Column> _columnsPush = new HashMap<String, TableInfo.Column>(15);
        _columnsPush.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("objectType", new TableInfo.Column("objectType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("objectUuid", new TableInfo.Column("objectUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("category", new TableInfo.Column("category", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("sound", new TableInfo.Column("sound", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("ackSent", new TableInfo.Column("ackSent", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("pushSenderUuid", new TableInfo.Column("pushSenderUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("pushSenderType", new TableInfo.Column("pushSenderType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("pushSenderName", new TableInfo.Column("pushSenderName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPush.put("pushSenderAccountUuid", new TableInfo.Column("pushSenderAccountUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPush = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPush = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPush = new TableInfo("Push", _columnsPush, _foreignKeysPush, _indicesPush);
        final TableInfo _existingPush = TableInfo.read(_db, "Push");
        if (!_infoPush.equals(_existingPush)) {
          return new RoomOpenHelper.ValidationResult(false, "Push(com.ixmero.data.entity.push.Push).\n"
                  + " Expected:\n" + _infoPush + "\n"
                  + " Found:\n" + _existingPush);
        }
        // AppCloseSubscriptionInfo expects 17 columns. Its failure message names a class in an
        // api.responses.graphql package as the entity.
        final HashMap<String, TableInfo.Column> _columnsAppCloseSubscriptionInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsAppCloseSubscriptionInfo.put("uuid", new TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("productId", new TableInfo.Column("productId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("activation", new TableInfo.Column("activation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("canBePurchased", new TableInfo.Column("canBePurchased", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("subscriptionCost", new TableInfo.Column("subscriptionCost", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("lastPaymentDate", new TableInfo.Column("lastPaymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("nextPaymentDate", new TableInfo.Column("nextPaymentDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("expiredDate", new TableInfo.Column("expiredDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("trialUntilAt", new TableInfo.Column("trialUntilAt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("gracePeriodDate", new TableInfo.Column("gracePeriodDate", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("period", new TableInfo.Column("period", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("store", new TableInfo.Column("store", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("plan", new TableInfo.Column("plan", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("isCancelled", new TableInfo.Column("isCancelled", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("isSponsored", new TableInfo.Column("isSponsored", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAppCloseSubscriptionInfo.put("sponsorRelativeUuid", new TableInfo.Column("sponsorRelativeUuid", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppCloseSubscriptionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppCloseSubscriptionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppCloseSubscriptionInfo = new TableInfo("AppCloseSubscriptionInfo", _columnsAppCloseSubscriptionInfo, _foreignKeysAppCloseSubscriptionInfo, _indicesAppCloseSubscriptionInfo);
        final TableInfo _existingAppCloseSubscriptionInfo = TableInfo.read(_db, "AppCloseSubscriptionInfo");
        if (!_infoAppCloseSubscriptionInfo.equals(_existingAppCloseSubscriptionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "AppCloseSubscriptionInfo(com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo).\n"
                  + " Expected:\n" + _infoAppCloseSubscriptionInfo + "\n"
                  + " Found:\n" + _existingAppCloseSubscriptionInfo);
        }
        // Reached only after all 42 comparisons matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      // Has no body, so nothing runs after a migration has passed validation.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }
    }, "2a053d5e6692fbf980dbcecd274ce3d7", "83887b3dac629b99a9f1dc3aa21e7ca8");
    // The database file name comes from the builder. A null name gives an in-memory database. The
    // callback ties the framework's open, create and upgrade events to the RoomOpenHelper above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory is the one set on the builder, or Room's default framework factory. The returned
    // helper has not opened the file yet.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  /**
   * Lists which tables Room watches for changes, so that observable queries rerun after writes to
   * them.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty because no FTS tables exist here, so no shadow table needs mapping back to a content
    // table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Empty because the schema defines no views, so no view name needs expanding into its
    // underlying tables.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These 42 names must match the created tables exactly. Observing a name missing from this
    // list is rejected by the tracker, and writes to an unlisted table would not notify anyone.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Parent","Account","Status","Relative","Request","Event","ConnectionRequest","RelativeInfo","EmergencyContact","Family","Relation","Expense","ExpenseCategory","IpayouProfile","IpayouFundingSource","IpayouTransaction","IpayouSettings","Chat","Message","MessageForGallery","MessageMeta","MessageHistory","UserCalendar","ParentDaysTemplate","Professional","CalendarGroup","ConnectionBundle","ParentDayRange","Feed","Contact","CalendarDate","Note","Asset","CheckIn","ProfileSettings","FamilyMemberProfile","ActionRequest","Call","CallMember","ConsumableDetails","Push","AppCloseSubscriptionInfo");
  }

  /**
   * Empties every entity table in one transaction, then compacts the file. The schema, the
   * room_master_table row and the DAO caches stay as they are.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM can be slow.
    super.assertNotMainThread();
    // Getting the writable database opens the file if needed, which runs the delegate's create,
    // migrate and onOpen steps first.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    // The finally block runs whether or not a DELETE throws.
    try {
      // Going through RoomDatabase rather than the raw database lets Room sync the invalidation
      // tracker's triggers before the writes. If any DELETE throws, the transaction ends without
      // success and every table keeps its rows.
      super.beginTransaction();
      // A DELETE without WHERE removes all rows but keeps the table definition. No table here has
      // foreign keys, so the order of these deletes does not matter.
      _db.execSQL("DELETE FROM `Parent`");
      _db.execSQL("DELETE FROM `Account`");
      _db.execSQL("DELETE FROM `Status`");
      _db.execSQL("DELETE FROM `Relative`");
      _db.execSQL("DELETE FROM `Request`");
      _db.execSQL("DELETE FROM `Event`");
      _db.execSQL("DELETE FROM `ConnectionRequest`");
      _db.execSQL("DELETE FROM `RelativeInfo`");
      _db.execSQL("DELETE FROM `EmergencyContact`");
      _db.execSQL("DELETE FROM `Family`");
      _db.execSQL("DELETE FROM `Relation`");
      _db.execSQL("DELETE FROM `Expense`");
      _db.execSQL("DELETE FROM `ExpenseCategory`");
      _db.execSQL("DELETE FROM `IpayouProfile`");
      _db.execSQL("DELETE FROM `IpayouFundingSource`");
      _db.execSQL("DELETE FROM `IpayouTransaction`");
      _db.execSQL("DELETE FROM `IpayouSettings`");
      _db.execSQL("DELETE FROM `Chat`");
      _db.execSQL("DELETE FROM `Message`");
      _db.execSQL("DELETE FROM `MessageForGallery`");
      _db.execSQL("DELETE FROM `MessageMeta`");
      // DELETE does not reset the AUTOINCREMENT counter kept in sqlite_sequence. If the highest id
      // before clearing was 57, the next inserted MessageHistory row gets 58.
      _db.execSQL("DELETE FROM `MessageHistory`");
      _db.execSQL("DELETE FROM `UserCalendar`");
      _db.execSQL("DELETE FROM `ParentDaysTemplate`");
      _db.execSQL("DELETE FROM `Professional`");
      _db.execSQL("DELETE FROM `CalendarGroup`");
      _db.execSQL("DELETE FROM `ConnectionBundle`");
      _db.execSQL("DELETE FROM `ParentDayRange`");
      _db.execSQL("DELETE FROM `Feed`");
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `CalendarDate`");
      _db.execSQL("DELETE FROM `Note`");
      _db.execSQL("DELETE FROM `Asset`");
      _db.execSQL("DELETE FROM `CheckIn`");
      _db.execSQL("DELETE FROM `ProfileSettings`");
      _db.execSQL("DELETE FROM `FamilyMemberProfile`");
      _db.execSQL("DELETE FROM `ActionRequest`");
      _db.execSQL("DELETE FROM `Call`");
      _db.execSQL("DELETE FROM `CallMember`");
      _db.execSQL("DELETE FROM `ConsumableDetails`");
      _db.execSQL("DELETE FROM `Push`");
      // Last table cleared. room_master_table is not listed, so the identity hash stays in place.
      _db.execSQL("DELETE FROM `AppCloseSubscriptionInfo`");
      // Marks the work for commit. Without this call, endTransaction would roll back all 42
      // deletes.
      super.setTransactionSuccessful();
    } finally {
      // Commits or rolls back. If the caller had an outer transaction open, this ends only the
      // nested level.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still active after endTransaction. Otherwise it rebuilds the file without the space the
      // deletes freed.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * There is one entry per DAO getter below: 43 DAOs against 42 tables. ChatWithLastMessageDao
   * has no table of its own here. Each value comes from a static
   * method on the matching implementation class. A new DAO needs an entry here as well as its
   * field and getter.
   */
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Keyed by DAO interface, with each value listing the converter classes that implementation
    // declares. Room uses the map to check that converters marked as provided were supplied to the
    // builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ParentDao.class, ParentDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AccountDao.class, AccountDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelativeDao.class, RelativeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RequestDao.class, RequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionRequestDao.class, ConnectionRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelativeInfoDao.class, RelativeInfoDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(EmergencyContactDao.class, EmergencyContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyDao.class, FamilyDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(RelationDao.class, RelationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpenseDao.class, ExpenseDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ExpenseCategoryDao.class, ExpenseCategoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IpayouProfileDao.class, IpayouProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IpayouFundingSourceDao.class, IpayouFundingSourceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IpayouTransactionDao.class, IpayouTransactionDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(IpayouSettingsDao.class, IpayouSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ChatDao.class, ChatDao_Impl.getRequiredConverters());
    // The key is the interface, while the value comes from MessageForChatDao_AppDatabase_Impl, the
    // same class getMessageForChatDao creates.
    _typeConvertersMap.put(MessageForChatDao.class, MessageForChatDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageWithRelationsDao.class, MessageWithRelationsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageForGalleryDao.class, MessageForGalleryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageMetaDao.class, MessageMetaDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageHistoryDao.class, MessageHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserCalendarDao.class, UserCalendarDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentDaysTemplateDao.class, ParentDaysTemplateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfessionalDao.class, ProfessionalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarGroupDao.class, CalendarGroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConnectionBundleDao.class, ConnectionBundleDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ParentDaysRangeDao.class, ParentDaysRangeDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FeedDao.class, FeedDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarDateDao.class, CalendarDateDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteDao.class, NoteDao_Impl.getRequiredConverters());
    // As with MessageForChatDao, the converters come from AssetDao_AppDatabase_Impl, matching
    // getAssetDao.
    _typeConvertersMap.put(AssetDao.class, AssetDao_AppDatabase_Impl.getRequiredConverters());
    _typeConvertersMap.put(CheckInDao.class, CheckInDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ProfileSettingsDao.class, ProfileSettingsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(FamilyMemberProfileDao.class, FamilyMemberProfileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActionRequestDao.class, ActionRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallDao.class, CallDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallMemberDao.class, CallMemberDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ConsumableDetailsDao.class, ConsumableDetailsDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PushDao.class, PushDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SubscriptionDao.class, SubscriptionDao_Impl.getRequiredConverters());
    // The last of the 44 entries. HashMap order carries no meaning, so placement in this list does
    // not matter.
    _typeConvertersMap.put(ChatWithLastMessageDao.class, ChatWithLastMessageDao_Impl.getRequiredConverters());
    // A new map is built on every call, so callers may change it without affecting later results.
    return _typeConvertersMap;
  }

  /**
   * No auto-migration specs are needed, since getAutoMigrations returns none.
   */
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set tells Room there are no spec instances to look for on the builder.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  /**
   * Returns no automatic migrations, so moving from an older version relies on migrations added to
   * the builder or on destructive fallback.
   */
  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  /**
   * If two threads make the first call together, both can see null. One enters the lock and builds
   * the ParentDao_Impl, while the other waits, rechecks inside the lock, finds it set and returns
   * the same object. Later calls return at the unlocked check.
   */
  @Override
  public ParentDao getParentDao() {
    // This fast path reads the volatile field without locking. Once the DAO exists, no call pays
    // for synchronization.
    if (parentDao != null) {
      return parentDao;
    } else {
      // All 44 getters lock on this same object, so first-time creation of different DAOs happens
      // one at a time.
      synchronized(this) {
        // The recheck inside the lock stops a second instance when another thread created one
        // between the unlocked read and acquiring the lock.
        if(parentDao == null) {
          // Passing this lets the DAO run its queries through this database's open helper and
          // invalidation tracker.
          parentDao = new ParentDao_Impl(this);
        }
        return parentDao;
      }
    }
  }

  /**
   * Same lazy pattern as getParentDao. It creates an AccountDao_Impl once and caches it in
   * accountDao.
   */
  @Override
  public AccountDao getAccountDao() {
    if (accountDao != null) {
      return accountDao;
    } else {
      synchronized(this) {
        if(accountDao == null) {
          accountDao = new AccountDao_Impl(this);
        }
        return accountDao;
      }
    }
  }

  /**
   * Creates and caches a StatusDao_Impl on the first call, then returns the cached instance.
   */
  @Override
  public StatusDao getStatusDao() {
    if (statusDao != null) {
      return statusDao;
    } else {
      synchronized(this) {
        if(statusDao == null) {
          statusDao = new StatusDao_Impl(this);
        }
        return statusDao;
      }
    }
  }

  /**
   * Lazily builds the RelativeDao_Impl around this database and keeps it in relativeDao.
   */
  @Override
  public RelativeDao getRelativeDao() {
    if (relativeDao != null) {
      return relativeDao;
    } else {
      synchronized(this) {
        if(relativeDao == null) {
          relativeDao = new RelativeDao_Impl(this);
        }
        return relativeDao;
      }
    }
  }

  /**
   * Lazily builds the RequestDao_Impl and keeps it in requestDao for later calls.
   */
  @Override
  public RequestDao getRequestDao() {
    if (requestDao != null) {
      return requestDao;
    } else {
      synchronized(this) {
        if(requestDao == null) {
          requestDao = new RequestDao_Impl(this);
        }
        return requestDao;
      }
    }
  }

  /**
   * Returns the cached EventDao_Impl, creating it under the shared lock on the first call.
   */
  @Override
  public EventDao getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDao_Impl(this);
        }
        return eventDao;
      }
    }
  }

  /**
   * Returns the cached ConnectionRequestDao_Impl, creating it on the first call.
   */
  @Override
  public ConnectionRequestDao getConnectionRequestDao() {
    if (connectionRequestDao != null) {
      return connectionRequestDao;
    } else {
      synchronized(this) {
        if(connectionRequestDao == null) {
          connectionRequestDao = new ConnectionRequestDao_Impl(this);
        }
        return connectionRequestDao;
      }
    }
  }

  /**
   * Returns the cached FeedDao_Impl. This getter sits among the first group, although feedDao is
   * declared further down the field list.
   */
  @Override
  public FeedDao getFeedDao() {
    if (feedDao != null) {
      return feedDao;
    } else {
      synchronized(this) {
        if(feedDao == null) {
          feedDao = new FeedDao_Impl(this);
        }
        return feedDao;
      }
    }
  }

  /**
   * Lazily creates the RelativeInfoDao_Impl and caches it in relativeInfoDao.
   */
  @Override
  public RelativeInfoDao getRelativeInfoDao() {
    if (relativeInfoDao != null) {
      return relativeInfoDao;
    } else {
      synchronized(this) {
        if(relativeInfoDao == null) {
          relativeInfoDao = new RelativeInfoDao_Impl(this);
        }
        return relativeInfoDao;
      }
    }
  }

  /**
   * Lazily creates the EmergencyContactDao_Impl and caches it in emergencyContactDao.
   */
  @Override
  public EmergencyContactDao getEmergencyContactDao() {
    if (emergencyContactDao != null) {
      return emergencyContactDao;
    } else {
      synchronized(this) {
        if(emergencyContactDao == null) {
          emergencyContactDao = new EmergencyContactDao_Impl(this);
        }
        return emergencyContactDao;
      }
    }
  }

  /**
   * Lazily creates the FamilyDao_Impl and caches it in familyDao.
   */
  @Override
  public FamilyDao getFamilyDao() {
    if (familyDao != null) {
      return familyDao;
    } else {
      synchronized(this) {
        if(familyDao == null) {
          familyDao = new FamilyDao_Impl(this);
        }
        return familyDao;
      }
    }
  }

  /**
   * Lazily creates the RelationDao_Impl and caches it in relationDao.
   */
  @Override
  public RelationDao getRelationDao() {
    if (relationDao != null) {
      return relationDao;
    } else {
      synchronized(this) {
        if(relationDao == null) {
          relationDao = new RelationDao_Impl(this);
        }
        return relationDao;
      }
    }
  }

  /**
   * Lazily creates the ExpenseDao_Impl and caches it in expenseDao.
   */
  @Override
  public ExpenseDao getExpenseDao() {
    if (expenseDao != null) {
      return expenseDao;
    } else {
      synchronized(this) {
        if(expenseDao == null) {
          expenseDao = new ExpenseDao_Impl(this);
        }
        return expenseDao;
      }
    }
  }

  /**
   * Lazily creates the ExpenseCategoryDao_Impl and caches it in expenseCategoryDao.
   */
  @Override
  public ExpenseCategoryDao getExpenseCategoryDao() {
    if (expenseCategoryDao != null) {
      return expenseCategoryDao;
    } else {
      synchronized(this) {
        if(expenseCategoryDao == null) {
          expenseCategoryDao = new ExpenseCategoryDao_Impl(this);
        }
        return expenseCategoryDao;
      }
    }
  }

  /**
   * Lazily creates the IpayouProfileDao_Impl and caches it in ipayouProfileDao.
   */
  @Override
  public IpayouProfileDao getIpayouProfileDao() {
    if (ipayouProfileDao != null) {
      return ipayouProfileDao;
    } else {
      synchronized(this) {
        if(ipayouProfileDao == null) {
          ipayouProfileDao = new IpayouProfileDao_Impl(this);
        }
        return ipayouProfileDao;
      }
    }
  }

  /**
   * Lazily creates the IpayouFundingSourceDao_Impl and caches it in ipayouFundingSourceDao.
   */
  @Override
  public IpayouFundingSourceDao getIpayouFundingSourceDao() {
    if (ipayouFundingSourceDao != null) {
      return ipayouFundingSourceDao;
    } else {
      synchronized(this) {
        if(ipayouFundingSourceDao == null) {
          ipayouFundingSourceDao = new IpayouFundingSourceDao_Impl(this);
        }
        return ipayouFundingSourceDao;
      }
    }
  }

  /**
   * Lazily creates the IpayouTransactionDao_Impl and caches it in ipayouTransactionDao.
   */
  @Override
  public IpayouTransactionDao getIpayouTransactionDao() {
    if (ipayouTransactionDao != null) {
      return ipayouTransactionDao;
    } else {
      synchronized(this) {
        if(ipayouTransactionDao == null) {
          ipayouTransactionDao = new IpayouTransactionDao_Impl(this);
        }
        return ipayouTransactionDao;
      }
    }
  }

  /**
   * Lazily creates the IpayouSettingsDao_Impl and caches it in ipayouSettingsDao.
   */
  @Override
  public IpayouSettingsDao getIpayouSettingsDao() {
    if (ipayouSettingsDao != null) {
      return ipayouSettingsDao;
    } else {
      synchronized(this) {
        if(ipayouSettingsDao == null) {
          ipayouSettingsDao = new IpayouSettingsDao_Impl(this);
        }
        return ipayouSettingsDao;
      }
    }
  }

  /**
   * Lazily creates the ChatDao_Impl and caches it in chatDao.
   */
  @Override
  public ChatDao getChatDao() {
    if (chatDao != null) {
      return chatDao;
    } else {
      synchronized(this) {
        if(chatDao == null) {
          chatDao = new ChatDao_Impl(this);
        }
        return chatDao;
      }
    }
  }

  /**
   * Lazily creates the MessageWithRelationsDao_Impl and caches it in messageWithRelationsDao.
   */
  @Override
  public MessageWithRelationsDao getMessageWithRelationsDao() {
    if (messageWithRelationsDao != null) {
      return messageWithRelationsDao;
    } else {
      synchronized(this) {
        if(messageWithRelationsDao == null) {
          messageWithRelationsDao = new MessageWithRelationsDao_Impl(this);
        }
        return messageWithRelationsDao;
      }
    }
  }

  /**
   * Lazily creates the DAO for the Message-related interface. The implementation class is
   * MessageForChatDao_AppDatabase_Impl, the same one registered in getRequiredTypeConverters.
   */
  @Override
  public MessageForChatDao getMessageForChatDao() {
    if (messageForChatDao != null) {
      return messageForChatDao;
    } else {
      synchronized(this) {
        if(messageForChatDao == null) {
          messageForChatDao = new MessageForChatDao_AppDatabase_Impl(this);
        }
        return messageForChatDao;
      }
    }
  }

  /**
   * Lazily creates the MessageForGalleryDao_Impl and caches it in messageForGalleryDao.
   */
  @Override
  public MessageForGalleryDao getMessageForGalleryDao() {
    if (messageForGalleryDao != null) {
      return messageForGalleryDao;
    } else {
      synchronized(this) {
        if(messageForGalleryDao == null) {
          messageForGalleryDao = new MessageForGalleryDao_Impl(this);
        }
        return messageForGalleryDao;
      }
    }
  }

  /**
   * Lazily creates the UserCalendarDao_Impl and caches it in userCalendarDao.
   */
  @Override
  public UserCalendarDao getUserCalendarDao() {
    if (userCalendarDao != null) {
      return userCalendarDao;
    } else {
      synchronized(this) {
        if(userCalendarDao == null) {
          userCalendarDao = new UserCalendarDao_Impl(this);
        }
        return userCalendarDao;
      }
    }
  }

  /**
   * Lazily creates the ParentDaysTemplateDao_Impl and caches it in parentDaysTemplateDao.
   */
  @Override
  public ParentDaysTemplateDao getParentDaysTemplateDao() {
    if (parentDaysTemplateDao != null) {
      return parentDaysTemplateDao;
    } else {
      synchronized(this) {
        if(parentDaysTemplateDao == null) {
          parentDaysTemplateDao = new ParentDaysTemplateDao_Impl(this);
        }
        return parentDaysTemplateDao;
      }
    }
  }

  /**
   * Lazily creates the ProfessionalDao_Impl and caches it in professionalDao.
   */
  @Override
  public ProfessionalDao getProfessionalDao() {
    if (professionalDao != null) {
      return professionalDao;
    } else {
      synchronized(this) {
        if(professionalDao == null) {
          professionalDao = new ProfessionalDao_Impl(this);
        }
        return professionalDao;
      }
    }
  }

  /**
   * Lazily creates the CalendarGroupDao_Impl and caches it in calendarGroupDao.
   */
  @Override
  public CalendarGroupDao getCalendarGroupDao() {
    if (calendarGroupDao != null) {
      return calendarGroupDao;
    } else {
      synchronized(this) {
        if(calendarGroupDao == null) {
          calendarGroupDao = new CalendarGroupDao_Impl(this);
        }
        return calendarGroupDao;
      }
    }
  }

  /**
   * Lazily creates the ConnectionBundleDao_Impl and caches it in connectionBundleDao.
   */
  @Override
  public ConnectionBundleDao getConnectionBundleDao() {
    if (connectionBundleDao != null) {
      return connectionBundleDao;
    } else {
      synchronized(this) {
        if(connectionBundleDao == null) {
          connectionBundleDao = new ConnectionBundleDao_Impl(this);
        }
        return connectionBundleDao;
      }
    }
  }

  /**
   * Lazily creates the ParentDaysRangeDao_Impl and caches it in parentDaysRangeDao.
   */
  @Override
  public ParentDaysRangeDao getParentDaysRangeDao() {
    if (parentDaysRangeDao != null) {
      return parentDaysRangeDao;
    } else {
      synchronized(this) {
        if(parentDaysRangeDao == null) {
          parentDaysRangeDao = new ParentDaysRangeDao_Impl(this);
        }
        return parentDaysRangeDao;
      }
    }
  }

  /**
   * Lazily creates the ContactDao_Impl and caches it in contactDao.
   */
  @Override
  public ContactDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        if(contactDao == null) {
          contactDao = new ContactDao_Impl(this);
        }
        return contactDao;
      }
    }
  }

  /**
   * Lazily creates the CalendarDateDao_Impl and caches it in calendarDateDao.
   */
  @Override
  public CalendarDateDao getCalendarDateDao() {
    if (calendarDateDao != null) {
      return calendarDateDao;
    } else {
      synchronized(this) {
        if(calendarDateDao == null) {
          calendarDateDao = new CalendarDateDao_Impl(this);
        }
        return calendarDateDao;
      }
    }
  }

  /**
   * Lazily creates the NoteDao_Impl and caches it in noteDao.
   */
  @Override
  public NoteDao getNoteDao() {
    if (noteDao != null) {
      return noteDao;
    } else {
      synchronized(this) {
        if(noteDao == null) {
          noteDao = new NoteDao_Impl(this);
        }
        return noteDao;
      }
    }
  }

  /**
   * Lazily creates AssetDao_AppDatabase_Impl rather than a class with the plain _Impl suffix, and
   * caches it in assetDao.
   */
  @Override
  public AssetDao getAssetDao() {
    if (assetDao != null) {
      return assetDao;
    } else {
      synchronized(this) {
        if(assetDao == null) {
          assetDao = new AssetDao_AppDatabase_Impl(this);
        }
        return assetDao;
      }
    }
  }

  /**
   * Lazily creates the CheckInDao_Impl and caches it in checkInDao.
   */
  @Override
  public CheckInDao getCheckInDao() {
    if (checkInDao != null) {
      return checkInDao;
    } else {
      synchronized(this) {
        if(checkInDao == null) {
          checkInDao = new CheckInDao_Impl(this);
        }
        return checkInDao;
      }
    }
  }

  /**
   * Lazily creates the ProfileSettingsDao_Impl and caches it in profileSettingsDao.
   */
  @Override
  public ProfileSettingsDao getProfileSettingsDao() {
    if (profileSettingsDao != null) {
      return profileSettingsDao;
    } else {
      synchronized(this) {
        if(profileSettingsDao == null) {
          profileSettingsDao = new ProfileSettingsDao_Impl(this);
        }
        return profileSettingsDao;
      }
    }
  }

  /**
   * Lazily creates the FamilyMemberProfileDao_Impl and caches it in familyMemberProfileDao.
   */
  @Override
  public FamilyMemberProfileDao getFamilyMemberProfileDao() {
    if (familyMemberProfileDao != null) {
      return familyMemberProfileDao;
    } else {
      synchronized(this) {
        if(familyMemberProfileDao == null) {
          familyMemberProfileDao = new FamilyMemberProfileDao_Impl(this);
        }
        return familyMemberProfileDao;
      }
    }
  }

  /**
   * Lazily creates the ActionRequestDao_Impl and caches it in actionRequestDao.
   */
  @Override
  public ActionRequestDao getActionRequestDao() {
    if (actionRequestDao != null) {
      return actionRequestDao;
    } else {
      synchronized(this) {
        if(actionRequestDao == null) {
          actionRequestDao = new ActionRequestDao_Impl(this);
        }
        return actionRequestDao;
      }
    }
  }

  /**
   * Lazily creates the CallDao_Impl and caches it in callDao.
   */
  @Override
  public CallDao getCallDao() {
    if (callDao != null) {
      return callDao;
    } else {
      synchronized(this) {
        if(callDao == null) {
          callDao = new CallDao_Impl(this);
        }
        return callDao;
      }
    }
  }

  /**
   * Lazily creates the CallMemberDao_Impl and caches it in callMemberDao.
   */
  @Override
  public CallMemberDao getCallMemberDao() {
    if (callMemberDao != null) {
      return callMemberDao;
    } else {
      synchronized(this) {
        if(callMemberDao == null) {
          callMemberDao = new CallMemberDao_Impl(this);
        }
        return callMemberDao;
      }
    }
  }

  /**
   * Lazily creates the ConsumableDetailsDao_Impl and caches it in consumableDetailsDao.
   */
  @Override
  public ConsumableDetailsDao getConsumableDetailsDao() {
    if (consumableDetailsDao != null) {
      return consumableDetailsDao;
    } else {
      synchronized(this) {
        if(consumableDetailsDao == null) {
          consumableDetailsDao = new ConsumableDetailsDao_Impl(this);
        }
        return consumableDetailsDao;
      }
    }
  }

  /**
   * Lazily creates the PushDao_Impl and caches it in pushDao.
   */
  @Override
  public PushDao getPushDao() {
    if (pushDao != null) {
      return pushDao;
    } else {
      synchronized(this) {
        if(pushDao == null) {
          pushDao = new PushDao_Impl(this);
        }
        return pushDao;
      }
    }
  }

  /**
   * Lazily creates the SubscriptionDao_Impl and caches it in subscriptionDao.
   */
  @Override
  public SubscriptionDao getSubscriptionDao() {
    if (subscriptionDao != null) {
      return subscriptionDao;
    } else {
      synchronized(this) {
        if(subscriptionDao == null) {
          subscriptionDao = new SubscriptionDao_Impl(this);
        }
        return subscriptionDao;
      }
    }
  }

  /**
   * Lazily creates the ChatWithLastMessageDao_Impl and caches it in chatWithLastMessageDao.
   */
  @Override
  public ChatWithLastMessageDao getChatWithLastMessageDao() {
    if (chatWithLastMessageDao != null) {
      return chatWithLastMessageDao;
    } else {
      synchronized(this) {
        if(chatWithLastMessageDao == null) {
          chatWithLastMessageDao = new ChatWithLastMessageDao_Impl(this);
        }
        return chatWithLastMessageDao;
      }
    }
  }

  /**
   * Lazily creates the MessageMetaDao_Impl and caches it in messageMetaDao.
   */
  @Override
  public MessageMetaDao getMessageMetaDao() {
    if (messageMetaDao != null) {
      return messageMetaDao;
    } else {
      synchronized(this) {
        if(messageMetaDao == null) {
          messageMetaDao = new MessageMetaDao_Impl(this);
        }
        return messageMetaDao;
      }
    }
  }

  /**
   * Last of the 44 getters. It lazily creates the MessageHistoryDao_Impl and caches it in
   * messageHistoryDao.
   */
  @Override
  public MessageHistoryDao getMessageHistoryDao() {
    if (messageHistoryDao != null) {
      return messageHistoryDao;
    } else {
      synchronized(this) {
        if(messageHistoryDao == null) {
          messageHistoryDao = new MessageHistoryDao_Impl(this);
        }
        return messageHistoryDao;
      }
    }
  }
}
