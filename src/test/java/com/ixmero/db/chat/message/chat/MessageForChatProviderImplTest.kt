/*
 * Builds MessageForChatProviderImpl over the DAOs of a fresh in-memory AppDatabase and
 * BackupAppDatabase per test, with PrefUserInfo.accountUuid set to "me" and a
 * LocallySeenProviderImpl reading the same preferences. Messages are read from the main database,
 * while messages not yet sent also have copies in the backup. Wiping the synced messages therefore
 * keeps those copies, and a later restore writes them back into the main tables. Reads that
 * combine tables (the meta, asset, delivery statuses, reply and locally seen set) are checked
 * through the provider's observing methods.
 */
package com.ixmero.db.chat.message.chat

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageHistory
import com.ixmero.data.entity.chat.message.MessageMeta
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.db.BackupAppDatabase
import kotlinx.coroutines.flow.first
import com.ixmero.data.model.seen.LocallySeen
import org.threeten.bp.Instant
import kotlinx.coroutines.runBlocking
import com.ixmero.common.usecase.seen.LocallySeenProviderImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The chat messages' provider on the app's database and its backup database. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MessageForChatProviderImplTest {
    /**
     * A new database is opened before each test and closed after it.
     */
    private lateinit var db: AppDatabase
    private lateinit var backup: BackupAppDatabase
    private lateinit var provider: MessageForChatProviderImpl

    @Before
    fun open() {
        val context = ApplicationProvider.getApplicationContext<Application>()
        Kotpref.init(context)
        PrefUserInfo.accountUuid = "me"
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // The backup is a second in-memory database. It is separate from db, so wiping db leaves
        // it untouched.
        backup = Room.inMemoryDatabaseBuilder(context, BackupAppDatabase::class.java).build()
        // The constructor takes its DAOs by position. The backup's message and asset DAOs come
        // after the main ones, and the last argument reads the locally seen set from PrefUserInfo.
        provider = MessageForChatProviderImpl(
            db.messageForChatDao, db.messageWithRelationsDao, db.messageMetaDao, db.assetDao, db.userCalendarDao,
            db.requestDao, db.expenseDao, db.eventDao, db.actionRequestDao, db.callDao, PrefUserInfo,
            db.callMemberDao, db.relativeDao, backup.messageForChatDao(), backup.assetDao(), LocallySeenProviderImpl(PrefUserInfo),
        )
    }

    @After
    fun close() {
        db.close()
        backup.close()
    }

    /** A wipe of the synced data keeps the messages not yet sent in the backup; the restore brings only those back. */
    @Test
    fun unsentMessagesOutliveTheWipeThroughTheBackup() = runBlocking {
        provider.insertMessage(MessageForChat("draft", chatUuid = "c", accountUuid = "me", status = MessageStatus.NOT_SEND))
        provider.insertMessage(MessageForChat("sent", chatUuid = "c", accountUuid = "me", status = MessageStatus.SENT))
        // Saved a second time (the upload updates it): no second row, no failure.
        provider.insertMessage(MessageForChat("draft", chatUuid = "c", accountUuid = "me", body = "hi", status = MessageStatus.NOT_SEND))

        // The main table is cleared, but the unsent "draft" is still listed by getUnsentMessages,
        // which the next asserts show.
        provider.deleteAllMessages()
        assertNull(provider.getMessageByUuid("draft"))
        assertEquals(listOf("draft"), provider.getUnsentMessages().map { it.uuid })
        // The backup holds the body "hi" from the second save, so its row was updated rather than
        // kept from the first insert.
        assertEquals(listOf("hi"), backup.messageForChatDao().observeMyMessages("me").first().map { it.body })

        // The restore writes "draft" back with the body "hi". "sent" had no backup copy and stays
        // gone.
        provider.restoreNotSentMessagesFromBackup()
        assertEquals("hi", provider.getMessageByUuid("draft")?.body)
        assertNull(provider.getMessageByUuid("sent"))
        assertEquals(listOf("draft"), provider.getPendingMessages().map { it.uuid })
    }

    /** The chat's first message from another member not seen yet: not the user's own, seen ones or ones seen here and not yet confirmed. */
    @Test
    fun firstIncomingUnseenMessageLeavesOutOwnSeenAndLocallySeen() = runBlocking {
        // The locally seen set lives in PrefUserInfo, which outlives the per-test databases, so it
        // is cleared before and after this test.
        PrefUserInfo.locallySeen = ""
        // at(m) is 10:m UTC on one fixed day, with m padded to two digits.
        fun at(minute: Int) = Instant.parse("2026-01-01T10:%02d:00Z".format(minute))
        provider.insertMessages(listOf(
            MessageForChat("mine", chatUuid = "c", accountUuid = "me", createdAt = at(0)),
            MessageForChat("seen", chatUuid = "c", accountUuid = "bob", createdAt = at(1), status = MessageStatus.SEEN),
            MessageForChat("later", chatUuid = "c", accountUuid = "bob", createdAt = at(3), status = MessageStatus.SENT),
            MessageForChat("first", chatUuid = "c", accountUuid = "bob", createdAt = at(2), status = MessageStatus.SENT),
            MessageForChat("other chat", chatUuid = "d", accountUuid = "bob", createdAt = at(0)),
        ))
        // Messages are ordered by createdAt, not by insertion: "first" at minute 2 beats "later"
        // at minute 3 although it was inserted after it. "mine" is the user's own, "seen" has
        // status SEEN, and "other chat" belongs to chat d.
        assertEquals("first", provider.observeFirstIncomingUnseenMessage("c").first()?.uuid)
        // Marking "first" as seen locally in chat c, with no status change in the database, moves
        // the answer on to "later".
        LocallySeenProviderImpl(PrefUserInfo).updateLocallySeen { it.copy(seenMessages = setOf(LocallySeen.SeenMessage("first", "c"))) }
        assertEquals("later", provider.observeFirstIncomingUnseenMessage("c").first()?.uuid)
        PrefUserInfo.locallySeen = ""
    }

    /** The info screen's message comes with its meta, its asset, its delivery statuses and the message it replies to. */
    @Test
    fun observedMessageCarriesItsRelations() = runBlocking {
        // The asset is tied to the replied-to message through their shared publicId "pub-1".
        db.assetDao.insert(Asset("a1", filename = "photo.jpg", publicId = "pub-1"))
        provider.insertMessages(
            listOf(
                MessageForChat("first", chatUuid = "c", body = "question", publicId = "pub-1", status = MessageStatus.SEEN),
                MessageForChat("answer", chatUuid = "c", body = "reply", replyMessageUuid = "first", status = MessageStatus.SENT),
            )
        )
        // The meta row and the history rows are keyed by messageUuid.
        db.messageMetaDao.insertAll(listOf(MessageMeta("answer", url = "https://example.org/x")))
        db.messageHistoryDao.insertHistory(
            listOf(
                MessageHistory(messageUuid = "answer", accountUuid = "other", status = MessageStatus.SEEN),
                MessageHistory(messageUuid = "first", accountUuid = "other", status = MessageStatus.SEEN),
            )
        )

        val message = provider.observeMessage("answer").first()!!
        assertEquals("reply", message.message.body)
        assertEquals("first", message.replyMessage?.message?.uuid)
        assertEquals("photo.jpg", message.replyMessage?.asset?.filename)
        // The statuses hold only the history rows of "answer", not those of "first".
        assertEquals(listOf("other"), message.statuses?.map { it.accountUuid })
        assertEquals("https://example.org/x", message.expandedMeta?.url)
        // When the chat uuid does not match the message's chat, the lookup returns null.
        assertNull(provider.getChatMessageByUuid("other-chat", "answer"))
    }
}
