/*
 * Helps schema migrations fill new id columns by parsing JSON stored in older columns with Gson.
 * Each backfill runs in two phases: first it scans a cursor and collects target rows in memory,
 * then it applies all writes in a single transaction. Read and parse failures never abort a scan;
 * they are tallied by distinct error text, and the tally is returned to the caller. Write failures
 * are not caught, so they roll back the whole transaction and propagate.
 */
package com.ixmero.db

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.ChatFile
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.utils.extensions.isValidUuid

object MigrationHelper {

    // Counts how often each distinct error occurred
    private fun MutableMap<String, Int>.countError(throwable: Throwable) {
        // Keyed by toString(), which joins the class name and message, so one exception type with
        // different messages is counted separately. For example, two identical parse errors end up
        // as a single key with count 2.
        val key = throwable.toString()
        this[key] = (this[key] ?: 0) + 1
    }

    /**
     * Copies the uuid of each chat's embedded lastMessage JSON into that chat's lastMessageUuid
     * column. The Chat table must still have lastMessage and already have lastMessageUuid when
     * this runs. Returns the error tally, which is empty when every row parsed.
     */
    fun backfillLastMessageUuids(
        database: SupportSQLiteDatabase,
    ): Map<String, Int> {
        // Read chats with old embedded lastMessage data
        val cursor = database.query("SELECT * FROM Chat WHERE lastMessage IS NOT NULL")
        val gson = com.google.gson.Gson()
        val updates = mutableListOf<Chat>()
        val errorTypes = mutableMapOf<String, Int>()

        // With a null cursor nothing is collected, the transaction commits with no writes, and an
        // empty map is returned.
        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            // If a column is missing, getColumnIndex returns -1 and the read that
                            // follows fails; the per-row catch counts that failure and moves on to
                            // the next row.
                            val uuidIdx = cursor.getColumnIndex("uuid")
                            val lastMsgIdx = cursor.getColumnIndex("lastMessage")
                            val chatUuid = cursor.getString(uuidIdx)
                            val lastMessageUuidJson = cursor.getString(lastMsgIdx)
                            // JSON that parses to null skips the row. Malformed JSON throws and is
                            // counted. Neither case stops the scan.
                            val lastMessage: MessageForChat? = gson.fromJson(lastMessageUuidJson, MessageForChat::class.java)

                            // Only uuid and lastMessageUuid are set on this Chat, and only
                            // lastMessageUuid is written later, so the other fields never reach
                            // the table.
                            if (lastMessage != null) {
                                updates.add(
                                    Chat(
                                        uuid = chatUuid,
                                        lastMessageUuid = lastMessage.uuid
                                    )
                                )
                            }
                        } catch (e: Throwable) {
                            errorTypes.countError(e)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Throwable) {
                // Reached when moving the cursor itself fails; the scan ends there, but rows
                // collected so far are still written below.
                errorTypes.countError(e)
            } finally {
                cursor.close()
            }
        }

        // Execute batch updates in a single transaction
        val preparedUpdates = updates.associateWith { chat ->
            val values = ContentValues().apply {
                put("lastMessageUuid", chat.lastMessageUuid)
            }
            values
        }
        database.beginTransaction()
        try {
            // Runs UPDATE OR REPLACE keyed by uuid. A chat with no matching row changes nothing,
            // and a constraint clash replaces the conflicting row instead of failing.
            preparedUpdates.forEach { (chat, values) ->
                database.update(
                    table = "Chat",
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                    values = values,
                    whereClause = "uuid =?",
                    whereArgs = arrayOf<Any?>(chat.uuid)
                )
            }
            // Reached only if every update returned. Any exception skips it, so endTransaction
            // rolls back all updates and the exception leaves the method.
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        return errorTypes
    }

    /**
     * Gives each row with attachment data a publicId and records an Asset for any id it creates,
     * handling three cases per row. Example: an asset with publicId p1 yields p1 only. An asset
     * with valid uuid U and no publicId yields local_U plus an Asset insert. No asset, or one with
     * a blank uuid, plus a myFile yields a fresh random uuid R, local_R, and an Asset built from
     * the file fields.
     */
    fun backfillMessagePublicIds(
        database: SupportSQLiteDatabase,
    ): Map<String, Int> {
        // Read messages that have asset or myFile data
        val cursor = database.query(
            "SELECT * FROM Message WHERE (asset IS NOT NULL AND asset !=?) OR myFile IS NOT NULL",
            arrayOf("null")
        )
        val gson = com.google.gson.Gson()
        val msgUpdates = mutableListOf<MessageForChat>()
        val assetsToInsert = mutableListOf<Asset>()
        val errorTypes = mutableMapOf<String, Int>()

        if (cursor != null) {
            try {
                if (cursor.moveToFirst()) {
                    do {
                        try {
                            val uuidIdx = cursor.getColumnIndex("uuid")
                            val assetIdx = cursor.getColumnIndex("asset")
                            val msgUuid = cursor.getString(uuidIdx)
                            val assetJson = cursor.getString(assetIdx)
                            // A null asset column parses to null, which leads to the myFile
                            // branch.
                            val asset: Asset? = gson.fromJson(assetJson, Asset::class.java)

                            // A row whose asset has a non-blank uuid that fails isValidUuid and no
                            // publicId matches none of the branches and is left unchanged.
                            if (asset?.publicId != null) {
                                // Already has a real publicId — just copy it to the message
                                msgUpdates.add(
                                    MessageForChat(uuid = msgUuid, publicId = asset.publicId)
                                )
                            } else if (asset != null && isValidUuid(asset.uuid) && asset.publicId == null) {
                                // Asset without publicId — use local_ convention
                                val localPublicId = "local_${asset.uuid}"
                                msgUpdates.add(
                                    MessageForChat(uuid = msgUuid, publicId = localPublicId)
                                )
                                // Sets the parsed asset's publicId so the Asset insert below
                                // carries the same local_ id the message received.
                                asset.publicId = localPublicId
                                assetsToInsert.add(asset)
                            } else if (asset?.uuid.isNullOrBlank()) {
                                // No usable asset uuid — build a local asset from myFile
                                val myFileJson = cursor.getString(cursor.getColumnIndex("myFile"))
                                // myFile is read only on this path. A null myFile skips the row,
                                // and any other fields of an asset with a blank uuid are not
                                // carried over.
                                val myFile: ChatFile? = gson.fromJson(myFileJson, ChatFile::class.java)
                                if (myFile != null) {
                                    // A new random uuid is drawn on every run, so repeated runs
                                    // over the same rows insert distinct Asset rows.
                                    val generatedUuid = java.util.UUID.randomUUID().toString()
                                    val stagingPublicId = "local_$generatedUuid"
                                    val newAsset = Asset(
                                        uuid = generatedUuid,
                                        localOriginalPath = myFile.localPath,
                                        fileSize = myFile.fileSize,
                                        mimetype = myFile.mimetype,
                                        publicId = stagingPublicId,
                                    )
                                    msgUpdates.add(
                                        MessageForChat(uuid = msgUuid, publicId = stagingPublicId)
                                    )
                                    assetsToInsert.add(newAsset)
                                }
                            }
                        } catch (e: Throwable) {
                            errorTypes.countError(e)
                        }
                    } while (cursor.moveToNext())
                }
            } catch (e: Throwable) {
                errorTypes.countError(e)
            } finally {
                cursor.close()
            }
        }

        // Only publicId is written; every other field of the MessageForChat objects built above is
        // discarded.
        val preparedMsgUpdates = msgUpdates.associateWith { msg ->
            ContentValues().apply {
                put("publicId", msg.publicId)
            }
        }

        // The column names are written out by hand and must match the Asset table; columns not
        // listed take their table defaults on insert.
        val preparedAssetInserts = assetsToInsert.map { asset ->
            ContentValues().apply {
                put("uuid", asset.uuid)
                put("publicId", asset.publicId)
                put("localOriginalPath", asset.localOriginalPath)
                put("mimetype", asset.mimetype)
                put("fileSize", asset.fileSize)
            }
        }

        database.beginTransaction()
        try {
            // Message updates run before Asset inserts, all in one transaction. Updates match rows
            // by uuid, and each insert replaces any existing Asset row it conflicts with.
            preparedMsgUpdates.forEach { (msg, values) ->
                database.update(
                    table = "MessageBackup",
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                    values = values,
                    whereClause = "uuid =?",
                    whereArgs = arrayOf<Any?>(msg.uuid)
                )
            }
            preparedAssetInserts.forEach { values ->
                database.insert(
                    table = "Asset",
                    conflictAlgorithm = SQLiteDatabase.CONFLICT_REPLACE,
                    values = values
                )
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }

        return errorTypes
    }
}
