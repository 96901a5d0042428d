/*
 * Declares a smaller Room database with only four entity tables, versioned on its own at 9, apart
 * from AppDatabase. It shares entity classes and Converters with AppDatabase, so changing a field
 * in any of those four entities alters both schemas and needs a version step in each. Room
 * implements its abstract DAO functions just as it implements getters.
 */
package com.ixmero.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.db.asset.AssetDao
import com.ixmero.db.chat.message.chat.MessageForChatDao
import com.ixmero.db.note.backup.CalendarDateBackupDao
import com.ixmero.db.note.backup.NoteBackupDao

@Database(
    entities = [Note::class, MessageForChat::class, Asset::class, CalendarDate::class],
    version = 9,
    exportSchema = false,
)
@TypeConverters(Converters::class)
abstract class BackupAppDatabase : RoomDatabase() {
    abstract fun noteBackupDao(): NoteBackupDao
    abstract fun assetDao(): AssetDao
    abstract fun calendarDateBackupDao(): CalendarDateBackupDao
    abstract fun messageForChatDao(): MessageForChatDao

    companion object
}
