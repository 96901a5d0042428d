/*
 * Dagger module that opens two Room databases, the main one and a backup, and exposes the DAOs of
 * each. It also provides two small adapters, DbClear and DbTransaction, which let data-layer code
 * wipe the main database or group writes on it without touching Room. Every DAO provider takes its
 * database as a parameter, so Dagger builds the database first and then reads the DAO from it.
 * Where both databases offer the same DAO type, the main one is bound unqualified and the backup
 * one under @Named("backup"). All bindings are @Reusable, which lets Dagger cache a returned
 * object but does not promise a single instance.
 */
package com.ixmero.db.di

import android.content.Context
import androidx.room.Room
import androidx.room.withTransaction
import com.ixmero.data.db.DbClear
import com.ixmero.data.db.DbTransaction
import com.ixmero.db.AppDatabase
import com.ixmero.db.BackupAppDatabase
import com.ixmero.db.RoomBackupMigration
import com.ixmero.db.RoomMigration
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
import com.ixmero.db.chat.messagewithrelations.MessageWithRelationsDao
import com.ixmero.db.chat.message.gallery.MessageForGalleryDao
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
import com.ixmero.db.note.backup.CalendarDateBackupDao
import com.ixmero.db.note.backup.NoteBackupDao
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
import dagger.Module
import dagger.Provides
import dagger.Reusable
import javax.inject.Named
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * The providers are instance methods and the class has no fields, so any instance Dagger uses
 * behaves the same.
 */
@Module
class RoomModule {

    /**
     * Shape shared by the main-database DAO providers: take AppDatabase and return the DAO it
     * exposes, with no checks and no state kept here.
     */
    @Provides
    @Reusable
    fun provideEmergencyContactDao(database: AppDatabase): EmergencyContactDao {
        return database.emergencyContactDao
    }

    @Provides
    @Reusable
    fun provideEventDao(database: AppDatabase): EventDao {
        return database.eventDao
    }

    @Provides
    @Reusable
    fun provideExpenseCategoryDao(database: AppDatabase): ExpenseCategoryDao {
        return database.expenseCategoryDao
    }

    @Provides
    @Reusable
    fun provideExpenseDao(database: AppDatabase): ExpenseDao {
        return database.expenseDao
    }

    @Provides
    @Reusable
    fun provideFamilyDao(database: AppDatabase): FamilyDao {
        return database.familyDao
    }

    @Provides
    @Reusable
    fun provideFamilyMemberProfileDao(database: AppDatabase): FamilyMemberProfileDao {
        return database.familyMemberProfileDao
    }

    @Provides
    @Reusable
    fun provideIpayouFundingSourceDao(database: AppDatabase): IpayouFundingSourceDao {
        return database.ipayouFundingSourceDao
    }

    @Provides
    @Reusable
    fun provideIpayouProfileDao(database: AppDatabase): IpayouProfileDao {
        return database.ipayouProfileDao
    }

    @Provides
    @Reusable
    fun provideIpayouSettingsDao(database: AppDatabase): IpayouSettingsDao {
        return database.ipayouSettingsDao
    }

    @Provides
    @Reusable
    fun provideIpayouTransactionDao(database: AppDatabase): IpayouTransactionDao {
        return database.ipayouTransactionDao
    }

    /**
     * Injection sites without a qualifier receive this main-database DAO and are unaffected by the
     * backup binding of the same type further down.
     */
    @Provides
    @Reusable
    fun provideMessageForChatDao(database: AppDatabase): MessageForChatDao {
        return database.messageForChatDao
    }

    @Provides
    @Reusable
    fun provideMessageWithRelationsDao(database: AppDatabase): MessageWithRelationsDao {
        return database.messageWithRelationsDao
    }

    @Provides
    @Reusable
    fun provideMessageForGalleryDao(database: AppDatabase): MessageForGalleryDao {
        return database.messageForGalleryDao
    }

    @Provides
    @Reusable
    fun provideParentDao(database: AppDatabase): ParentDao {
        return database.parentDao
    }

    @Provides
    @Reusable
    fun provideRelationDao(database: AppDatabase): RelationDao {
        return database.relationDao
    }

    @Provides
    @Reusable
    fun provideRelativeDao(database: AppDatabase): RelativeDao {
        return database.relativeDao
    }

    @Provides
    @Reusable
    fun provideRelativeInfoDao(database: AppDatabase): RelativeInfoDao {
        return database.relativeInfoDao
    }

    @Provides
    @Reusable
    fun provideRequestDao(database: AppDatabase): RequestDao {
        return database.requestDao
    }

    @Provides
    @Reusable
    fun provideStatusDao(database: AppDatabase): StatusDao {
        return database.statusDao
    }

    @Provides
    @Reusable
    fun provideUserCalendarDao(database: AppDatabase): UserCalendarDao {
        return database.userCalendarDao
    }

    @Provides
    @Reusable
    fun providePushDao(database: AppDatabase): PushDao {
        return database.pushDao
    }

    @Provides
    @Reusable
    fun provideSubscriptionDao(database: AppDatabase): SubscriptionDao {
        return database.subscriptionDao
    }

