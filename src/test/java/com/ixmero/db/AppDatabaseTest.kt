/*
 * Exercises the DAO queries of AppDatabase directly on a fresh in-memory Room database per test,
 * checking the filters, counts, updates and deletes that the providers build on. Each test inserts
 * a few rows that differ in one column at a time, such as account, family, chat, status, time or
 * the deleted flag, so each assertion shows which column a query filters on. The database is built
 * without allowMainThreadQueries, so the blocking reads are moved to Dispatchers.IO. The last test
 * goes through RelationProviderImpl, which reads the signed-in account from PrefUserInfo, so that
 * test initialises Kotpref first.
 */
package com.ixmero.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.entity.event.Event
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.entity.request.Request
import com.ixmero.data.entity.request.RequestState
import com.ixmero.data.entity.request.RequestType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {
    /**
     * A new database is opened before each test and closed after it.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    @Test
    fun opensAtSchema36WithRoomValidationPassing() {
        // Opening runs createAllTables and then onValidateSchema over all 42 tables; a mismatch throws.
        assertEquals(36, db.openHelper.writableDatabase.version)
    }

    @Test
    fun relativesOfMyFamily() = runBlocking {
        val dao = db.relativeDao
        dao.insertAll(
            listOf(
                Relative("r1", accountUuid = "me", familyUuid = "fam", relationType = RelationType.PARENT),
                Relative("r2", accountUuid = "me", familyUuid = "fam", relationType = RelationType.CHILD),
                Relative("r3", accountUuid = "other", familyUuid = "fam", relationType = RelationType.PARENT),
                Relative("r4", accountUuid = "me", familyUuid = "fam2", relationType = RelationType.PARENT),
            ),
        )
        // Three filters combine here: account "me", type PARENT given as its toString, and family
        // "fam". r2 differs in type, r3 in account and r4 in family, so only r1 passes.
        val parents = dao.getFamilyRelativesByTypes("me", listOf(RelationType.PARENT.toString()), "fam")
        assertEquals(listOf("r1"), parents.map { it.uuid })
        // Without the account filter, both PARENT rows of "fam" match whoever owns them. The
        // result is compared as a set because its order is not fixed.
        assertEquals(setOf("r1", "r3"), dao.findByTypesAndUuid(listOf("PARENT"), "fam").map { it.uuid }.toSet())
        // This counts every row of account "me" across all families and types: r1, r2 and r4.
        assertEquals(3, dao.getMyRelativeCount("me"))
        assertEquals("r2", dao.getRelativeByUuid("r2")?.uuid)
        // deleteByFamily returns the number of rows it removed: r1, r2 and r3 of "fam". r4 of
        // "fam2" stays.
        assertEquals(3, dao.deleteByFamily("fam"))
        assertEquals(listOf("r4"), dao.getAll().map { it.uuid })
    }

    @Test
    fun chatMessagesSendStateAndDayCount() = runBlocking {
        val dao = db.messageForChatDao
        val t0 = Instant.parse("2024-05-01T10:00:00Z")
        dao.insertMessages(
            listOf(
                MessageForChat(uuid = "m1", chatUuid = "c1", accountUuid = "me", createdAt = t0, status = MessageStatus.NOT_SEND),
                MessageForChat(uuid = "m2", chatUuid = "c1", accountUuid = "you", createdAt = t0.plusSeconds(3600), status = MessageStatus.SENT),
                MessageForChat(uuid = "m3", chatUuid = "c2", accountUuid = "me", createdAt = t0, status = MessageStatus.NOT_SEND),
            ),
        )
        // m3 is also NOT_SEND but belongs to chat c2, and m2 is SENT, so both the chat filter and
        // the status filter apply.
        assertEquals(listOf("m1"), dao.getNotSentByChat("c1", MessageStatus.NOT_SEND).map { it.uuid })

        // markSent sets both the status and sentAt of a single message, and the next asserts read
        // them back.
        dao.markSent("m1", t0.plusSeconds(5), MessageStatus.SENT)
        val sent = dao.findByUuid("m1")!!
        assertEquals(MessageStatus.SENT, sent.status)
        assertEquals(t0.plusSeconds(5), sent.sentAt)
        // Once m1 is marked sent, m3 is the only NOT_SEND message left in any chat.
        assertEquals(listOf("m3"), dao.getNotSentMessages(MessageStatus.NOT_SEND).map { it.uuid })

        // Half-open window: a message at exactly `to` is not counted.
        assertEquals(1, dao.countByChatBetween("c1", t0, t0.plusSeconds(3600)))
        // m1 at exactly t0 counts in both calls, so the lower end is inclusive. m2 at t0 + 3600 s
        // counts only once the upper end moves one second past it, giving 1 and then 2.
        assertEquals(2, dao.countByChatBetween("c1", t0, t0.plusSeconds(3601)))

        dao.deleteByChat("c1")
        // Asking for every MessageStatus value returns all rows, so after c1 is deleted only c2's
        // m3 is left.
        assertEquals(listOf("m3"), dao.getByStatuses(MessageStatus.values().toList()).map { it.uuid })
    }

    @Test
    fun eventsInRangeAndRequestsByState() = runBlocking {
        val events = db.eventDao
        events.insertAll(
            listOf(
                Event("e1", title = "Pickup", from = Instant.parse("2024-05-02T09:00:00Z"), deleted = false, calendarUuids = listOf("cal")),
                Event("e2", from = Instant.parse("2024-05-02T12:00:00Z"), deleted = false),
                Event("e3", from = Instant.parse("2024-06-02T09:00:00Z"), deleted = false),
            ),
        )
        // e2 lies inside the queried range, so its absence below comes from markDeleted and not
        // from the range. e3 lies after the range.
        events.markDeleted("e2")
        // getBetween takes its bounds as ISO-8601 strings, not as Instants.
        val inMay = events.getBetween("2024-05-01T00:00:00Z", "2024-05-31T23:59:59Z")
        assertEquals(listOf("e1"), inMay.map { it.uuid })
        // e1 has a single calendar uuid, which the short form exposes as firstCalendarUuid.
        val short = withContext(Dispatchers.IO) { events.getShortByUuid("e1")!! }
        assertEquals("Pickup", short.title)
        assertEquals("cal", short.firstCalendarUuid)

        val requests = db.requestDao
        requests.insertAll(
            listOf(
                Request("q1", type = RequestType.TRADE, state = RequestState.APPROVED, accountUuid = "me", title = "Swap"),
                Request("q2", type = RequestType.INVOICE, state = RequestState.REJECTED, whoUuid = "me"),
                Request("q3", type = RequestType.INVOICE, state = RequestState.REJECTED, accountUuid = "x", whoUuid = "y"),
            ),
        )
        // Here the state is passed as the enum's name.
        assertEquals(listOf("q1"), requests.getByStates(listOf(RequestState.APPROVED.name)).map { it.uuid })
        // A request matches when "me" is either its accountUuid (q1) or its whoUuid (q2). q3 has
        // neither. first() takes the Flow's current value.
        assertEquals(setOf("q1", "q2"), requests.observeByMyUuid("me").first()!!.map { it.uuid }.toSet())
        assertEquals(RequestType.TRADE, withContext(Dispatchers.IO) { requests.getShortByUuid("q1")!!.type })
        // This removes both INVOICE requests, q2 and q3, whatever their state or owner.
        requests.deleteByTypes(listOf(RequestType.INVOICE.name))
        assertEquals(listOf("q1"), requests.observeAll().first()!!.map { it.uuid })
    }

    @Test
    fun subscriptionDeleteByUuidRemovesTheRow() = runBlocking {
        val dao = db.subscriptionDao
        // No uuid is passed, so info.uuid is the one the object was built with. The test only
        // needs that value to stay the same between calls.
        val info = AppCloseSubscriptionInfo(productId = "monthly", canBePurchased = true)
        dao.upsert(info)
        assertEquals("monthly", dao.observeByUuid(info.uuid).first()?.productId)

        // deleteByUuid returns the number of rows it removed: 1 the first time, and 0 once the row
        // is gone, without throwing.
        assertEquals(1, dao.deleteByUuid(info.uuid))
        // observeByUuid emits null when no row matches.
        assertNull(dao.observeByUuid(info.uuid).first())
        assertEquals(0, dao.deleteByUuid(info.uuid))
    }

    @Test
    fun profileSettingsKeepTheirChatOptions() = runBlocking {
        // ChatSettings is nested inside ProfileSettings. The read-back checks that both of its
        // fields survive the round trip through the settings row.
        db.profileSettingsDao.upsert(ProfileSettings(chats = ChatSettings(messageSound = false, outboundMessageColor = "blue")))
        val chats = db.profileSettingsDao.observeSettings().first()?.chats
        assertEquals(listOf(false, "blue"), listOf(chats?.messageSound, chats?.outboundMessageColor))
    }

    @Test
    fun myRoleInAFamilyAndDeletingAFamilysRelations() = runBlocking {
        // Kotpref must be ready before PrefUserInfo is written, and RelationProviderImpl takes the
        // signed-in account from PrefUserInfo.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        PrefUserInfo.accountUuid = "me"
        val relations = RelationProviderImpl(db.relationDao, PrefUserInfo)
        relations.insertAll(
            listOf(
                Relation("a", accountUuid = "me", familyUuid = "fam", relationType = RelationType.PARENT),
                Relation("b", accountUuid = "other", familyUuid = "fam", relationType = RelationType.CHILD),
                Relation("c", accountUuid = "me", familyUuid = "fam2", relationType = RelationType.CHILD),
            ),
        )
        // getFamilyMembers returns the RelationType of the signed-in account's row in the given
        // family. "me" is PARENT in "fam", and "b"'s CHILD row in the same family does not affect
        // the result.
        assertEquals(RelationType.PARENT, relations.getFamilyMembers("fam"))
        // It returns null when the account has no relation in that family.
        assertNull(relations.getFamilyMembers("fam3"))
        relations.deleteByFamily("fam")
        // Both rows of "fam" are removed whatever their account, so only "c" remains.
        assertEquals(1, relations.count())
        assertEquals(RelationType.CHILD, relations.getFamilyMembers("fam2"))
    }
}
