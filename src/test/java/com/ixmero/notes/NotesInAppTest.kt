/*
 * Runs the notes screen inside a signed-in host activity against a local backend wrapped by
 * CallsBackend. shareCalendar seeds a shared circle, group and calendar. openNotesAs writes an
 * account's tokens into PrefUserInfo, binds a real UploadService, hosts a feed tab and waits until
 * the first updates fetch sets updatesSince; only then does it run the seed and navigate to the
 * calendar's notes for today. Tests type and send notes or pick files through activity results.
 * They check the rows laid out in the recycler view, the notes table read through a separate Room
 * connection to the app's database file, and the backend's stored records. The last test uses
 * NotesAdapter alone.
 */
package com.ixmero.notes

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.widget.ProgressBar
import androidx.core.view.isVisible
import androidx.room.Room
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.ixmero.asset.download.DownloadService
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import java.io.File
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.threeten.bp.Instant
import androidx.test.core.app.ApplicationProvider
import com.ixmero.asset.upload.UploadService
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.AppCommon
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notes.base.common.adapter.NoteAdapterItem
import com.ixmero.notes.base.common.adapter.NotesAdapter
import com.ixmero.media.localpreview.LocalPreviewFragment
import com.kbeanie.multipicker.api.entity.ChosenFile
import com.ixmero.notes.navigation.NotesNavigateImpl
import com.ixmero.notesapi.navigation.params.NotesParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/** The notes of a day in one calendar, opened through NotesNavigate: write a note, see it, edit it. */
@RunWith(RobolectricTestRunner::class)
class NotesInAppTest {

    /**
     * Clears the stored account before each test, so no token or account from an earlier test
     * carries over.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Same polling as in the media tests: idle, sleep 10 ms, stop at 60000 ms, then one final
     * asserted check.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Finds the tab by the tag it was added with, then the screen in its container. Returns null
     * while the tab is absent or another screen is on top.
     */
    private fun AppCompatActivity.notes() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? NotesCommonFragment

