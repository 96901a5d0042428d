/*
 * Room DAO for Chat rows: batch upsert, deletes, one-shot lookups, and Flows that re-emit when the
 * Chat table changes; most reads skip rows flagged deleted, treating a null flag as live.
 */
package com.ixmero.db.chat

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixmero.data.entity.chat.Chat
import kotlinx.coroutines.flow.Flow

@Dao
interface ChatDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertChats(chats: List<Chat>)

    @Query("DELETE FROM Chat")
    suspend fun deleteAllChats()

    /**
     * Does not filter on deleted, so a soft-deleted chat is still returned; null when nothing
     * matches.
     */
    @Query("SELECT * FROM Chat WHERE uuid = :uuid LIMIT 1")
    suspend fun getChatByUuid(uuid: String): Chat?

    @Query("SELECT * FROM Chat WHERE type IN (:types) AND (deleted IS NULL OR NOT deleted)")
    fun observeChatsByTypes(types: List<Chat.Type>): Flow<List<Chat>>

    /** Chats the account is a member of; memberUuids is stored as a JSON list of uuids. */
    @Query("SELECT * FROM Chat WHERE memberUuids LIKE '%\"' || :accountUuid || '\"%' AND (deleted IS NULL OR NOT deleted)")
    suspend fun getChatsForAccount(accountUuid: String): List<Chat>

    @Query("SELECT * FROM Chat WHERE deleted IS NULL OR NOT deleted")
    fun observeAllChats(): Flow<List<Chat>>

    /**
     * Emits null while the row is absent and still emits soft-deleted rows.
     */
    @Query("SELECT * FROM Chat WHERE uuid = :chatUuid LIMIT 1")
    fun observeChat(chatUuid: String): Flow<Chat?>

    /**
     * Removes the row outright rather than setting deleted.
     */
    @Query("DELETE FROM Chat WHERE uuid = :chatUuid")
    suspend fun deleteChatByUuid(chatUuid: String)

    /**
     * LIMIT 1 without ORDER BY, so which one of several matching chats is returned is not fixed.
     */
    @Query("SELECT * FROM Chat WHERE type = :type AND (deleted IS NULL OR NOT deleted) LIMIT 1")
    suspend fun getChatByType(type: Chat.Type): Chat?
}
