/*
 * Tests NotesEditPresenter against real Room providers on in-memory databases. A hand-written
 * ApiNoteService and UploadFacade record their calls as strings in sent and queued, and a dynamic
 * proxy view records each view call in shown. setUp stores one calendar, one day in it, and three
 * notes on that day whose uuids name their status. Each test calls presenter actions, then polls
 * the recorded lists or the stored notes. moveFails switches the fake move between success and an
 * IOException, whose message must then reach the view through showError.
 */
package com.ixmero.notes

import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.api.requests.note.NotesFilterRequest
import com.ixmero.data.entity.cdn.UploadingEntity
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.entity.usercalendar.UserCalendar
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.db.AppDatabase
import com.ixmero.db.BackupAppDatabase
import com.ixmero.db.note.CalendarDateProviderImpl
import com.ixmero.db.note.NoteProviderImpl
import com.ixmero.db.usercalendar.UserCalendarProviderImpl
import com.ixmero.notes.base.edit.mvp.NotesEditPresenter
import com.ixmero.notes.base.edit.mvp.NotesEditView
import java.io.IOException
import java.lang.reflect.Proxy
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate

/** A note's actions (delete, edit, move) on the stored notes: which go to the server, which to the upload queue. */
@RunWith(RobolectricTestRunner::class)
class NotesEditPresenterTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    /**
     * Server calls as text, such as "update sent new text" or "delete sent"; tests compare the
     * whole list.
     */
    private val sent = mutableListOf<String>()
    /**
     * Upload queue calls as text: "upload uuid" or "cancel uuid".
     */
    private val queued = mutableListOf<String>()
    /**
     * Each view call as its method name followed by its arguments, with a Throwable reduced to its
     * message: showError with IOException("offline") is recorded as "showError offline".
     */
    private val shown = mutableListOf<String>()
    /**
     * Read each time move is called, so a test can flip it between two moves.
     */
    private var moveFails = false
    private lateinit var notes: NoteProviderImpl
    private lateinit var presenter: NotesEditPresenter

    private val api = object : ApiNoteService {
        override fun updateNote(note: Note): Deferred<Unit> = CompletableDeferred(Unit).also { sent += "update ${note.uuid} ${note.text}" }
        override fun deleteNote(noteUuid: String): Deferred<Unit> = CompletableDeferred(Unit).also { sent += "delete $noteUuid" }
        // A failed move is not recorded, so sent lists only moves that succeeded.
        override fun move(noteUuid: String, calendarUuid: String, date: LocalDate): Deferred<Unit> =
            if (moveFails) CompletableDeferred<Unit>().apply { completeExceptionally(IOException("offline")) }
            else CompletableDeferred(Unit).also { sent += "move $noteUuid $calendarUuid $date" }
        // Filter calls are not recorded and always answer an empty list.
        override fun filter(request: NotesFilterRequest): Deferred<List<Note>> = CompletableDeferred(emptyList())
        override fun filterForAllCalendars(request: NotesFilterRequest): Deferred<List<Note>> = filter(request)
    }

    private val uploads = object : UploadFacade {
        // Records the queued entity's uuid after casting it to Note.
        override fun enqueueUpload(entity: UploadingEntity) { queued += "upload ${(entity as Note).uuid}" }
        override fun start() = Unit
        override fun getUploadingEntities(): List<UploadingEntity> = emptyList()
        override fun observeUpload(entityUuid: String) = MutableSharedFlow<Throwable>()
        override fun observeUploads() = MutableSharedFlow<com.ixmero.data.entity.cdn.UploadingProgress>()
        override fun cancelUpload(entityUuid: String) { queued += "cancel $entityUuid" }
        override fun cancelAll() = Unit
    }

    @Before
    fun setUp() {
        // Initialised before PrefCalendar is constructed.
        Kotpref.init(app)
        val prefs = PrefCalendar()
        // allowMainThreadQueries lets runBlocking here and the reads in stored() run Room queries
        // on the test thread.
        val db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        val backup = Room.inMemoryDatabaseBuilder(app, BackupAppDatabase::class.java).allowMainThreadQueries().build()
        val dates = CalendarDateProviderImpl(db.calendarDateDao, backup.calendarDateBackupDao(), prefs)
        val calendars = UserCalendarProviderImpl(db.userCalendarDao, prefs)
        notes = NoteProviderImpl(db.noteDao, backup.noteBackupDao(), prefs, dates)
        runBlocking {
            calendars.insertAll(listOf(UserCalendar("home", title = "Home")))
            // The date of this day is what a successful move is later sent with.
            dates.update(CalendarDate("day", calendarUuid = "home", date = LocalDate.of(2030, 1, 2)))
            // Each uuid names its status, so a test reads as the case it covers: sent is SENT,
            // sending is SENDING, failed is ERROR.
            for ((uuid, status) in listOf("sent" to Note.Status.SENT, "sending" to Note.Status.SENDING, "failed" to Note.Status.ERROR))
                notes.update(Note(uuid, text = "text of $uuid", objectType = Note.Type.CALENDAR_DATE, objectUuid = "day", status = status))
        }
        presenter = NotesEditPresenter(notes, api, calendars, dates, uploads, SettingsUtils(), ResourceUtilsImpl(app))
        // The proxy answers hashCode, equals and toString itself with identity semantics, so these
        // calls never appear in shown; every other view method is recorded.
        presenter.attachView(Proxy.newProxyInstance(javaClass.classLoader, arrayOf(NotesEditView::class.java)) { proxy, m, args ->
            when (m.name) {
                "hashCode" -> System.identityHashCode(proxy)
                "equals" -> proxy === args[0]
                "toString" -> "view"
                else -> shown += (listOf(m.name) + (args ?: emptyArray()).map { (it as? Throwable)?.message ?: it.toString() }).joinToString(" ")
            }
        } as NotesEditView)
    }

    /**
     * Polls for up to 60000 ms. On failure the message is everything the view was shown, so a
     * timeout shows how far the presenter got.
     */
    private fun <T> awaitThat(expected: T, actual: () -> T) {
        val end = System.currentTimeMillis() + 60000
        // Each round runs the queued main-looper tasks, so work posted to the main thread can
        // finish.
        while (actual() != expected && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(5) }
        assertEquals(shown.toString(), expected, actual())
    }

    /**
     * Reads from the provider directly, bypassing the presenter.
     */
    private fun stored(uuid: String) = runBlocking { notes.findByUuid(uuid) }

    @Test
    fun deleteGoesToTheServerOnlyForSentNotesAndOnlyCancelsAnUploadingOne() {
        presenter.deleteNote("sent")
        presenter.deleteNote("failed")
        presenter.deleteNote("sending")
        // Only the SENDING note's upload is cancelled; the other two notes never touch the queue.
        awaitThat(listOf("cancel sending")) { queued.toList() }
        awaitThat(true) { stored("failed")?.deleted }
        awaitThat(true) { stored("sent")?.deleted }
        // The server is asked to delete only the SENT note; the ERROR note is marked deleted
        // without any server call.
        assertEquals(listOf("delete sent"), sent)
        // The uploading note keeps its SENDING status.
        assertEquals(Note.Status.SENDING, stored("sending")?.status)
    }

    @Test
    fun editSendsTheNewTextOrResendsAFailedNote() {
        // editNote acts on the note that onClickEditNote loaded, so the shown text is awaited
        // before editing.
        presenter.onClickEditNote("sent")
        awaitThat(true) { "showNoteText text of sent" in shown }
        presenter.editNote("new text")
        // Editing a SENT note calls updateNote with the new text.
        awaitThat(listOf("update sent new text")) { sent.toList() }
        awaitThat(true) { "onEditFinished" in shown }

        presenter.onClickEditNote("failed")
        awaitThat(true) { "showNoteText text of failed" in shown }
        presenter.editNote("again")
        // Editing a failed note queues it for upload instead of sending it: sent still holds only
        // the earlier update.
        awaitThat(listOf("upload failed")) { queued.toList() }
        assertEquals(1, sent.size)
    }

    @Test
    fun aFailedNoteEditedIsResentWithItsNewText() {
        presenter.onClickEditNote("failed")
        awaitThat(true) { "showNoteText text of failed" in shown }
        presenter.editNote("again")
        awaitThat(listOf("upload failed")) { queued.toList() }
        // The stored note already carries the new text when it is queued.
        assertEquals("again", stored("failed")?.text)
    }

    @Test
    fun moveOffersTheNoteCalendarAndAFailedMoveKeepsTheStatus() {
        presenter.onClickMoveToCalendar("sent")
        // Only the prefix of the first picker item is checked: the stored calendar with its uuid
        // and title.
        awaitThat(true) { shown.any { it.startsWith("showMoveToCalendar UserCalendarPickerItem(uuid=home, title=Home") } }
        moveFails = true
        // The note picked by onClickMoveToCalendar must stay selected across both moveToCalendar
        // calls.
        presenter.moveToCalendar("work")
        awaitThat(true) { "showError offline" in shown }
        // A failed move must leave the stored status at SENT.
        awaitThat(Note.Status.SENT) { stored("sent")?.status }

        moveFails = false
        presenter.moveToCalendar("work")
        // The retry carries the note's uuid, the chosen calendar uuid and the date of the note's
        // day.
        awaitThat(listOf("move sent work 2030-01-02")) { sent.toList() }
        // No error other than the first offline one was shown.
        assertNull(shown.firstOrNull { it.startsWith("showError") && it != "showError offline" })
    }
}
