/*
 * Room DAO for the Message table holding MessageForChat rows: inserts that replace rows with a
 * clashing key, one-shot lookups by uuid, chat and status, Flow queries that emit again whenever
 * the table changes, deletes, and targeted updates that set a timestamp together with a status.
 * Suspend methods run once per call, while Flow methods keep emitting for as long as they are
 * collected.
 */
package com.ixmero.db.chat.message.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageStatus
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.Instant

@Dao
interface MessageForChatDao {

    /**
     * REPLACE deletes the existing row with the same primary key and inserts this one, so
     * inserting the same message again overwrites it rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessage(message: MessageForChat)

    @Update
    suspend fun updateMessage(message: MessageForChat)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertMessages(messages: List<MessageForChat>)

    @Query("SELECT * FROM Message WHERE uuid = :uuid LIMIT 1")
    suspend fun findByUuid(uuid: String): MessageForChat?

    @Query("DELETE FROM Message")
    suspend fun deleteAll()

    @Transaction
    @Query("SELECT * FROM Message WHERE chatUuid = :chatUuid")
    suspend fun getChatMessages(chatUuid: String): List<MessageForChat>

    /**
     * The status to match is a parameter, so the caller decides which MessageStatus counts as not
     * sent.
     */
    @Transaction
    @Query("SELECT * FROM Message WHERE status=:notSendStatus")
    suspend fun getNotSentMessages(notSendStatus: MessageStatus): List<MessageForChat>

    @Transaction
    @Query("SELECT * FROM Message WHERE chatUuid=:chatUuid AND status = :notSendStatus")
    suspend fun getNotSentByChat(
        chatUuid: String,
        notSendStatus: MessageStatus
    ): List<MessageForChat>

    @Transaction
    @Query("SELECT * FROM Message WHERE accountUuid = :myUuid")
    fun observeMyMessages(myUuid: String): Flow<List<MessageForChat>>

    /** Every stored message, whoever sent it; a fresh list whenever the table changes. */
    @Transaction
    @Query("SELECT * FROM Message")
    fun observeAllMessages(): Flow<List<MessageForChat>>

    @Query("DELETE FROM Message WHERE uuid = :uuid")
    suspend fun deleteByUuid(uuid: String)

    @Query("DELETE FROM Message WHERE uuid IN (:uuids)")
    suspend fun deleteByUuids(uuids: List<String>)

    /**
     * Writes only sentAt and status, so other columns keep their values, and an unknown uuid
     * changes no row.
     */
    @Query("UPDATE Message SET sentAt=:sentAt, status = :status WHERE uuid = :uuid")
    suspend fun markSent(uuid: String, sentAt: Instant, status: MessageStatus)

    /**
     * Same shape as markSent but for seenAt; the status is passed in by the caller, not derived
     * here.
     */
    @Query("UPDATE Message SET seenAt=:seenAt, status = :status WHERE uuid = :uuid")
    suspend fun markSeen(uuid: String, seenAt: Instant, status: MessageStatus)

    @Query("DELETE FROM Message WHERE chatUuid = :chatUuid")
    suspend fun deleteByChat(chatUuid: String)

    @Transaction
    @Query("SELECT * FROM Message WHERE status IN (:statuses)")
    suspend fun getByStatuses(statuses: List<MessageStatus>): List<MessageForChat>

    @Query(
        "SELECT COUNT(*) FROM Message " +
                "WHERE chatUuid = :chatUuid " +
                "AND createdAt >= :from " +
                "AND createdAt < :to"
    )
    /**
     * Half-open range: a message at exactly from counts, one at exactly to does not, so adjacent
     * windows never count a message twice.
     */
    suspend fun countByChatBetween(chatUuid: String, from: Instant, to: Instant): Int
}