    /**
     * Same split as for messages: this unqualified AssetDao reads the main database, and
     * provideAssetBackupDao supplies the backup one.
     */
    @Provides
    @Reusable
    fun provideAssetDao(database: AppDatabase): AssetDao {
        return database.assetDao
    }

    @Provides
    @Reusable
    fun provideCalendarGroupDao(database: AppDatabase): CalendarGroupDao {
        return database.calendarGroupDao
    }

    @Provides
    @Reusable
    fun provideChatWithLastMessageDao(database: AppDatabase): ChatWithLastMessageDao {
        return database.chatWithLastMessageDao
    }

    @Provides
    @Reusable
    fun provideCheckInDao(database: AppDatabase): CheckInDao {
        return database.checkInDao
    }

    @Provides
    @Reusable
    fun provideConnectionBundleDao(database: AppDatabase): ConnectionBundleDao {
        return database.connectionBundleDao
    }
    /**
     * Supplies the DAO behind ConsumableDetailsProviderImpl.
     */
    @Provides
    @Reusable
    fun provideConsumableDetailsDao(database: AppDatabase): ConsumableDetailsDao {
        return database.consumableDetailsDao
    }
    /**
     * Supplies the DAO behind ContactProviderImpl.
     */
    @Provides
    @Reusable
    fun provideContactDao(database: AppDatabase): ContactDao {
        return database.contactDao
    }

    @Provides
    @Reusable
    fun provideCalendarDateDao(database: AppDatabase): CalendarDateDao {
        return database.calendarDateDao
    }

    @Provides
    @Reusable
    fun provideFeedDao(database: AppDatabase): FeedDao {
        return database.feedDao
    }

    @Provides
    @Reusable
    fun provideMessageHistoryDao(database: AppDatabase): MessageHistoryDao {
        return database.messageHistoryDao
    }

    @Provides
    @Reusable
    fun provideMessageMetaDao(database: AppDatabase): MessageMetaDao {
        return database.messageMetaDao
    }

    @Provides
    @Reusable
    fun provideNoteDao(database: AppDatabase): NoteDao {
        return database.noteDao
    }

    @Provides
    @Reusable
    fun provideParentDaysRangeDao(database: AppDatabase): ParentDaysRangeDao {
        return database.parentDaysRangeDao
    }

    @Provides
    @Reusable
    fun provideParentDaysTemplateDao(database: AppDatabase): ParentDaysTemplateDao {
        return database.parentDaysTemplateDao
    }

    @Provides
    @Reusable
    fun provideProfessionalDao(database: AppDatabase): ProfessionalDao {
        return database.professionalDao
    }

    @Provides
    @Reusable
    fun provideProfileSettingsDao(database: AppDatabase): ProfileSettingsDao {
        return database.profileSettingsDao
    }

    @Provides
    @Reusable
    fun provideAccountDao(database: AppDatabase): AccountDao {
        return database.accountDao
    }

    @Provides
    @Reusable
    fun provideActionRequestDao(database: AppDatabase): ActionRequestDao {
        return database.actionRequestDao
    }

    /** The second database, which keeps copies of unsent notes and calendar dates across a wipe of the first. */
    @Provides
    @Reusable
    fun provideBackupAppDatabase(context: Context): BackupAppDatabase =
        Room.databaseBuilder(context, BackupAppDatabase::class.java, "appclose_backup.db")
            .addMigrations(
                RoomBackupMigration.getMigration1To2(), RoomBackupMigration.getMigration2To3(),
                RoomBackupMigration.getMigration3To4(), RoomBackupMigration.getMigration4To5(),
                RoomBackupMigration.getMigration5To6(), RoomBackupMigration.getMigration6To7(),
                RoomBackupMigration.getMigration7To8(), RoomBackupMigration.getMigration8To9(),
            )
            .build()

    /**
     * Bound without a qualifier because only the backup database provides this DAO type. Notes
     * written through it live in the backup database, so DbClear's wipe does not reach them.
     */
    @Provides
    @Reusable
    fun provideNoteBackupDao(database: BackupAppDatabase): NoteBackupDao = database.noteBackupDao()

    /**
     * As with notes, this type exists only in the backup database, so it needs no qualifier and
     * DbClear leaves its rows in place.
     */
    @Provides
    @Reusable
    fun provideCalendarDateBackupDao(database: BackupAppDatabase): CalendarDateBackupDao = database.calendarDateBackupDao()

    /** The backup copies of unsent messages; same DAO type as the main database's, hence the name. */
    @Provides
    @Reusable
    @Named("backup")
    fun provideMessageForChatBackupDao(database: BackupAppDatabase): MessageForChatDao = database.messageForChatDao()

    @Provides
    @Reusable
    @Named("backup")
    fun provideAssetBackupDao(database: BackupAppDatabase): AssetDao = database.assetDao()

