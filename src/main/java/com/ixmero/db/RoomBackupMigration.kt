/*
 * Defines the steps that carry the local Room database from schema version 1 to 9, each as a
 * Migration that runs raw SQL on the open SupportSQLiteDatabase. Most steps create tables or
 * append nullable columns. The 3→4 and 5→6 steps rebuild Message instead: they create
 * MessageBackup, copy the kept columns across, drop Message and rename the copy, so columns
 * missing from the new definition are left behind. The 3→4 step also calls MigrationHelper, and
 * when that reports errors it copies the old Message rows into MessageLegacy and appends text
 * lines to PrefNotCleanOnLogout.migrationErrorLog. The migrations are private and reached only
 * through the getters at the end, and Room can upgrade only across versions covered by the chain
 * of migrations registered with it.
 */
package com.ixmero.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout

object RoomBackupMigration {
    /**
     * Adds the Note table; IF NOT EXISTS turns a run against a database that already has Note into
     * a no-op rather than an error.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("""CREATE TABLE IF NOT EXISTS Note 
                (`uuid` TEXT NOT NULL,`accountUuid` TEXT, `attachments` TEXT, `localAttachment` TEXT, `createdAt` 
                TEXT, `updatedAt` TEXT, `text` TEXT, `objectType` TEXT, `objectUuid` TEXT, `parentNoteUuid` TEXT,
                `shareInfo` TEXT, `deleted` INTEGER, `status` TEXT, PRIMARY KEY(`uuid`))""")
        }
    }

    private val MIGRATION_2_3 = object : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite fills an added column with NULL for existing rows when no default is given,
            // so older messages read isTemporary as NULL.
            database.execSQL("ALTER TABLE Message ADD COLUMN `isTemporary` INTEGER")
        }
    }

    private val MIGRATION_3_4 = object : Migration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Asset has to be created first in this step, because the ALTER TABLE Asset further
            // down in the same migration needs the table to exist.
            database.execSQL("""CREATE TABLE IF NOT EXISTS Asset
                 (`uuid` TEXT NOT NULL, `filename` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `mimetype` TEXT,
                 `fileSize` INTEGER, `thumbUrls` TEXT, `publicId` TEXT, `localOriginalPath` TEXT, PRIMARY KEY(`uuid`))
                 """)

            // MessageBackup takes the version-3 Message columns except file, myFile and asset, and
            // adds publicId.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS MessageBackup (`uuid` TEXT NOT NULL, `sentAt` TEXT,
                `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT,
                `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT,
                `seenAt` TEXT, `publicId` TEXT, `isTemporary` INTEGER, PRIMARY KEY(`uuid`))""")


            // Перенос существующих данных в новую таблицу
            database.execSQL("""
                INSERT INTO MessageBackup
                (`uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `isTemporary`)
                SELECT
                `uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `isTemporary`
                FROM Message
                """)

            // publicId is not in the column list of the copy above, so every MessageBackup row
            // starts with it NULL. The result is used as a map: a non-empty map triggers the
            // legacy snapshot, and its keys and values supply the logged lines.
            var errorList = MigrationHelper.backfillMessagePublicIds(database)

            // При ошибках сохраняем копию таблицы Message в MessageLegacy
            // и записываем ошибки в настройки
            if (errorList.isNotEmpty()) {
                // MessageLegacy mirrors the old Message layout, including file, myFile and asset,
                // which the rebuilt Message no longer has.
                database.execSQL("""CREATE TABLE IF NOT EXISTS MessageLegacy
                (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, 
                `file` TEXT, `myFile` TEXT, `chatUuid` TEXT,`accountUuid` TEXT, `updatedAt` TEXT, 
                `createdAt` TEXT, `body` TEXT, `status` TEXT, `seenAt` TEXT, `asset` TEXT, 
                `isTemporary` INTEGER, PRIMARY KEY(`uuid`))
                """)

                // This copy has to run before DROP TABLE Message below. It also reads file, myFile
                // and asset, so the old Message table must still have those columns.
                database.execSQL("""
                INSERT INTO MessageLegacy
                (`uuid`, `sentAt`,`recipientUuids`, `system`, `file`, `myFile`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `asset`, `isTemporary`)
                SELECT
                `uuid`, `sentAt`,`recipientUuids`, `system`, `file`, `myFile`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`, `asset`, `isTemporary`
                FROM Message
                """)

                try {
                    // Pairs the entries by position, value first then key: an entry with key "X"
                    // and value 3 becomes "RoomMigration backup db error. Count = 3: X".
                    val list = List(errorList.size) { index ->
                        "RoomMigration backup db error. Count = ${errorList.values.elementAt(index)}: ${errorList.keys.elementAt(index)}"
                    }
                    // Any exception thrown while building or storing these lines is caught and
                    // dropped, so the schema changes that follow still run.
                    PrefNotCleanOnLogout.migrationErrorLog.addAll(list)
                } catch (e: Throwable) { /* Ignore */ }

            }

            // Удаление старой таблицы
            database.execSQL("DROP TABLE Message")
            // Переименовываем MessageBackup в Message
            database.execSQL("ALTER TABLE MessageBackup RENAME TO Message")

            // Added after Asset was created earlier in this step, so a freshly created Asset table
            // also ends up with url.
            database.execSQL("ALTER TABLE Asset ADD COLUMN `url` TEXT")

            database.execSQL("ALTER TABLE Note ADD COLUMN `isForAllCalendars` INTEGER")

            // Adds the CalendarDate table, keyed by uuid like the other tables created here.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS CalendarDate 
                (`uuid` TEXT NOT NULL, `accountUuid` TEXT, `calendarUuid` TEXT, `createdAt` TEXT, 
                `updatedAt` TEXT, `date` TEXT, `notesCount` INTEGER, `notSentNotesCount` INTEGER, 
                `deleted` INTEGER, PRIMARY KEY(`uuid`))""")

            database.execSQL("ALTER TABLE Note ADD COLUMN `isForPeriod` INTEGER")
        }
    }

    /**
     * All three new Asset columns are nullable, so existing rows read NULL until they are written
     * again.
     */
    private val MIGRATION_4_5 = object : Migration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Asset ADD COLUMN `urlsExpireAt` TEXT")
            database.execSQL("ALTER TABLE Asset ADD COLUMN `height` INTEGER")
            database.execSQL("ALTER TABLE Asset ADD COLUMN `width` INTEGER")
        }
    }

    private val MIGRATION_5_6 = object : Migration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // Second rebuild of Message. isTemporary is not carried over, and replyMessageUuid,
            // prevMessageUuid, nextMessageUuid and type are new, so they are NULL in every copied
            // row.
            database.execSQL("""
                CREATE TABLE IF NOT EXISTS MessageBackup 
                (`uuid` TEXT NOT NULL, `sentAt` TEXT, `recipientUuids` TEXT, `system` TEXT, `chatUuid` TEXT,
                 `accountUuid` TEXT, `updatedAt` TEXT, `createdAt` TEXT, `body` TEXT, `status` TEXT,
                 `seenAt` TEXT, `publicId` TEXT, `replyMessageUuid` TEXT,
                 `prevMessageUuid` TEXT, `nextMessageUuid` TEXT, `type` TEXT, PRIMARY KEY(`uuid`))
            """)

            // publicId is copied this time, so values set during the 3→4 step survive the rebuild.
            database.execSQL("""
                INSERT INTO MessageBackup
                (`uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`,`publicId`)
                SELECT 
                `uuid`, `sentAt`,`recipientUuids`, `system`, `chatUuid`,
                `accountUuid`, `updatedAt`, `createdAt`, `body`, `status`,
                `seenAt`,`publicId`
                FROM Message
            """)

            // Удаление старой таблицы
            database.execSQL("DROP TABLE Message")
            // Переименовываем MessageBackup в Message
            database.execSQL("ALTER TABLE MessageBackup RENAME TO Message")
        }
    }

    /**
     * Runs on the table rebuilt in 5→6, so saved and savedAt are appended after type.
     */
    private val MIGRATION_6_7 = object : Migration(6, 7) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Message ADD COLUMN `saved` INTEGER")
            database.execSQL("ALTER TABLE Message ADD COLUMN `savedAt` TEXT")
        }
    }

    private val MIGRATION_7_8 = object : Migration(7, 8) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Message ADD COLUMN `deleted` INTEGER")
        }
    }

    private val MIGRATION_8_9 = object : Migration(8, 9) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE Message ADD COLUMN `seenable` INTEGER")
        }
    }

    /**
     * Each getter returns the same instance on every call, because the migrations are properties
     * of a singleton object.
     */
    fun getMigration1To2() = MIGRATION_1_2
    fun getMigration2To3() = MIGRATION_2_3
    fun getMigration3To4() = MIGRATION_3_4
    fun getMigration4To5() = MIGRATION_4_5
    fun getMigration5To6() = MIGRATION_5_6
    fun getMigration6To7() = MIGRATION_6_7
    fun getMigration7To8() = MIGRATION_7_8
    fun getMigration8To9() = MIGRATION_8_9
}
