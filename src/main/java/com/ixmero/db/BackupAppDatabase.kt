package com.ixmero.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ixmero.db.asset.AssetDao
import com.ixmero.db.chat.message.chat.MessageForChatDao
import com.ixmero.db.note.backup.CalendarDateBackupDao
import com.ixmero.db.note.backup.NoteBackupDao

/**
 * A separate Room database with its own DAO instances. Its AssetDao and MessageForChatDao work on
 * this database, not on AppDatabase, even though the types match.
 */
@Database
@TypeConverters
abstract class BackupAppDatabase : RoomDatabase() {
    abstract fun noteBackupDao(): NoteBackupDao
    abstract fun assetDao(): AssetDao
    abstract fun calendarDateBackupDao(): CalendarDateBackupDao
    abstract fun messageForChatDao(): MessageForChatDao

    companion object
}
