package com.ixmero.notes

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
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
import com.ixmero.data.entity.note.Note
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.notes.base.common.NotesCommonFragment
import com.ixmero.notes.navigation.NotesNavigateImpl
import com.ixmero.notesapi.navigation.params.NotesParams
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.LocalDate

/** The notes of a day in one calendar, opened through NotesNavigate: write a note, see it, edit it. */
@RunWith(RobolectricTestRunner::class)
class NotesInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun AppCompatActivity.notes() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? NotesCommonFragment

    private fun AppCompatActivity.rows(): List<String> {
        val list = notes()?.view?.findViewById<RecyclerView>(R.id.recycler_view) ?: return emptyList()
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.note_title_text).text.toString() }
    }

    private fun AppCompatActivity.send(text: String) = notes()!!.requireView().run {
        findViewById<EditText>(R.id.edit_text).setText(text)
        findViewById<View>(R.id.action_button).performClick()
    }

    /** Signs ann in (with a complete profile when [named]), opens a calendar's notes of today on the feed tab's router. */
    private fun openNotes(named: Boolean, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        if (named) b.backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", b.ann.second); addProperty("first_name", "Ann"); addProperty("last_name", "Lee")
        })
        PrefUserInfo.updatesSince = ""
        val app = ApplicationProvider.getApplicationContext<Application>()
        val uploads = Robolectric.buildService(UploadService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), uploads.onBind(Intent()))
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        tab.getRouter().navigateTo(NotesNavigateImpl().notesScreen(NotesParams(Note.Type.CALENDAR_DATE, LocalDate.now(), "cal-1")))
        until { activity.notes()?.view != null }
        test(b, activity)
    }

    @Test
    fun `without a complete profile a note is not sent and the profile prompt shows`() = openNotes(named = false) { b, activity ->
        activity.send("Pick up the kids at 5")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(activity.rows().isEmpty() && b.backend.stored("notes").isEmpty())
    }
}