    /**
     * Opens the main database. Room applies the registered migrations one version at a time. For
     * example, an install at version 20 runs 20_21, then 21_22 and so on, up to the version
     * declared on AppDatabase. The chain must stay unbroken, so a new schema version needs its
     * step appended after MIGRATION_35_36. If Room finds no path from the installed version,
     * fallbackToDestructiveMigration makes it drop and recreate every table, losing all stored
     * data, instead of failing. The backup database is built without this fallback, so a missing
     * step there makes Room fail when it opens that database.
     */
    @Provides
    @Reusable
    fun provideAppDatabase(context: Context): AppDatabase {
        return Room.databaseBuilder(
            context,
            AppDatabase::class.java,
            "appclose.db"
        )
            .addMigrations(RoomMigration.MIGRATION_1_2)
            .addMigrations(RoomMigration.MIGRATION_2_3)
            .addMigrations(RoomMigration.MIGRATION_3_4)
            .addMigrations(RoomMigration.MIGRATION_4_5)
            .addMigrations(RoomMigration.MIGRATION_5_6)
            .addMigrations(RoomMigration.MIGRATION_6_7)
            .addMigrations(RoomMigration.MIGRATION_7_8)
            .addMigrations(RoomMigration.MIGRATION_8_9)
            .addMigrations(RoomMigration.MIGRATION_9_10)
            .addMigrations(RoomMigration.MIGRATION_10_11)
            .addMigrations(RoomMigration.MIGRATION_11_12)
            .addMigrations(RoomMigration.MIGRATION_12_13)
            .addMigrations(RoomMigration.MIGRATION_13_14)
            .addMigrations(RoomMigration.MIGRATION_14_15)
            .addMigrations(RoomMigration.MIGRATION_15_16)
            .addMigrations(RoomMigration.MIGRATION_16_17)
            .addMigrations(RoomMigration.MIGRATION_17_18)
            .addMigrations(RoomMigration.MIGRATION_18_19)
            .addMigrations(RoomMigration.MIGRATION_19_20)
            .addMigrations(RoomMigration.MIGRATION_20_21)
            .addMigrations(RoomMigration.MIGRATION_21_22)
            .addMigrations(RoomMigration.MIGRATION_22_23)
            .addMigrations(RoomMigration.MIGRATION_23_24)
            .addMigrations(RoomMigration.MIGRATION_24_25)
            .addMigrations(RoomMigration.MIGRATION_25_26)
            .addMigrations(RoomMigration.MIGRATION_26_27)
            .addMigrations(RoomMigration.MIGRATION_27_28)
            .addMigrations(RoomMigration.MIGRATION_28_29)
            .addMigrations(RoomMigration.MIGRATION_29_30)
            .addMigrations(RoomMigration.MIGRATION_30_31)
            .addMigrations(RoomMigration.MIGRATION_31_32)
            .addMigrations(RoomMigration.MIGRATION_32_33)
            .addMigrations(RoomMigration.MIGRATION_33_34)
            .addMigrations(RoomMigration.MIGRATION_34_35)
            .addMigrations(RoomMigration.MIGRATION_35_36)
            .fallbackToDestructiveMigration()
            .build()
    }

    @Provides
    @Reusable
    fun provideCallDao(database: AppDatabase): CallDao {
        return database.callDao
    }

    @Provides
    @Reusable
    fun provideCallMemberDao(database: AppDatabase): CallMemberDao {
        return database.callMemberDao
    }

    @Provides
    @Reusable
    fun provideChatDao(database: AppDatabase): ChatDao {
        return database.chatDao
    }

    /**
     * Adapter that lets data-layer code wipe stored data through DbClear without a Room
     * dependency. It acts only on AppDatabase.
     */
    @Provides
    @Reusable
    fun provideClearDbInterface(appDataBase: AppDatabase): DbClear {
        return object : DbClear {
            override fun clearDatabase() {
                // clearAllTables deletes the rows of every table in the main database but keeps
                // the schema. Room rejects this call on the main thread, so callers must run it on
                // a background thread. BackupAppDatabase is not touched, so its notes, calendar
                // dates, messages and assets remain.
                appDataBase.clearAllTables()
            }
        }
    }

    /**
     * Supplies ConnectionRequestDao to ConnectionRequestProviderImpl's constructor.
     */
    @Provides
    @Reusable
    fun provideConnectionRequestDao(database: AppDatabase): ConnectionRequestDao {
        return database.connectionRequestDao
    }

    /**
     * Lets data-layer code run several suspending writes atomically, on the main database only.
     * Writes through the backup DAOs fall outside this transaction.
     */
    @Provides
    @Reusable
    fun provideDbTransaction(appDataBase: AppDatabase): DbTransaction {
        return object : DbTransaction {
            /**
             * coroutineScope supplies the CoroutineScope receiver the block expects and waits for
             * every coroutine the block launches. Writes from those child coroutines therefore
             * also fall inside the transaction. If any child fails, the scope cancels the rest and
             * rethrows, and the transaction rolls back.
             */
            override suspend fun <R> runInTransaction(block: suspend CoroutineScope.() -> R): R {
                // Room's suspending transaction: the block's writes commit together when it
                // returns, or not at all when it throws; the block runs in the caller's coroutine.
                return appDataBase.withTransaction { coroutineScope(block) }
            }

        }
    }

}
