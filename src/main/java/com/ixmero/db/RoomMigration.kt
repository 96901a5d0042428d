/*
 * Upgrades the app's Room database from schema version 1 to 36 through a chain of Migration
 * objects, each turning version N into N+1 with raw SQL. Room runs the steps that link the stored
 * version to the current one in order, so each step may assume the schema left by the step before
 * it. Most steps append nullable columns. Others rebuild a table by creating a Backup copy,
 * copying the listed columns, dropping the old table and renaming the copy. A few steps also clear
 * PrefUserInfo.updatesSince or append helper errors to PrefNotCleanOnLogout.migrationErrorLog, and
 * the accessors at the end hand out the same objects.
 */
package com.ixmero.db

import android.database.Cursor
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefUserInfo

/**
 * Singleton that holds every migration; none of the objects keeps state between calls, so the same
 * instance can be handed to Room more than once.
 */
object RoomMigration {

    /**
     * Rebuilds EmergencyContact, RelativeInfo, Request and Event with the copy, drop and rename
     * pattern, so each new definition replaces the old table while its rows are kept. Columns
     * named only in the new CREATE start as NULL for copied rows; this is how RelativeInfo.deleted
     * and the latitude and longitude of Request and Event are filled here.
     */
    val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // uuid is NOT NULL and the primary key, so the copy fails if an old row has a NULL
            // uuid or if two old rows share the same uuid.
            database.execSQL(
                """
                        CREATE TABLE IF NOT EXISTS EmergencyContactBackup
                        (`uuid` TEXT NOT NULL, `account` TEXT, `accountUuid` TEXT, `familyUuid` TEXT, `name` TEXT,
                         `relationship` TEXT, `email` TEXT, `phone` TEXT, `address` TEXT, `country` TEXT, `state` TEXT,
                         `city` TEXT, `zipCode` TEXT, `isDeleted` INTEGER NOT NULL, `createdAt` TEXT, `updatedAt` TEXT,
                         `shareInfo` TEXT, PRIMARY KEY(`uuid`))
                    """
            )

            // The two lists are matched by position, so they must name the same columns in the
            // same order. Every column of the new table is copied. Because isDeleted is NOT NULL,
            // an old row with NULL there makes this INSERT fail.
            database.execSQL(
                """INSERT INTO EmergencyContactBackup
                        (uuid, account, accountUuid, familyUuid, name, relationship, email, phone, address, country,
                        state, city, zipCode, isDeleted, createdAt, updatedAt, shareInfo)
                        SELECT 
                        uuid, account, accountUuid, familyUuid, name, relationship, email, phone, address, country,
                        state, city, zipCode, isDeleted, createdAt, updatedAt, shareInfo
                        FROM EmergencyContact
                """
            )

            // The drop has to come before the rename, because RENAME fails while a table with the
            // target name still exists.
            database.execSQL("DROP TABLE EmergencyContact")
            database.execSQL("ALTER TABLE EmergencyContactBackup RENAME TO EmergencyContact")

//             RelativeInfo Table Migration
            database.execSQL(
                """
                        CREATE TABLE IF NOT EXISTS RelativeInfoBackup
                        (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `relativeUuid` TEXT, `familyUuid` TEXT, `title` TEXT,
                         `category` TEXT, `subcategory` TEXT, `data` TEXT NOT NULL,`createdAt` TEXT, `updatedAt` TEXT,
                         `attachments` TEXT, `shareInfo` TEXT, `deleted` INT, PRIMARY KEY(`uuid`))
                    """
            )

            // deleted is left out of both lists, so every migrated RelativeInfo row gets NULL in
            // that column.
            database.execSQL(
                """
                       INSERT INTO  RelativeInfoBackup 
                       (`uuid`, `accountUuid`, `relativeUuid`, `familyUuid`, `title`, `category`, 
                        `subcategory`, `data`, `createdAt`, `updatedAt`, `attachments`, `shareInfo`)
                        SELECT 
                        `uuid`, `accountUuid`, `relativeUuid`, `familyUuid`, `title`, `category`, 
                        `subcategory`, `data`, `createdAt`, `updatedAt`, `attachments`, `shareInfo`
                        FROM RelativeInfo
                    """
            )
            database.execSQL("DROP TABLE RelativeInfo")
            database.execSQL("ALTER TABLE RelativeInfoBackup RENAME TO RelativeInfo")

//             Request Table Migration
            database.execSQL(
                """
                       CREATE TABLE IF NOT EXISTS RequestBackup
                       (`uuid` TEXT NOT NULL, `calendarUuids` TEXT, `title` TEXT,`relativeUuids` TEXT, `type` TEXT,
                        `memo` TEXT, `locationName` TEXT, `whoUuid` TEXT, `whoRelativeUuid` TEXT, `accountUuid` TEXT,
                        `shareInfo` TEXT, `state` TEXT, `subState` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `at` TEXT,
                        `seen` TEXT, `relativesString` TEXT, `percentage` INTEGER, `familyUuid` TEXT, `currency` TEXT,
                        `chatUuid` TEXT, `soloLinks` TEXT, `attachments` TEXT, `amount` REAL, `from` TEXT, `to` TEXT,
                        `rejectReason` TEXT, `timezoneOffset` INTEGER, `archived` INTEGER, `expenseUuids` TEXT,
                        `latitude` REAL, `longitude` REAL, PRIMARY KEY(`uuid`))
                    """
            )

