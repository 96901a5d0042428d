/*
 * Stores chat messages in the live message tables and mirrors unsent ones into a second pair of
 * DAOs bound under the name "backup". The backup lets them be copied back after the live table is
 * cleared. Bulk and single inserts both call updateBackup, which keeps the backup in step with
 * each message's status. deleteAllMessages copies NOT_SEND rows into the backup before wiping, and
 * restoreNotSentMessagesFromBackup copies them back. Reads of messages with relations pass through
 * expandMeta, which loads the event, request, expense, calendar, action request or call that a
 * message's meta points to.
 */
package com.ixmero.db.chat.message.chat

import com.ixmero.data.commoninterfaces.LocallySeenProvider
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.entity.action_request.ActionRequest
import com.ixmero.data.entity.action_request.ActionRequestData
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageMetaExpanded
import com.ixmero.data.entity.chat.message.MessageMetaObjectType
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.chat.message.MessageStatus.NOT_SEND
import com.ixmero.data.entity.chat.message.MessageStatus.SEEN
import com.ixmero.data.entity.chat.message.MessageStatus.SENT
import com.ixmero.data.entity.chat.message.MessageWithRelations
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.extensions.isNotNullOrEmpty
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.db.action_request.ActionRequestDao
import com.ixmero.db.asset.AssetDao
import com.ixmero.db.call.CallDao
import com.ixmero.db.call.CallMemberDao
import com.ixmero.db.chat.messagewithrelations.MessageWithRelationsDao
import com.ixmero.db.chat.meta.MessageMetaDao
import com.ixmero.db.event.EventDao
import com.ixmero.db.expense.ExpenseDao
import com.ixmero.db.relative.RelativeDao
import com.ixmero.db.request.RequestDao
import com.ixmero.db.usercalendar.UserCalendarDao

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import org.threeten.bp.Instant

