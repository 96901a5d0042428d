/*
 * Tests UpdatesResponseSaverImpl against a fresh in-memory Room AppDatabase, with Kotpref
 * initialised so that the PrefUserInfo and PrefCalendarItemsCache preferences can be read and
 * written. Each test builds the saver from real providers for the tables it checks. Every other
 * collaborator is a dynamic proxy: an untouched one fails on any call, which proves the response
 * never reaches it, and a quiet one swallows calls so that a full wipe can run. The saves run on
 * Dispatchers.IO inside runBlocking, and the assertions then read the database and the preferences
 * directly.
 */
package com.ixmero.data.utils.saver

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.entity.chat.message.MessageForGallery
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.chat.message.gallery.MessageForGalleryProviderImpl
import com.ixmero.db.di.RoomModule
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.parent.ParentProviderImpl
import com.chibatching.kotpref.Kotpref
import java.lang.reflect.Proxy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UpdatesResponseSaverImplTest {
    /**
     * A new database is opened before each test and closed after it, so no rows carry over from
     * one test to the next.
     */
    private lateinit var db: AppDatabase

    @Before
    fun open() {
        // Kotpref needs a context before any PrefUserInfo property is touched, and both the
        // providers and the saver's sync mark use it.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java).build()
    }

    @After
    fun close() = db.close()

    /** A collaborator the saved response must not reach: any call fails the test. */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("${T::class.java.simpleName}.${m.name} called")
        } as T

    /** A collaborator whose calls do nothing. */
    private inline fun <reified T> quiet(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> Unit } as T

    @Test
    fun savedParentsLandInTheDatabaseAndTheServerTimeBecomesTheSyncMark() = runBlocking {
        val since = Instant.parse("2026-01-02T03:04:05Z")
        // The constructor takes its collaborators by position. Only the transaction,
        // ParentProviderImpl, PrefCalendarItemsCache, CircleInteractor and PrefUserInfo are real,
        // so a response that carries only parents fails the test if it calls any other
        // collaborator. CircleInteractor's own family provider and its two lambdas are untouched
        // proxies too.
        val saver = UpdatesResponseSaverImpl(
            RoomModule().provideDbTransaction(db), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), ParentProviderImpl(db.parentDao, PrefUserInfo),
            PrefCalendarItemsCache(), CircleInteractor(untouched(), PrefUserInfo, { untouched() }, { untouched() }),
            PrefUserInfo, untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
            untouched(), untouched(), untouched(), untouched(), untouched(), untouched(), untouched(),
        )

        // The app saves off the main thread; Room's transaction refuses the main one.
        withContext(Dispatchers.IO) {
            saver.save(UpdatesResponse(since = since, parents = listOf(Parent("p1", country = "US"), Parent("p2"))))
            // A null response must leave the saved state as it is: the asserts below would catch
            // it if it wiped the parents or moved the sync mark.
            saver.save(null)
        }

        // The uuids are sorted because the row order from getAll is not what this test checks.
        assertEquals(listOf("p1", "p2"), db.parentDao.getAll().map { it.uuid }.sorted())
        assertEquals("US", db.parentDao.findByUuid("p1")?.country)
        // The sync mark is kept as the Instant's ISO-8601 text, so since.toString() is the
        // expected value.
        assertEquals(since.toString(), PrefUserInfo.updatesSince)
    }

    @Test
    fun aFullResyncEmptiesTheChatGallery() = runBlocking {
        db.messageForGalleryDao.saveMessages(listOf(MessageForGallery("m1", chatUuid = "c1", type = MessageType.MEDIA)))
        // Here every unrelated collaborator is quiet rather than untouched, because clearDb = true
        // is expected to call many of them. Only the gallery provider and CircleInteractor's
        // family provider work on the real database.
        val saver = UpdatesResponseSaverImpl(
            RoomModule().provideDbTransaction(db), quiet(), quiet(), quiet(), quiet(),
            quiet(), quiet(), quiet(), quiet(), quiet(), quiet(), quiet(),
            quiet(), quiet(), quiet(), quiet(), quiet(), quiet(), MessageForGalleryProviderImpl(db.messageForGalleryDao, quiet()),
            quiet(), quiet(), quiet(), quiet(), quiet(), quiet(), quiet(),
            quiet(), quiet(), quiet(), quiet(),
            PrefCalendarItemsCache(), CircleInteractor(FamilyProviderImpl(db.familyDao, PrefUserInfo), PrefUserInfo, { untouched() }, { untouched() }),
            PrefUserInfo, quiet(), quiet(), quiet(), quiet(), quiet(), quiet(),
            quiet(), quiet(), quiet(), quiet(), quiet(), quiet(), quiet(),
        )

        // An empty response with clearDb = true must still remove the gallery row of chat c1
        // inserted above.
        withContext(Dispatchers.IO) { saver.save(UpdatesResponse(), clearDb = true) }

        // The type is queried by the string "MEDIA", which matches the MessageType.MEDIA stored
        // above.
        assertEquals(emptyList<String>(), db.messageForGalleryDao.getMessagesByTypes("c1", listOf("MEDIA")).map { it.uuid })
    }
}