    /**
     * The recycler is measured and laid out at 1080 by 1920 on every call so that it binds its
     * rows. childCount then counts only the attached rows that fit that area.
     */
    private fun AppCompatActivity.rowViews(): List<View> {
        // Empty until the notes screen has a view, so callers can poll on it.
        val list = notes()?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Throws on a row without note_title_text, so use it only when every row has a title.
     */
    private fun AppCompatActivity.rows() = rowViews().map { it.findViewById<TextView>(R.id.note_title_text).text.toString() }

    /**
     * Opens a second Room connection on the app's database file appclose.db for every call and
     * closes it after the block.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    /**
     * Types into the bar's edit text, then presses its action button, as a user sends a note.
     */
    private fun AppCompatActivity.send(text: String) = notes()!!.requireView().run {
        findViewById<EditText>(R.id.edit_text).setText(text)
        findViewById<View>(R.id.action_button).performClick()
    }

    /** Signs ann in (with a complete profile when [named]), opens a calendar's notes of today on the feed tab's router. */
    private fun openNotes(named: Boolean, seed: () -> Unit = {}, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        b.shareCalendar()
        // The test runs while the activity from setup() is resumed.
        test(b, b.openNotesAs(b.ann, named, seed).get())
    }

    /** Both accounts in the circle "home", whose calendar cal-1 (in its group) the backend keeps. */
    private fun CallsBackend.shareCalendar() {
        shareCircle()
        // The group is tied to the circle through family_uuid, and the calendar to the group
        // through calendar_group_uuid.
        backend.push("calendar_groups", "create", JsonObject().apply { addProperty("uuid", "group-1"); addProperty("family_uuid", "home") })
        backend.push("user_calendars", "create", JsonObject().apply { addProperty("uuid", "cal-1"); addProperty("calendar_group_uuid", "group-1") })
    }

    /** Signs [account] in on a device that has fetched nothing yet, as [openNotes] does. */
    private fun CallsBackend.openNotesAs(account: Pair<String, String>, named: Boolean, seed: () -> Unit = {}): ActivityController<SignedInHostActivity> {
        // Named means an accounts record with a first and a last name is pushed; without it no
        // profile exists, which the profile prompt test relies on.
        if (named) backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", account.second); addProperty("first_name", if (account == ann) "Ann" else "Bob"); addProperty("last_name", "Lee")
        })
        // account.first is stored as the access token and account.second as the account uuid.
        PrefUserInfo.accessToken = account.first
        PrefUserInfo.accountUuid = account.second
        // A blank value means nothing has been fetched yet; the wait below ends when the first
        // fetch sets it.
        PrefUserInfo.updatesSince = ""
        val app = ApplicationProvider.getApplicationContext<Application>()
        // A real UploadService is created, and the shadow application hands its binder to any
        // bindService call for that component.
        val uploads = Robolectric.buildService(UploadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), uploads.onBind(Intent()))
        val controller = Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        val activity = controller.get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        // Tagged with the tab's name, which notes() uses to find it.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // The seed runs only after the first fetch has finished.
        until { PrefUserInfo.updatesSince.isNotBlank() }
        seed()
        // Today's notes of calendar cal-1.
        tab.getRouter().navigateTo(NotesNavigateImpl().notesScreen(NotesParams(Note.Type.CALENDAR_DATE, LocalDate.now(), "cal-1")))
        until { activity.notes()?.view != null }
        return controller
    }

    @Test
    fun `without a complete profile a note is not sent and the profile prompt shows`() = openNotes(named = false) { b, activity ->
        activity.send("Pick up the kids at 5")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // While the prompt shows, there is neither a row nor a backend note record.
        assertTrue(activity.rows().isEmpty() && b.backend.stored("notes").isEmpty())
    }

    @Test
    fun `a sent note stays sent when the day's notes load again`() = openNotes(named = true) { b, activity ->
        // the screen has its day once the day's notes are loaded: the note is sent on it
        until { activity.notes()?.presenter?.currentNoteObject != null }
        activity.send("Pick up the kids at 5")
        // Waits for both sides: a record on the backend, and the one local note marked SENT.
        until { b.backend.stored("notes").isNotEmpty() && db { noteDao.getAllNotes() }.singleOrNull()?.status == Note.Status.SENT }
        // the co-parent adds a note too, which only the day's notes loading again brings
        val kept = b.backend.stored("notes").single()
        // Posted with the co-parent account's token.
        b.post("notes", kept.deepCopy().apply { addProperty("uuid", "n-bob"); addProperty("text", "Got it") }.toString(), b.bob.first)
        (activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment).getRouter()
            .navigateTo(NotesNavigateImpl().notesScreen(NotesParams(Note.Type.CALENDAR_DATE, LocalDate.now(), "cal-1")))
        // Opening the same day again loads its notes again; the second note appearing in the
        // database marks that load as done.
        until { db { noteDao.getNote("n-bob") } != null }
        // Both notes are SENT, so loading again did not change the status of the note sent from
        // this device.
        assertEquals(listOf(Note.Status.SENT, Note.Status.SENT), db { noteDao.getAllNotes() }.map { it.status })
    }

    @Test
    fun `a day note shows in the co-parent's notes of that day, on a device that fetches it afresh`() = CallsBackend().use { b ->
        b.shareCalendar()
        // The co-parent's device comes first; it is named, so its note can be sent.
        val bobs = b.openNotesAs(b.bob, named = true)
        // the screen has its day once the day's notes are loaded
        until { bobs.get().notes()?.presenter?.currentNoteObject != null }
        bobs.get().send("Bring the cleats")
        until { db { noteDao.getAllNotes() }.singleOrNull()?.status == Note.Status.SENT }
        // bob's device goes to the background; ann signs in, and what her device shows comes from the backend
        bobs.pause().stop().destroy()
        until { !AppCommon.instance.dependencies.wsConnector.get().isConnected() }
        // updatesSince is reset for the new account, so its rows can only come from what the
        // backend returns.
        val anns = b.openNotesAs(b.ann, named = false).get()
        // Exactly one row, holding the co-parent's text.
        until { anns.rows() == listOf("Bring the cleats") }
    }

    @Test
    fun `a picked video goes to the preview first and, kept there, becomes a note`() = openNotes(named = true) { calls, activity ->
        val video = File(ApplicationProvider.getApplicationContext<Application>().filesDir, "goal.mp4").apply { writeBytes(ByteArray(16)) }
        // Hands the presenter a chosen file Uri and its mime type, as the picker would.
        activity.notes()!!.presenter.attachChosenFiles(listOf(ChosenFile().apply { rawQueryUri = Uri.fromFile(video).toString() }), "video/mp4")
        val tab = (activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment).childFragmentManager
        // A video first opens the local preview instead of becoming a note at once.
        until { tab.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) is LocalPreviewFragment }
        tab.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)!!.requireView().findViewById<View>(com.ixmero.androidapp.R.id.toolbar_action_button).performClick()
        // Done once the notes screen is back, one note is stored locally and the backend holds one
        // note record.
        until { activity.notes() != null && db { noteDao.count() } == 1 && calls.backend.stored("notes").size == 1 } // its upload is done
    }

    /** [name] uploaded to the backend's CDN as the app uploads attachments: the asset record it answers. */
    private fun upload(name: String, bytes: ByteArray): Asset = OkHttpClient().newCall(Request.Builder().url(Server.PROD.restUrl + "cdn/attachments")
        .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty())
        .post(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, bytes.toRequestBody("application/pdf".toMediaType())).build()).build())
        .execute().use { Gson().fromJson(JsonParser.parseString(it.body!!.string()).asJsonObject["file"], Asset::class.java) }

    /**
     * A SENT note on day-1 with one attachment given by public id. local is its device path, or
     * null for a file that so far exists only on the backend.
     */
    private fun note(uuid: String, publicId: String, local: String?, at: String) = Note(uuid, attachments = listOf(publicId), localAttachment = local,
        createdAt = Instant.parse(at), objectType = Note.Type.CALENDAR_DATE, objectUuid = "day-1", status = Note.Status.SENT)

    @Test
    fun `a day's photo and file notes show as photo and file rows, a tapped file downloads with its progress and then opens, an empty day shows the empty view`() {
        // Set inside the seed and read by the test lambda after it.
        lateinit var file: Asset
        openNotes(named = false, seed = {
            val app = ApplicationProvider.getApplicationContext<Application>()
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(DownloadService.createIntent(app), ComponentName(app, DownloadService::class.java),
                Robolectric.buildService(DownloadService::class.java).create().get().onBind(null))
            val photo = Uri.fromFile(File(app.filesDir, "kids.jpg").apply { writeBytes(ByteArray(16)) }).toString()
            file = upload("plan.pdf", "the plan".toByteArray())
            db {
                // Links day-1 to cal-1 and today, the day the notes screen opens.
                calendarDateDao.insertDaysInfo(listOf(CalendarDate("day-1", calendarUuid = "cal-1", date = LocalDate.now())))
                // The photo asset exists only on the device, with its file path. The file asset is
                // stored as the backend answered it, with no local path.
                assetDao.insertAll(listOf(Asset("local_p1", filename = "kids.jpg", mimetype = "image/jpeg", publicId = "p1", localOriginalPath = photo), file))
                // One photo note with a local attachment and one file note without; the test
                // expects the photo row first.
                noteDao.insertNotes(listOf(note("n-photo", "p1", photo, "2026-03-01T09:00:00Z"), note("n-file", file.publicId!!, null, "2026-03-01T10:00:00Z")))
            }
        }) { _, activity ->
            until { activity.rowViews().size == 2 }
            // Destructuring fails unless both rows are laid out.
            val (photoRow, fileRow) = activity.rowViews()
            assertTrue(photoRow.findViewById<View>(R.id.photo_image) != null && fileRow.findViewById<View>(R.id.file_info_layout) != null)
            assertEquals("plan.pdf", fileRow.findViewById<TextView>(R.id.file_title_text).text.toString())
            // With rows present, the empty view is gone.
            assertEquals(View.GONE, activity.notes()!!.requireView().findViewById<View>(R.id.notes_empty).visibility)
            // the presenter's download progress reaches the file's row
            val loading = DownloadingProgress.State.InProgress.Loading(40, "4 B")
            // Calls the view state directly for the file's public id, bypassing any download, so
            // only the row's progress binding is tested.
            activity.notes()!!.presenter.viewState.showDownloadingProgress(listOf(DownloadingProgress("NotesCommonPresenter", loading, file.publicId!!)))
            // Row 1 is the file row; its progress bar must be visible and read 40.
            until { activity.rowViews()[1].findViewById<ProgressBar>(R.id.progress_bar).run { isVisible && progress == 40 } }
            // The first tap downloads the file; the asset's local path is filled once the download
            // is done.
            activity.rowViews()[1].performClick()
            until { db { assetDao.getByPublicId(file.publicId!!) }?.localOriginalPath != null }
            // A second tap on the downloaded file opens it through a chooser, whose wrapped intent
            // carries the pdf type.
            activity.rowViews()[1].performClick()
            until { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("application/pdf", opened.type)
            (activity.supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment).getRouter()
                .navigateTo(NotesNavigateImpl().notesScreen(NotesParams(Note.Type.CALENDAR_DATE, LocalDate.now().plusDays(1), "cal-1")))
            // Waits for both tomorrow's params and a view, since notes() can still return the
            // previous screen for a while.
            until { activity.notes()?.params?.date == LocalDate.now().plusDays(1) && activity.notes()?.view != null }
            // Tomorrow has no notes, so the empty view shows.
            until { activity.notes()!!.requireView().findViewById<View>(R.id.notes_empty).isVisible }
            assertTrue(activity.rowViews().isEmpty())
        }
    }

    @Test
    fun `a file picked through the bar's attach image is sent as a note and shows as its row`() = openNotes(named = true) { b, activity ->
        val file = Uri.fromFile(File(ApplicationProvider.getApplicationContext<Application>().filesDir, "plan.pdf").apply { writeBytes("the plan".toByteArray()) })
        // The attach image button starts a picker for result; the next started intent is answered
        // with the pdf.
        activity.notes()!!.requireView().findViewById<View>(R.id.image_view).performClick()
        shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(file))
        // A backend note record with exactly one attachment shows that the file was uploaded and
        // the note was sent.
        until { b.backend.stored("notes").any { it.getAsJsonArray("attachments")?.size() == 1 } }
        // a picked pdf is a document row named after the file
        until { activity.rowViews().any { row -> ArrayList<View>().also { row.findViewsWithText(it, "plan.pdf", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() } }
    }

    @Test
    fun `a progress update that comes while a new list is diffed keeps the new list`() {
        // Text rows with zero size and no thumbnails.
        val row = { uuid: String -> NoteAdapterItem(uuid, LocalDate.now(), ZonedDateTime.now(), type = NoteAdapterItem.Type.TEXT,
            status = Note.Status.SENT, noteObjectType = Note.Type.CALENDAR_DATE, width = 0, height = 0, hasThumbnails = false) }
        val adapter = NotesAdapter(onClick = {})
        adapter.submitList(listOf(row("n1")))
        // Submitted right after the first list, so the progress update below can arrive while this
        // list is still being compared.
        adapter.submitList(listOf(row("n1"), row("n2")))
        // An empty progress update must not bring back the older one-row list.
        adapter.showDownloadingProgress(emptyList())
        // Passes once the current list settles on both rows.
        until { adapter.currentList.map { it.uuid } == listOf("n1", "n2") }
    }
}