            // latitude and longitude are in the new definition but not in this copy, so migrated
            // requests carry NULL coordinates.
            database.execSQL(
                """
                       INSERT INTO  RequestBackup 
                       (`uuid`, `calendarUuids`, `title`,`relativeUuids`, `type`, `memo`, `locationName`, 
                        `whoUuid`, `whoRelativeUuid`, `accountUuid`, `shareInfo`, `state`, 
                        `subState`, `createdAt`, `updatedAt`, `at`, `seen`, `relativesString`, `percentage`, 
                        `familyUuid`, `currency`, `chatUuid`, `soloLinks`, `attachments`, `amount`, `from`, 
                        `to`, `rejectReason`, `timezoneOffset`, `archived`, `expenseUuids`)
                        SELECT 
                        `uuid`, `calendarUuids`, `title`,`relativeUuids`, `type`, `memo`, `locationName`, 
                        `whoUuid`, `whoRelativeUuid`, `accountUuid`, `shareInfo`, `state`, 
                        `subState`, `createdAt`, `updatedAt`, `at`, `seen`, `relativesString`, `percentage`, 
                        `familyUuid`, `currency`, `chatUuid`, `soloLinks`, `attachments`, `amount`, `from`, 
                        `to`, `rejectReason`, `timezoneOffset`, `archived`, `expenseUuids`
                        FROM Request
                    """
            )
            database.execSQL("DROP TABLE Request")
            database.execSQL("ALTER TABLE RequestBackup RENAME TO Request")

//             Event Table Migration
            database.execSQL(
                """
               CREATE TABLE IF NOT EXISTS EventBackup
               (`uuid` TEXT NOT NULL, `title` TEXT, `relativeUuids` TEXT, `memo` TEXT, `locationName` TEXT, 
                `calendarUuids` TEXT, `type` TEXT, `allDay` INTEGER NOT NULL, `from` TEXT, `to` TEXT, 
                `accountUuid` TEXT, `requestUuid` TEXT,`primaryEventUuid` TEXT, `deleted` INTEGER, `whoUuid` TEXT, 
                `chatUuid` TEXT, `repeatPeriod` INTEGER, `repeatUntil` TEXT, `reminder1` INTEGER, `reminder2` INTEGER,
                `timezoneOffset` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `familyUuid` TEXT, `attachments` TEXT,
                `selectedRelatives` TEXT, `selectedRelativesTmp` TEXT, `seen` TEXT, `shareInfo` TEXT, 
                `whoRelativeUuid` TEXT, `soloLinks` TEXT, `latitude` REAL, `longitude` REAL, PRIMARY KEY(`uuid`))
            """
            )