@Singleton
class MessageForChatProviderImpl @Inject constructor(
    private val messageForChatDao: MessageForChatDao,
    private val messageWithRelationsDao: MessageWithRelationsDao,
    private val messageMetaDao: MessageMetaDao,
    private val assetDao: AssetDao,
    private val calendarDao: UserCalendarDao,
    private val requestDao: RequestDao,
    private val expenseDao: ExpenseDao,
    private val eventDao: EventDao,
    private val actionRequestDao: ActionRequestDao,
    private val callDao: CallDao,
    private val prefUserInfo: PrefUserInfo,
    private val callMemberDao: CallMemberDao,
    private val relativeDao: RelativeDao,
    // backup storage for messages that are not sent yet
    @Named("backup") private val notSentMessageDao: MessageForChatDao,
    @Named("backup") private val notSentAssetDao: AssetDao,
    internal val locallySeenProvider: LocallySeenProvider,
) : MessageForChatProvider {



    // Resolves the object referenced by the message meta into an expanded meta
    internal suspend fun expandMeta(
        message: MessageWithRelations?,
    ): MessageWithRelations? {
        // A null message comes back as null, and a message without meta comes back unchanged with
        // no expandedMeta.
        val meta = message?.meta ?: return message

        // Each lookup below runs only when objectType matches its own type, so at most one of
        // event, request, expense, action request and call is loaded for a given meta.
        val event = meta.objectUuid
            ?.takeIf{ meta.objectType == MessageMetaObjectType.EVENT }
            ?.run { eventDao.getShortByUuid(this) }

        val request = meta.objectUuid
            ?.takeIf { meta.objectType == MessageMetaObjectType.REQUEST }
            ?.run { requestDao.getShortByUuid(this) }


        val expense = meta.objectUuid
            ?.takeIf { meta.objectType == MessageMetaObjectType.EXPENSE }
            ?.run { expenseDao.getShortByUuid(this) }


        // The calendar comes from the event first, then the request (an expense names none).
        val calendar = (event?.firstCalendarUuid
            ?: request?.getFirstCalendarUuid())?.let { calendarDao.getShortByUuid(it) }


        // An ACTION_REQUEST is kept only when it is a CALLS request that is not CANCELLED; any
        // other type or state, or a missing row, leaves actionRequest null.
        val actionRequest = meta.objectUuid
            ?.takeIf { meta.objectType == MessageMetaObjectType.ACTION_REQUEST }
            ?.let {
                actionRequestDao.get(it)
                    ?.takeIf { req ->
                        req.type == ActionRequest.Type.CALLS && req.state != ActionRequest.State.CANCELLED
                    }
                    ?.let { ActionRequestData(it) }
            }

        val call = meta.objectUuid
            ?.takeIf { meta.objectType == MessageMetaObjectType.CALL }
            ?.run {
                callDao.get(this)
            }

        // Members are read only when the call row exists, keyed by the loaded call's uuid rather
        // than by the meta's objectUuid.
        val callMembers = call?.run {
            callMemberDao.getByCallUuid(call.uuid)
        }

        // The fields copied straight from the meta (originAccountUuid, url, announcementUuid,
        // subscribed and the counts) are filled even when no related object was found.
        return message.copy(
            expandedMeta = MessageMetaExpanded(
                request = request,
                expense = expense,
                event = event,
                calendar = calendar,
                originAccountUuid = meta.originAccountUuid,
                actionRequest = actionRequest,
                call = call,
                callMembers = callMembers,
                url = meta.url,
                announcementUuid = meta.announcementUuid,
                subscribed = meta.subscribed,
                unreadCount = meta.unreadCount,
                missedCallsCount = meta.missedCallsCount
            )
        )
    }

    /**
     * Splits the list into chunks of 900 so that each uuid list handed to one DAO call stays
     * bounded; for example, 2000 messages give chunks of 900, 900 and 200.
     */
    private suspend fun insertInternal(messages: List<MessageForChat>) {
        // only messages that differ from the stored ones are inserted
        messages.chunked(900)
            .map { chunkMessages ->
                deleteStored(chunkMessages.map { it.uuid })
                    .let { deletedMessages ->
                        chunkMessages.toMutableList().apply {
                            removeAll(chunkMessages.intersect(deletedMessages))
                        }
                    }
            }
            .flatten()
            .let { messages ->
                messageForChatDao.insertMessages(messages)
            }
        // The backup pass runs for every message passed in, whether or not it ended up in the
        // insert list.
        messages.forEach { message ->
            updateBackup(message)
        }
    }

    private suspend fun updateBackup(message: MessageForChat) {
        // A message with a null status touches neither backup DAO.
        val status = message.status ?: return

        // Any status other than NOT_SEND only asks the backup DAO to update, so a message that has
        // moved on to SENT or SEEN refreshes an existing backup copy rather than adding one.
        if (status != NOT_SEND) {
            notSentMessageDao.updateMessage(message)
            return
        }

        // For an unsent message with a publicId, the matching asset from the live asset table is
        // copied into the backup asset table before the message itself is stored.
        if (message.publicId.isNotNullOrEmpty()) {
            assetDao.getByPublicId(message.publicId ?: "")?.also {
                notSentAssetDao.insert(it)
            }
        }

        notSentMessageDao.insertMessage(message)
    }

    // Reads the stored rows of these uuids, then deletes them, and returns what was read.
    private suspend fun deleteStored(uuids: List<String>): List<MessageForChat> {
        // The read must come before the delete, because afterwards findByUuid would find nothing;
        // uuids with no stored row are dropped by mapNotNull.
        val stored = uuids.mapNotNull { messageForChatDao.findByUuid(it) }
        messageForChatDao.deleteByUuids(uuids)
        return stored
    }

    // A stored SEEN (seen here, ack maybe not yet back from the server) outranks an incoming status.
    private fun MessageForChat.needsSeenAck() = status == SEEN

    /**
     * Used by updateMessages to pick out sent acks, alongside needsSeenAck for seen ones.
     */
    private fun MessageForChat.needsSentAck() = status == SENT

    override suspend fun insertMessages(messages: List<MessageForChat>) {
        // Unlike insertInternal, this path writes no backup rows, whatever the messages' status.
        messageForChatDao.insertMessages(messages)
        // The meta (the shared event, expense or request a message is about) is kept under the message's uuid
        messageMetaDao.insertAll(messages.mapNotNull { message -> message.meta?.copy(messageUuid = message.uuid) })
    }

    override suspend fun deleteAllMessages() {
        // NOT_SEND rows are copied to the backup before deleteAll, so that
        // restoreNotSentMessagesFromBackup can put them back later.
        messageForChatDao.getByStatuses(listOf(NOT_SEND))
            .let { messages ->
                notSentMessageDao.insertMessages(messages)
            }
        messageForChatDao.deleteAll()
    }

    override suspend fun getMessageByUuid(uuid: String) =
        withContext(ioDispatcher) {
            messageForChatDao.findByUuid(uuid)
        }

    /**
     * The position is whatever getMessagesBetween counts for the chat from the target's createdAt
     * up to now; a missing message or a null createdAt gives 0.
     */
    override suspend fun findPosition(chatUuid: String, messageUuid: String): Int =
        getMessageByUuid(messageUuid)?.createdAt?.let { getMessagesBetween(chatUuid, it, Instant.now()) } ?: 0

    /**
     * Removing the uuid from the backup as well keeps a deleted unsent message from coming back
     * through restoreNotSentMessagesFromBackup.
     */
    override suspend fun deleteMessageByUuid(uuid: String) {
        messageForChatDao.deleteByUuid(uuid)
        notSentMessageDao.deleteByUuid(uuid)
    }

    override suspend fun getChatMessageByUuid(
        chatUuid: String,
        uuid: String
    ) =
        messageWithRelationsDao.getMessageInChat(chatUuid, uuid)

    override suspend fun getAllMessages() = messageWithRelationsDao.getAllMessagesWithRelations()

    override suspend fun getMessagesForChat(chatUuid: String) =
        messageForChatDao.getChatMessages(chatUuid)

    /**
     * The live row is rewritten only when the message is not equal to the stored copy, or when no
     * copy is stored, but the message always goes to updateBackup.
     */
    override suspend fun insertMessage(message: MessageForChat) =
        withContext(ioDispatcher) {
            val chat = messageForChatDao.findByUuid(message.uuid)
            if (message != chat) {
                messageForChatDao.insertMessage(message)
            }
            updateBackup(message)
        }

    override suspend fun updateMessage(message: MessageForChat) {
        withContext(ioDispatcher) {
            notSentMessageDao.updateMessage(message)
            messageForChatDao.updateMessage(message)
        }
    }

    override suspend fun deleteMessagesForChat(chatUuid: String) {
        messageForChatDao.deleteByChat(chatUuid)
    }

    override suspend fun getMessageWithMeta(
        messageUuid: String,
        addExpandedMeta: Boolean
    ): MessageWithRelations? {
        val message = messageWithRelationsDao.getMessageWithRelations(messageUuid)
        // With addExpandedMeta false, the relations row is returned as read, with no related
        // lookups.
        return if (addExpandedMeta) {
            withContext(Dispatchers.IO) {
                message?.let { expandMeta(it) }
            }
        } else {
            message
        }
    }

    /**
     * Returns the last row, in the DAO's order, of the chat's rows matched with NOT_SEND, or null
     * when there are none.
     */
    override suspend fun getLastMessageForChat(chatUuid: String) =
        messageForChatDao.getNotSentByChat(chatUuid, NOT_SEND).lastOrNull()

    override suspend fun getPendingMessages() =
        messageForChatDao.getNotSentMessages(NOT_SEND)

    // The unsent messages kept in the backup database.
    override suspend fun getUnsentMessages() =
        notSentMessageDao.getByStatuses(listOf(NOT_SEND))

    /**
     * Deletes from both tables by uuid, as deleteMessageByUuid does, but with one call per table
     * for the whole list.
     */
    override suspend fun deleteMessages(messages: List<MessageForChat>) {
        val uuids = messages.map { it.uuid }
        messageForChatDao.deleteByUuids(uuids)
        notSentMessageDao.deleteByUuids(uuids)
    }

    /**
     * The meta is stored separately under the message uuid (see insertMessages) and is attached
     * here by setting it on the loaded row; a missing message gives null without a meta lookup.
     */
    override suspend fun getMessageMetaByUuid(uuid: String) =
        messageForChatDao.findByUuid(uuid)?.apply { meta = messageMetaDao.findByMessageUuid(uuid) }

    override suspend fun restoreNotSentMessagesFromBackup() {
        // This is the counterpart of deleteAllMessages: it copies back whatever the backup holds
        // with NOT_SEND, and it leaves the backup rows in place.
        notSentMessageDao.getByStatuses(listOf(NOT_SEND))
            .let { messages ->
                messageForChatDao.insertMessages(messages)
            }
    }

    /**
     * Keeps a local SEEN across a refresh: stored rows are read and deleted in chunks of 900, and
     * each incoming message whose stored copy was SEEN is set to SEEN before insertion. For
     * example, stored SEEN with incoming SENT is inserted as SEEN. Since the rows are already
     * deleted here, the deleteStored call inside insertInternal finds nothing, and the whole list
     * is inserted.
     */
    suspend fun insertWithSaveSeenStatus(messages: List<MessageForChat>) {
        val existingMessages = messages.chunked(900).map {
            deleteStored(it.map { it.uuid })
        }.flatten()

        messages.map { newMessage ->
            val oldMessage = existingMessages.firstOrNull { it.uuid == newMessage.uuid }
            if (oldMessage != null && oldMessage.needsSeenAck()) {
                newMessage.status = MessageStatus.SEEN
            }
            newMessage
        }
            .let { insertInternal(it) }
    }

    /**
     * With lastSavedAt set, the DAO receives Instant.toString() ISO-8601 text; without it, the
     * whole chat is observed. Either way each emitted list goes through expandMeta, and a null
     * result keeps the unexpanded row.
     */
    override suspend fun getMessagesSavedAfter(
        chatUuid: String,
        lastSavedAt: Instant?
    ) =
        lastSavedAt
            ?.run {
                messageWithRelationsDao.observeMessagesSince(chatUuid, toString())
                    .map { messages -> messages.map { expandMeta(it) ?: it } }
            }
            ?: messageWithRelationsDao
                .observeMessagesForChat(chatUuid)
                .map { messages -> messages.map { expandMeta(it) ?: it } }

    // The chat's stored rows change with its relations; the other members' unseen messages are read again on each change, oldest first.
    override fun observeFirstIncomingUnseenMessage(chatUuid: String): Flow<MessageForChat?> = FirstIncomingUnseenMessageUuidFlow(
        messageWithRelationsDao.observeMessagesForChat(chatUuid).map {
            // Own messages (matched by getMyUuid), system messages and SEEN ones are dropped; a
            // message with no createdAt sorts by its sentAt.
            messageForChatDao.getChatMessages(chatUuid)
                .filter { it.accountUuid != prefUserInfo.getMyUuid() && it.system == null && it.status != SEEN }
                .sortedBy { it.createdAt ?: it.sentAt }
        },
        this, chatUuid,
    )

    override fun observeAllMessages() =
        messageForChatDao.observeAllMessages()

    // Pages load off the main thread; the call lookups in expandMeta suspend.
    fun getMessagesWithRelationsForChatByNewWithPagination(uuid: String) =
        messageWithRelationsDao.getPagedMessagesForChat(uuid).map {
            // runBlocking holds the thread that maps each page item until the DAO reads in
            // expandMeta finish.
            runBlocking { expandMeta(it) } ?: it
        }

    // Counts the messages the server has taken (sent or seen).
    override suspend fun countMessages() =
        messageForChatDao.getByStatuses(listOf(SEEN, SENT)).size

    /**
     * A null emission stays null, because expandMeta returns null for a null message.
     */
    override fun observeMessage(messageUuid: String) =
        messageWithRelationsDao.observeMessageWithRelations(messageUuid)
            .map { expandMeta(it) }

    override suspend fun getMessagesByUuidInRange(
        uuid: String,
        from: Instant,
        to: Instant
    ) = messageWithRelationsDao.getPagedMessagesInRange(uuid, from.toString(), to.toString()).map {
        // The range bounds go to the DAO as Instant.toString() text, as lastSavedAt does in
        // getMessagesSavedAfter.
        runBlocking { expandMeta(it) } ?: it
    }

    override suspend fun getMessagesBetween(
        chatUuid: String,
        from: Instant,
        to: Instant
    ) = messageForChatDao.countByChatBetween(chatUuid, from, to)

    override suspend fun updateMessages(messages: List<MessageForChat>) {
        // the stored message is only updated when its ack time or status changed
        messages.filter { it.needsSeenAck() && it.seenAt != null }
            .forEach {
                notSentMessageDao.updateMessage(it)
                val _mess = messageForChatDao.findByUuid(it.uuid)
                if (_mess?.seenAt != it.seenAt
                    || _mess?.status != it.status)
                    messageForChatDao.markSeen(
                        uuid = it.uuid,
                        seenAt = it.seenAt!!,
                        status = MessageStatus.SEEN,
                    )
            }

        // The same pattern applies to SENT acks that carry a sentAt. A message falls into at most
        // one of the two passes, because its status is either SEEN or SENT.
        messages.filter { it.needsSentAck() && it.sentAt != null }
            .forEach {
                notSentMessageDao.updateMessage(it)
                val _mess = messageForChatDao.findByUuid(it.uuid)
                if (_mess?.sentAt != it.sentAt
                    || _mess?.status != it.status) {
                    messageForChatDao.markSent(
                        uuid = it.uuid,
                        sentAt = it.sentAt!!,
                        status = MessageStatus.SENT,
                    )
                }
            }
    }

}