            // As with Request, latitude and longitude start NULL for migrated events. allDay is
            // NOT NULL in the new table, so an old row with NULL allDay makes this INSERT throw.
            database.execSQL(
                """
               INSERT INTO EventBackup 
               (`uuid`, `title`, `relativeUuids`, `memo`, `locationName`, `calendarUuids`, 
                `type`, `allDay`, `from`, `to`, `accountUuid`, `requestUuid`,`primaryEventUuid`,
                `deleted`, `whoUuid`, `chatUuid`, `repeatPeriod`, `repeatUntil`, `reminder1`,
                `reminder2`, `timezoneOffset`, `createdAt`, `updatedAt`, `familyUuid`, `attachments`,
                `selectedRelatives`, `selectedRelativesTmp`, `seen`, `shareInfo`, `whoRelativeUuid`, `soloLinks`)
                SELECT 
                `uuid`, `title`, `relativeUuids`, `memo`, `locationName`, `calendarUuids`, 
                `type`, `allDay`, `from`, `to`, `accountUuid`, `requestUuid`,`primaryEventUuid`,
                `deleted`, `whoUuid`, `chatUuid`, `repeatPeriod`, `repeatUntil`, `reminder1`,
                `reminder2`, `timezoneOffset`, `createdAt`, `updatedAt`, `familyUuid`, `attachments`,
                `selectedRelatives`, `selectedRelativesTmp`, `seen`, `shareInfo`, `whoRelativeUuid`, `soloLinks`
                FROM Event
            """
            )
            database.execSQL("DROP TABLE Event")
            database.execSQL("ALTER TABLE EventBackup RENAME TO Event")

        }

    }

    /**
     * Adds Professional.connectable as a nullable INTEGER; existing rows read NULL until they are
     * written again.
     */
    val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Professional ADD COLUMN `connectable` INTEGER")

        }

    }


    /**
     * Rebuilds Event and UserCalendar, then creates the CalendarDate, Note and Asset tables. The
     * new Event definition leaves out timezoneOffset, selectedRelatives, selectedRelativesTmp and
     * soloLinks, so their data is discarded in the copy, and allDay loses its NOT NULL constraint.
     */
    val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {

            /** Event start migration **/
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS EventBackup 
                (`uuid` TEXT NOT NULL, `title` TEXT, `relativeUuids` TEXT, `memo` TEXT, 
                `locationName` TEXT, `calendarUuids` TEXT, `type` TEXT, `allDay` INTEGER, 
                `latitude` REAL, `longitude` REAL, `from` TEXT, `to` TEXT, `accountUuid` TEXT, 
                `requestUuid` TEXT, `primaryEventUuid` TEXT, `deleted` INTEGER, `whoUuid` TEXT, 
                `chatUuid` TEXT, `repeatPeriod` INTEGER, `repeatUntil` TEXT, `reminder1` INTEGER, 
                `reminder2` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `familyUuid` TEXT, 
                `attachments` TEXT, `seen` TEXT, `shareInfo` TEXT, `whoRelativeUuid` TEXT, 
                PRIMARY KEY(`uuid`))"""
            )

            // Every column of the new Event is copied, including latitude and longitude, so
            // whatever coordinates rows hold at version 3 are kept.
            database.execSQL(
                """
               INSERT INTO EventBackup
               (`uuid`, `title`, `relativeUuids`, `memo`, `locationName`, `calendarUuids`, 
                `type`, `allDay`, `latitude`, `longitude`, `from`, `to`, `accountUuid`, 
                `requestUuid`,`primaryEventUuid`, `deleted`, `whoUuid`, `chatUuid`, 
                `repeatPeriod`, `repeatUntil`, `reminder1`, `reminder2`, `createdAt`, `updatedAt`, 
                `familyUuid`, `attachments`, `seen`, `shareInfo`, `whoRelativeUuid`)
                SELECT 
                `uuid`, `title`, `relativeUuids`, `memo`, `locationName`, `calendarUuids`, 
                `type`, `allDay`, `latitude`, `longitude`, `from`, `to`, `accountUuid`, 
                `requestUuid`,`primaryEventUuid`, `deleted`, `whoUuid`, `chatUuid`, 
                `repeatPeriod`, `repeatUntil`, `reminder1`, `reminder2`, `createdAt`, `updatedAt`, 
                `familyUuid`, `attachments`, `seen`, `shareInfo`, `whoRelativeUuid`
                FROM Event
            """
            )
            database.execSQL("DROP TABLE Event")
            database.execSQL("ALTER TABLE EventBackup RENAME TO Event")
            /** Event end migration **/


            /** UserCalendar start migration **/
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS UserCalendarBackup 
                (`uuid` TEXT NOT NULL, `settings` TEXT, `deleted` INTEGER, `updatedAt` TEXT, 
                `createdAt` TEXT, `title` TEXT, `calendarGroupUuid` TEXT, `infoTags` TEXT, 
                `childrenUuids` TEXT, `position` INTEGER, `shareInfo` TEXT, 
                PRIMARY KEY(`uuid`))"""
            )

            // UserCalendar keeps only the eleven columns listed here; any other column of the
            // version-3 table is dropped along with the old table.
            database.execSQL(
                """
                INSERT INTO UserCalendarBackup
                (`uuid`, `settings`, `deleted`, `updatedAt`, `createdAt`, `title`, 
                `calendarGroupUuid`, `infoTags`, `childrenUuids`, `position`, `shareInfo`)
                SELECT 
                `uuid`, `settings`, `deleted`, `updatedAt`, `createdAt`, `title`, 
                `calendarGroupUuid`, `infoTags`, `childrenUuids`, `position`, `shareInfo`
                FROM UserCalendar
            """
            )
            database.execSQL("DROP TABLE UserCalendar")
            database.execSQL("ALTER TABLE UserCalendarBackup RENAME TO UserCalendar")
            /** UserCalendar end migration **/

            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CalendarDate 
                (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `calendarUuid` TEXT, `createdAt` TEXT, 
                `updatedAt` TEXT, `date` TEXT, `notesCount` INTEGER, `notSentNotesCount` INTEGER, 
                `deleted` INTEGER, PRIMARY KEY(`uuid`))"""
            )

            // Note rows point at their owner through objectType and objectUuid, and at a parent
            // note through parentNoteUuid. No foreign keys are declared, so SQLite does not check
            // these links.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS Note (`uuid` TEXT NOT NULL, `accountUuid` TEXT, 
                `attachments` TEXT, `localAttachment` TEXT, `createdAt` TEXT, `updatedAt` TEXT, 
                `text` TEXT, `objectType` TEXT, `objectUuid` TEXT, `parentNoteUuid` TEXT, 
                `shareInfo` TEXT, `deleted` INTEGER, `status` TEXT, PRIMARY KEY(`uuid`))"""
            )

            // Asset is created here with accountUuid; the 6 to 7 step later rebuilds it without
            // that column.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS Asset
                 (`uuid` TEXT NOT NULL, `filename` TEXT, `accountUuid` TEXT, `updatedAt` TEXT,
                  `createdAt` TEXT, `mimetype` TEXT, `thumbUrls` TEXT, `publicId` TEXT, PRIMARY KEY(`uuid`))
            """
            )
        }
    }

    /**
     * Adds Parent.completed as nullable, so existing rows read NULL.
     */
    val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Parent ADD COLUMN `completed` INTEGER")
        }
    }

    /**
     * Creates the CheckIn table only; no existing data is copied or changed.
     */
    val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS CheckIn 
                (`uuid` TEXT NOT NULL, `location` TEXT, `familyUuid` TEXT, `members` TEXT, `memo` TEXT,
                `deleted` INTEGER, `createdAt` TEXT, `updatedAt` TEXT, `accountUuid` TEXT, `mapPublicId` TEXT,
                `geometa` TEXT, PRIMARY KEY(`uuid`))
            """
            )
        }
    }

    /**
     * Adds a nullable IpayouProfile column, rebuilds Account to add ipayouProfileUuid, drops
     * RemoteFile, rebuilds Asset and adds a Message column, in that order.
     */
    val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE IpayouProfile ADD COLUMN `pendingVerification` INTEGER")

            database.execSQL(
                """CREATE TABLE IF NOT EXISTS AccountBackup 
                (`uuid` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `avatar` TEXT, 
                `createdAt` TEXT, `updatedAt` TEXT, `ipayouProfileUuid` TEXT, PRIMARY KEY(`uuid`))
            """
            )

            // ipayouProfileUuid is absent from the copy, so every existing Account row starts with
            // NULL there.
            database.execSQL(
                """
                INSERT INTO AccountBackup
                (`uuid`, `firstName`, `lastName`, `avatar`, `createdAt`, `updatedAt`)
                SELECT 
                `uuid`, `firstName`, `lastName`, `avatar`, `createdAt`, `updatedAt`
                FROM Account
            """
            )
            database.execSQL("DROP TABLE Account")
            database.execSQL("ALTER TABLE AccountBackup RENAME TO Account")


            // RemoteFile and its rows are dropped with nothing copied out. Without IF EXISTS, the
            // statement throws if the table is missing, which aborts this step.
            database.execSQL("DROP TABLE RemoteFile")
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS AssetBackup 
                (`uuid` TEXT NOT NULL, `filename` TEXT, `updatedAt` TEXT, `createdAt` TEXT, 
                `mimetype` TEXT, `fileSize` INTEGER, `thumbUrls` TEXT, `publicId` TEXT, 
                `localOriginalPath` TEXT, PRIMARY KEY(`uuid`))"""
            )

            // Asset loses accountUuid in this copy; fileSize and localOriginalPath start NULL for
            // every copied row.
            database.execSQL(
                """
                INSERT INTO AssetBackup
                (`uuid`, `filename`, `updatedAt`, `createdAt`, `mimetype`, `thumbUrls`, `publicId`)
                SELECT 
                `uuid`, `filename`, `updatedAt`, `createdAt`, `mimetype`, `thumbUrls`, `publicId`
                FROM Asset
            """
            )
            database.execSQL("DROP TABLE Asset")
            database.execSQL("ALTER TABLE AssetBackup RENAME TO Asset")



            // isTemporary is added here; the 9 to 10 rebuild carries it forward, and the 12 to 13
            // step no longer has it when Message is recreated.
            database.execSQL("ALTER TABLE Message ADD COLUMN `isTemporary` INTEGER")

        }
    }

    /**
     * Adds Account.isDeleted; rows that already exist read NULL.
     */
    val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Account ADD COLUMN `isDeleted` INTEGER")
        }
    }

    /**
     * Removes five tables with their rows, then rebuilds Family and Relative so only the listed
     * columns remain. Each DROP lacks IF EXISTS, so all five tables must be present or the step
     * throws before either rebuild runs.
     */
    val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {

            database.execSQL("DROP TABLE FamilySettings")
            database.execSQL("DROP TABLE EventHistory")
            database.execSQL("DROP TABLE IpayouFrom")
            database.execSQL("DROP TABLE IpayouTo")
            database.execSQL("DROP TABLE Seen")


            // FamilyBackup defines the same eight columns the copy names, so any further column
            // Family had at version 8 is removed by this rebuild.
            database.execSQL(
                """CREATE TABLE IF NOT EXISTS FamilyBackup 
                (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `name` TEXT, `avatar` TEXT, `createdAt` TEXT, 
                `updatedAt` TEXT, `deleted` INTEGER, `isProfessionalFakeFamily` INTEGER, PRIMARY KEY(`uuid`))"""
            )

            database.execSQL(
                """
                INSERT INTO FamilyBackup
                (`uuid`, `accountUuid`, `name`, `avatar`, `createdAt`, `updatedAt`, `deleted`, `isProfessionalFakeFamily`)
                SELECT 
                `uuid`, `accountUuid`, `name`, `avatar`, `createdAt`, `updatedAt`, `deleted`, `isProfessionalFakeFamily`
                FROM Family
            """
            )
            database.execSQL("DROP TABLE Family")
            database.execSQL("ALTER TABLE FamilyBackup RENAME TO Family")

            // Relative keeps the seventeen columns listed in both the definition and the copy; any
            // other column is dropped.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS RelativeBackup (`uuid` TEXT NOT NULL, `accountUuid` TEXT, 
                `familyUuid` TEXT, `relativeAccountUuid` TEXT, `relationType` TEXT, `name` TEXT, 
                `birthday` TEXT, `email` TEXT, `avatar` TEXT, `code` TEXT, `deleted` INTEGER, 
                `createdAt` TEXT, `updatedAt` TEXT, `disconnectorUuid` TEXT, `originUuid` TEXT, 
                `gender` TEXT, `linkedRelativeUuid` TEXT, PRIMARY KEY(`uuid`))"""
            )
            database.execSQL(
                """
                INSERT INTO RelativeBackup
                (`uuid`, `accountUuid`,`familyUuid`, `relativeAccountUuid`, `relationType`, `name`, 
                `birthday`, `email`, `avatar`, `code`, `deleted`, `createdAt`, `updatedAt`, 
                `disconnectorUuid`, `originUuid`, `gender`, `linkedRelativeUuid`)
                SELECT 
                `uuid`, `accountUuid`,`familyUuid`, `relativeAccountUuid`, `relationType`, `name`, 
                `birthday`, `email`, `avatar`, `code`, `deleted`, `createdAt`, `updatedAt`, 
                `disconnectorUuid`, `originUuid`, `gender`, `linkedRelativeUuid`
                FROM Relative
            """
            )
            database.execSQL("DROP TABLE Relative")
            database.execSQL("ALTER TABLE RelativeBackup RENAME TO Relative")

        }
    }

    /**
     * Rebuilds Message with a new publicId column and calls
     * MigrationHelper.backfillMessagePublicIds while the old and new tables both exist. It then
     * swaps the tables and adds columns to Asset and Note.
     */
    val MIGRATION_9_10 = object : Migration(9, 10) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS MessageBackup (`uuid` TEXT NOT NULL, `sentAt` TEXT,
                `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT,
                `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT,
                `seenAt` TEXT, `publicId` TEXT, `isTemporary` INTEGER, PRIMARY KEY(`uuid`))"""
            )

            // publicId is not copied, so every row in MessageBackup starts with NULL publicId.
            // isTemporary is carried over from the column the 6 to 7 step added.
            db.execSQL(
                """
                INSERT INTO MessageBackup
                (`uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `isTemporary`)
                SELECT
                `uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `isTemporary`
                FROM Message
                """
            )

            // This call runs after the copy and before DROP TABLE Message, so Message and
            // MessageBackup both exist during it. The result is read as a map of text keys to
            // counts, and each entry becomes one log line; an entry "x" mapped to 3 yields
            // "RoomMigration main db error. Count = 3: x".
            val errMp2 = MigrationHelper.backfillMessagePublicIds(db)
            // When the map has entries, the sync mark is cleared so the next load is a full one,
            // and the lines are appended to a log kept across logout. runCatching wraps only these
            // preference writes, so a failure in them is swallowed and the migration continues. An
            // exception from the backfill call itself still propagates.
            if (errMp2.isNotEmpty()) runCatching {
                PrefUserInfo.updatesSince = ""
                PrefNotCleanOnLogout.migrationErrorLog.addAll(
                    errMp2.map {
                        "RoomMigration main db error. Count = ${it.value}: ${it.key}"
                    })
            }


            db.execSQL("DROP TABLE Message")

            db.execSQL("ALTER TABLE MessageBackup RENAME TO Message")

            // These ALTERs touch Asset and Note, which the Message swap does not affect; all three
            // new columns are nullable and read NULL for existing rows.
            db.execSQL("ALTER TABLE Asset ADD COLUMN `url` TEXT")
            db.execSQL("ALTER TABLE Note ADD COLUMN `isForAllCalendars` INTEGER")
            db.execSQL("ALTER TABLE Note ADD COLUMN `isForPeriod` INTEGER")
        }
    }

    /**
     * Adds Chat.lastMessageUuid, calls MigrationHelper.backfillLastMessageUuids, then rebuilds
     * Chat with a fixed column list.
     */
    val MIGRATION_10_11 = object : Migration(10, 11) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Chat ADD COLUMN `lastMessageUuid` TEXT")
            // Because the backfill runs between the ALTER and the rebuild, lastMessageUuid already
            // exists in Chat during the call, and whatever that column holds afterwards is copied
            // into ChatBackup.
            val errMp1 = MigrationHelper.backfillLastMessageUuids(database)
            // Errors are handled as in the 9 to 10 step: entries clear the sync mark and are
            // logged, and runCatching swallows failures of the preference writes.
            if (errMp1.isNotEmpty()) runCatching {
                PrefUserInfo.updatesSince = ""
                PrefNotCleanOnLogout.migrationErrorLog.addAll(
                    errMp1.map {
                        "RoomMigration main db error. Count = ${it.value}: ${it.key}"
                    })
            }
            // Chat keeps only the twelve listed columns; any other column of the version-10 table
            // is dropped by this copy.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `ChatBackup` 
                (`uuid` TEXT NOT NULL, `unreadCount` INTEGER, `deleted` INTEGER, `updatedAt` TEXT,
                `memberUuids` TEXT, `permissions` TEXT, `familyUuid` TEXT, `createdAt` TEXT,
                `caseUuid` TEXT, `state` TEXT, `lastMessageUuid` TEXT, `type` TEXT, PRIMARY KEY(`uuid`)) 
            """
            )
            database.execSQL(
                """
                INSERT INTO ChatBackup
                (`uuid`, `unreadCount`, `deleted`, `updatedAt`, `memberUuids`, `permissions`,
                `familyUuid`, `createdAt`, `caseUuid`, `state`, `lastMessageUuid`, `type`)
                SELECT
                `uuid`, `unreadCount`, `deleted`, `updatedAt`, `memberUuids`, `permissions`,
                `familyUuid`, `createdAt`, `caseUuid`, `state`, `lastMessageUuid`, `type`
                FROM Chat
                """
            )
            database.execSQL("DROP TABLE Chat")
            database.execSQL("ALTER TABLE ChatBackup RENAME TO Chat")
        }
    }


    /**
     * SQLite's ALTER TABLE ADD COLUMN adds one column per statement, so the three nullable Asset
     * columns take three calls.
     */
    val MIGRATION_11_12 = object : Migration(11, 12) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Asset ADD COLUMN `urlsExpireAt` TEXT")
            database.execSQL("ALTER TABLE Asset ADD COLUMN `height` INTEGER")
            database.execSQL("ALTER TABLE Asset ADD COLUMN `width` INTEGER")
        }
    }

    /**
     * Adds a defaulted Professional column, recreates Message empty, and creates MessageMeta,
     * MessageHistory, MessageForGallery and ProfileSettings.
     */
    val MIGRATION_12_13 = object : Migration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The DEFAULT also applies to existing rows, so every Professional row present at
            // upgrade reads 'US' until it is changed.
            database.execSQL("ALTER TABLE Professional ADD COLUMN `countryCca2` TEXT DEFAULT 'US'")

            // Messages
            database.execSQL("DROP TABLE Message")
            // Message was dropped rather than copied, so all locally stored messages are
            // discarded. The new definition no longer has isTemporary and adds replyMessageUuid,
            // prevMessageUuid, nextMessageUuid and type.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS Message 
                (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT,
                 `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT,
                 `seenAt` TEXT, `publicId` TEXT, `replyMessageUuid` TEXT,
                 `prevMessageUuid` TEXT, `nextMessageUuid` TEXT, `type` TEXT, PRIMARY KEY(`uuid`))
            """
            )

            // MessageMeta is keyed by messageUuid, so it holds at most one row per message.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS MessageMeta
                 (`messageUuid` TEXT NOT NULL, `objectType` TEXT, `objectUuid` TEXT,
                 `originAccountUuid` TEXT, PRIMARY KEY(`messageUuid`))
            """
            )

            // MessageHistory is keyed by an integer id rather than by messageUuid, so one message
            // can have many history rows.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS MessageHistory
                 (`id` INTEGER NOT NULL, `messageUuid` TEXT NOT NULL, `at` TEXT, `accountUuid` TEXT,
                 `status` TEXT, PRIMARY KEY(`id`))
            """
            )

            // MessageForGallery gets the same columns as the new Message. Later steps (16 to 17,
            // 23 to 24 and 34 to 35) add the same columns to both tables, so the two definitions
            // stay identical.
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS MessageForGallery 
                (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT,
                 `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT,
                 `seenAt` TEXT, `publicId` TEXT, `replyMessageUuid` TEXT,
                 `prevMessageUuid` TEXT, `nextMessageUuid` TEXT, `type` TEXT, PRIMARY KEY(`uuid`))
            """
            )




            // ProfileSettings
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS ProfileSettings 
                (`uuid` TEXT NOT NULL, `chatsMessageSound` INTEGER, `chatsOutboundMessageColor` TEXT, 
                PRIMARY KEY(`uuid`))
            """
            )
        }
    }

    /**
     * Adds a nullable column to ProfileSettings, the table created in the 12 to 13 step.
     */
    val MIGRATION_13_14 = object : Migration(13, 14) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ProfileSettings ADD COLUMN `chatsPostObjects` INTEGER")
        }
    }

    /**
     * Adds Parent.courtOrdered; existing rows read NULL.
     */
    val MIGRATION_14_15 = object : Migration(14, 15) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Parent ADD COLUMN `courtOrdered` INTEGER")
        }
    }

    /**
     * Creates five tables only. They start empty, so their NOT NULL columns without defaults raise
     * no error during this step.
     */
    val MIGRATION_15_16 = object : Migration(15, 16) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `FamilyMemberProfile` (`uuid` TEXT NOT NULL, `accountUuid` TEXT NOT NULL, `memberAccountUuid` TEXT NOT NULL, `avatar` TEXT, `name` TEXT, `callType` TEXT, PRIMARY KEY(`uuid`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ActionRequest` (`uuid` TEXT NOT NULL, `senderUuid` TEXT NOT NULL, `recipientUuid` TEXT NOT NULL, `type` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `updatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, PRIMARY KEY(`uuid`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `Call` (`uuid` TEXT NOT NULL, `callerUuid` TEXT NOT NULL, `duration` INTEGER, `chatUuid` TEXT NOT NULL, `createdAt` TEXT NOT NULL, `startedAt` TEXT, `finishedAt` TEXT, `updatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, `roomName` TEXT NOT NULL, PRIMARY KEY(`uuid`))"
            )
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `CallMember` (`uuid` TEXT NOT NULL, `callUuid` TEXT NOT NULL, `accountUuid` TEXT NOT NULL, `state` TEXT, `callType` TEXT, `updatedAt` TEXT NOT NULL, `joinedAt` TEXT, `leftAt` TEXT, PRIMARY KEY(`uuid`))"
            )
            // ConsumableDetails is keyed by accountUuid, so it holds at most one row per account.
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `ConsumableDetails` (`accountUuid` TEXT NOT NULL, `minutes` INTEGER NOT NULL, `expiresAt` TEXT NOT NULL, PRIMARY KEY(`accountUuid`))"
            )
        }
    }

    /**
     * Adds saved and savedAt to both Message and MessageForGallery so the two definitions stay the
     * same.
     */
    val MIGRATION_16_17 = object : Migration(16, 17) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Message ADD COLUMN `saved` INTEGER")
            db.execSQL("ALTER TABLE Message ADD COLUMN `savedAt` TEXT")
            db.execSQL("ALTER TABLE MessageForGallery ADD COLUMN `saved` INTEGER")
            db.execSQL("ALTER TABLE MessageForGallery ADD COLUMN `savedAt` TEXT")
        }
    }

    /**
     * Adds Parent.howDidKnow and a call-duration counter to ConsumableDetails.
     */
    val MIGRATION_17_18 = object : Migration(17, 18) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Parent ADD COLUMN `howDidKnow` TEXT")
            // SQLite allows a NOT NULL column to be added only with a non-NULL default, so the
            // DEFAULT 0 is required; existing rows get 0.
            db.execSQL("ALTER TABLE ConsumableDetails ADD COLUMN `totalCallsDuration` INTEGER DEFAULT 0 NOT NULL")
        }
    }

    /**
     * Three nullable IpayouSettings columns; existing rows read NULL in each.
     */
    val MIGRATION_18_19 = object : Migration(18, 19) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE IpayouSettings ADD COLUMN `limitTermUnitsType` TEXT")
            db.execSQL("ALTER TABLE IpayouSettings ADD COLUMN `limitTermUnitsValue` INTEGER")
            db.execSQL("ALTER TABLE IpayouSettings ADD COLUMN `limitTermValue` REAL")
        }
    }

    /**
     * Adds a nullable flag; existing IpayouProfile rows read NULL.
     */
    val MIGRATION_19_20 = object : Migration(19, 20) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE IpayouProfile ADD COLUMN `isVerificationEnabled` INTEGER")
        }
    }

    /**
     * Adds two nullable ParentDayRange columns and creates the Push table.
     */
    val MIGRATION_20_21 = object : Migration(20, 21) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE ParentDayRange ADD COLUMN `duration` INTEGER")
            db.execSQL("ALTER TABLE ParentDayRange ADD COLUMN `initialDuration` INTEGER")
            // Push starts empty and is keyed by uuid, so it holds at most one row per uuid.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS Push
                (`uuid` TEXT NOT NULL, `objectType` TEXT, `objectUuid` TEXT, `title` TEXT, `category` TEXT, 
                `sound` TEXT, `createdAt` TEXT, `updatedAt` TEXT, `status` TEXT, `source` TEXT, `ackSent` INTEGER, 
                `pushSenderUuid` TEXT, `pushSenderType` TEXT, `pushSenderName` TEXT, `pushSenderAccountUuid` TEXT, 
                PRIMARY KEY(`uuid`))
                """
            )
        }
    }

    /**
     * Adds Expense.originUuid; existing expenses read NULL.
     */
    val MIGRATION_21_22 = object : Migration(21, 22) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL(
                "ALTER TABLE Expense ADD COLUMN `originUuid` TEXT"
            )
        }
    }

    /**
     * Adds two nullable MessageMeta columns; existing meta rows read NULL.
     */
    val MIGRATION_22_23 = object : Migration(22, 23) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE MessageMeta ADD COLUMN `url` TEXT")
            db.execSQL("ALTER TABLE MessageMeta ADD COLUMN `announcementUuid` TEXT")
        }
    }

    /**
     * Adds deleted to both message tables so their definitions stay the same.
     */
    val MIGRATION_23_24 = object : Migration(23, 24) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Message ADD COLUMN `deleted` INTEGER")
            database.execSQL("ALTER TABLE MessageForGallery ADD COLUMN `deleted` INTEGER")
        }
    }

    /**
     * Reads a text column by name and returns null when the stored value is SQL NULL, instead of
     * passing it to getString.
     */
    private fun getStringOrNull(cursor: Cursor, name: String): String? {
        val columnIndex = cursor.getColumnIndex(name)
        return if (cursor.isNull(columnIndex)) null else cursor.getString(columnIndex)
    }

    /**
     * getInt returns a primitive int, so the isNull check is what lets a NULL value come back as
     * null.
     */
    private fun getIntOrNull(cursor: Cursor, name: String): Int? {
        val columnIndex = cursor.getColumnIndex(name)
        return if (cursor.isNull(columnIndex)) null else cursor.getInt(columnIndex)
    }


    // Recreates the table without the given column, keeping the remaining columns and their data
    private fun rebuildTable(
        db: SupportSQLiteDatabase,
        tableName: String,
        removeField: String
    ) {
        val cursor = db.query("PRAGMA table_info($tableName)")

        val createTableFields = StringBuilder()
        val createTableFieldsNames = StringBuilder()

        // Builds two comma-terminated lists in column order. For columns uuid TEXT notnull 1,
        // title TEXT notnull 0 and relativeUuids TEXT, with removeField relativeUuids, the
        // definitions become "`uuid` TEXT NOT NULL,`title` TEXT ," and the names become
        // "`uuid`,`title`,".
        while (cursor.moveToNext()) {
            val fieldName = getStringOrNull(cursor, "name")
            val fieldType = getStringOrNull(cursor, "type")
            val notNull = getIntOrNull(cursor, "notnull")
            // A column whose name, type or notnull comes back null is skipped, just like
            // removeField. The comparison with removeField is exact and case-sensitive.
            if (fieldName != removeField && fieldName != null && fieldType != null && notNull != null) {
                createTableFields.append("`$fieldName` $fieldType ${if (notNull == 0) "" else "NOT NULL"},")
                createTableFieldsNames.append("`$fieldName`,")
            }
        }

        cursor.close()

        db.execSQL("CREATE TABLE IF NOT EXISTS ${tableName}Backup ($createTableFields PRIMARY KEY(`uuid`)) ")

        // dropLast(1) removes the final comma from the name list. No column list is given for the
        // Backup table, so values go in by position; this lines up because both lists were built
        // in the same loop and order.
        db.execSQL("INSERT INTO ${tableName}Backup SELECT ${createTableFieldsNames.dropLast(1)} FROM $tableName")

        // Uses the same drop-then-rename order as the hand-written rebuilds, so the Backup table
        // can take the freed name.
        db.execSQL("DROP TABLE $tableName")
        db.execSQL("ALTER TABLE ${tableName}Backup RENAME TO $tableName")
    }

    /**
     * For seven tables, removes one column with rebuildTable and then appends two nullable
     * replacement columns. The replacements start NULL for every row; the old values are not moved
     * into them. For example, Request loses relativeUuids and gains childrenUuids and petUuids.
     */
    val MIGRATION_24_25 = object : Migration(24, 25) {
        override fun migrate(db: SupportSQLiteDatabase) {
            rebuildTable(db, "Request", "relativeUuids")
            db.execSQL("ALTER TABLE `Request` ADD COLUMN `childrenUuids` TEXT")
            db.execSQL("ALTER TABLE `Request` ADD COLUMN `petUuids` TEXT ")

            rebuildTable(db, "Expense", "relativeUuids")
            db.execSQL("ALTER TABLE `Expense` ADD COLUMN `childrenUuids` TEXT")
            db.execSQL("ALTER TABLE `Expense` ADD COLUMN `petUuids` TEXT")

            rebuildTable(db, "Event", "relativeUuids")
            db.execSQL("ALTER TABLE `Event` ADD COLUMN `childrenUuids` TEXT")
            db.execSQL("ALTER TABLE `Event` ADD COLUMN `petUuids` TEXT")

            // ParentDayRange, ParentDaysTemplate and UserCalendar each swap childrenUuids for
            // dependentUuids plus dependentsType, both NULL after the upgrade.
            rebuildTable(db, "ParentDayRange", "childrenUuids")
            db.execSQL("ALTER TABLE `ParentDayRange` ADD COLUMN `dependentUuids` TEXT")
            db.execSQL("ALTER TABLE `ParentDayRange` ADD COLUMN `dependentsType` TEXT")

            rebuildTable(db, "ParentDaysTemplate", "childrenUuids")
            db.execSQL("ALTER TABLE `ParentDaysTemplate` ADD COLUMN `dependentUuids` TEXT")
            db.execSQL("ALTER TABLE `ParentDaysTemplate` ADD COLUMN `dependentsType` TEXT")

            rebuildTable(db, "UserCalendar", "childrenUuids")
            db.execSQL("ALTER TABLE `UserCalendar` ADD COLUMN `dependentUuids` TEXT")
            db.execSQL("ALTER TABLE `UserCalendar` ADD COLUMN `dependentsType` TEXT")

            // RelativeInfo uses singular names: relativeUuid is replaced by dependentUuid and
            // dependentType.
            rebuildTable(db, "RelativeInfo", "relativeUuid")
            db.execSQL("ALTER TABLE `RelativeInfo` ADD COLUMN `dependentUuid` TEXT")
            db.execSQL("ALTER TABLE `RelativeInfo` ADD COLUMN `dependentType` TEXT")

        }
    }

    val MIGRATION_25_26 = object : Migration(25, 26) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // This step makes no schema change; it only clears the sync mark so the next load is a
            // full one. Room still records version 26 once it returns.
            PrefUserInfo.updatesSince = ""
        }
    }

    /**
     * Adds Account.isTfaEnabled; existing accounts read NULL.
     */
    val MIGRATION_26_27 = object : Migration(26, 27) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Account ADD COLUMN `isTfaEnabled` INTEGER")
        }
    }

    /**
     * Adds a nullable REAL column to IpayouFundingSource; existing rows read NULL.
     */
    val MIGRATION_27_28 = object : Migration(27, 28) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE IpayouFundingSource ADD COLUMN `availableAmount` REAL")
        }
    }

    /**
     * Adds two nullable Parent columns, both NULL for existing rows.
     */
    val MIGRATION_28_29 = object : Migration(28, 29) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Parent ADD COLUMN `verifiedBackupEmail` INTEGER")
            database.execSQL("ALTER TABLE Parent ADD COLUMN `backupEmail` TEXT")
        }
    }

    /**
     * Adds a FamilyMemberProfile column and two Call columns; the 31 to 32 step later recreates
     * Call with these two columns still in its definition.
     */
    val MIGRATION_29_30 = object : Migration(29, 30) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE FamilyMemberProfile ADD COLUMN `callRecordingType` TEXT")
            db.execSQL("ALTER TABLE Call ADD COLUMN `recorded` INTEGER")
            db.execSQL("ALTER TABLE Call ADD COLUMN `callMembers` TEXT")
        }
    }

    /**
     * Clears the sync mark before the schema change so the next load is a full one. This
     * preference write is outside SQLite, so it stays cleared even if the ALTER then throws.
     */
    val MIGRATION_30_31 = object : Migration(30, 31) {
        override fun migrate(db: SupportSQLiteDatabase) {
            PrefUserInfo.updatesSince = ""
            db.execSQL("ALTER TABLE ActionRequest ADD COLUMN `meta` TEXT")
        }
    }

    /**
     * Clears the sync mark, adds columns to Family and MessageMeta, creates
     * AppCloseSubscriptionInfo and recreates Call empty.
     */
    val MIGRATION_31_32 = object : Migration(31, 32) {
        override fun migrate(db: SupportSQLiteDatabase) {
            PrefUserInfo.updatesSince = ""
            db.execSQL("ALTER TABLE Family ADD COLUMN `needLegalInfo` INTEGER")
            PrefUserInfo.updatesSince = ""
            db.execSQL("ALTER TABLE MessageMeta ADD COLUMN `subscribed` INTEGER")
            db.execSQL("ALTER TABLE MessageMeta ADD COLUMN `unreadCount` INTEGER")
            db.execSQL("ALTER TABLE MessageMeta ADD COLUMN `missedCallsCount` INTEGER")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `AppCloseSubscriptionInfo` 
                (`uuid` TEXT NOT NULL, `productId` TEXT, `activation` TEXT, `lastPaymentDate` TEXT, `expiredDate` TEXT, `gracePeriodDate` TEXT, 
                `nextPaymentDate` TEXT, `trialUntilAt` TEXT, `period` TEXT, `status` TEXT, `store` TEXT, `subscriptionCost` TEXT, `plan` TEXT,
                 PRIMARY KEY(`uuid`)) 
            """
            )
            // Call is dropped and recreated rather than copied, so stored calls are discarded.
            // roomName becomes nullable, type and failureReason are added, and recorded and
            // callMembers from the 29 to 30 step stay in the definition.
            db.execSQL("DROP TABLE Call")
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `Call` 
(`uuid` TEXT NOT NULL, `callerUuid` TEXT NOT NULL, `duration` INTEGER, `chatUuid` TEXT NOT NULL, 
`createdAt` TEXT NOT NULL, `startedAt` TEXT, `finishedAt` TEXT, `updatedAt` TEXT NOT NULL, `state` TEXT NOT NULL, 
`roomName` TEXT, `type` TEXT, `failureReason` TEXT, `recorded` INTEGER, `callMembers` TEXT,
PRIMARY KEY(`uuid`))
                """
            )
        }

    }

    /**
     * Adds two nullable flags to the table created in the 31 to 32 step.
     */
    val MIGRATION_32_33 = object : Migration(32, 33) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE AppCloseSubscriptionInfo ADD COLUMN `isCancelled` INTEGER")
            db.execSQL("ALTER TABLE AppCloseSubscriptionInfo ADD COLUMN `canBePurchased` INTEGER")
        }
    }

    /**
     * Adds ProfileSettings.language; existing settings rows read NULL.
     */
    val MIGRATION_33_34 = object : Migration(33, 34) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE ProfileSettings ADD COLUMN `language` TEXT")
        }
    }

    /**
     * Adds seenable to both message tables so they stay alike, and adds a nullable Chat column.
     */
    val MIGRATION_34_35 = object : Migration(34, 35) {
        override fun migrate(db: SupportSQLiteDatabase) {
            db.execSQL("ALTER TABLE Message ADD COLUMN `seenable` INTEGER")
            db.execSQL("ALTER TABLE MessageForGallery ADD COLUMN `seenable` INTEGER")
            db.execSQL("ALTER TABLE Chat ADD COLUMN `firstUnseenMessageUuid` TEXT")
        }
    }

    /**
     * Adds nullable columns to Event, Expense and AppCloseSubscriptionInfo; all read NULL for
     * existing rows.
     */
    val MIGRATION_35_36 = object : Migration(35, 36) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Event ADD COLUMN `originDeleted` INTEGER")
            database.execSQL("ALTER TABLE Expense ADD COLUMN `originDeleted` INTEGER")
            database.execSQL("ALTER TABLE AppCloseSubscriptionInfo ADD COLUMN `isSponsored` INTEGER")
            database.execSQL("ALTER TABLE AppCloseSubscriptionInfo ADD COLUMN `sponsorRelativeUuid` TEXT")
        }
    }


    /**
     * Returns the stored MIGRATION_1_2 object itself, as getMigration31To32 does for its step. The
     * other steps are exposed through read-only properties whose getters return the stored object,
     * so every accessor hands back the identical instance.
     */
    fun getMigration1To2(): Migration {
        return MIGRATION_1_2
    }

    val migration2To3: Migration
        get() = MIGRATION_2_3

    val migration3To4: Migration
        get() = MIGRATION_3_4

    val migration4To5: Migration
        get() = MIGRATION_4_5

    val migration5To6: Migration
        get() = MIGRATION_5_6

    val migration6To7: Migration
        get() = MIGRATION_6_7

    val migration7To8: Migration
        get() = MIGRATION_7_8

    val migration8To9: Migration
        get() = MIGRATION_8_9

    val migration9To10: Migration
        get() = MIGRATION_9_10

    val migration10To11: Migration
        get() = MIGRATION_10_11

    val migration11To12: Migration
        get() = MIGRATION_11_12

    val migration12To13: Migration
        get() = MIGRATION_12_13

    val migration13To14: Migration
        get() = MIGRATION_13_14

    val migration14To15: Migration
        get() = MIGRATION_14_15

    val migration15To16: Migration
        get() = MIGRATION_15_16

    val migration16To17: Migration
        get() = MIGRATION_16_17

    val migration17To18: Migration
        get() = MIGRATION_17_18

    val migration18To19: Migration
        get() = MIGRATION_18_19

    val migration19To20: Migration
        get() = MIGRATION_19_20

    val migration20To21: Migration
        get() = MIGRATION_20_21
    val migration21To22: Migration
        get() = MIGRATION_21_22

    val migration22To23: Migration
        get() = MIGRATION_22_23

    val migration23To24: Migration
        get() = MIGRATION_23_24

    val migration24To25: Migration
        get() = MIGRATION_24_25

    val migration25To26: Migration
        get() = MIGRATION_25_26

    val migration26To27: Migration
        get() = MIGRATION_26_27

    val migration27To28: Migration
        get() = MIGRATION_27_28

    val migration28To29: Migration
        get() = MIGRATION_28_29

    val migration29To30: Migration
        get() = MIGRATION_29_30

    val migration30To31: Migration
        get() = MIGRATION_30_31

    fun getMigration31To32(): Migration {
        return MIGRATION_31_32
    }

    val migration32To33: Migration
        get() = MIGRATION_32_33

    val migration33To34: Migration
        get() =MIGRATION_33_34

    val migration34To35: Migration
        get() = MIGRATION_34_35

    val migration35To36: Migration
        get() = MIGRATION_35_36


}
