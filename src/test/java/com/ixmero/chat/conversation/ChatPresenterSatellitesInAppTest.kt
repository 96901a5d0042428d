/*
 * Runs the signed-in app under Robolectric against a CallsBackend. Each test first pushes chat c1
 * and its messages, then builds the chats tab in SignedInHostActivity with chatsTab. chatsTab has
 * to come first because it binds the download service, blanks the shared PrefUserInfo sync fields
 * and waits until updatesSince is set again. A test then opens a conversation through the tab's
 * router and polls with until for what the backend state implies. Checks on message rows go
 * through rows(), which forces a layout so that messages outside the window have no view.
 */
package com.ixmero.chat.conversation

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ixmero.chat.databinding.FragmentChatFindExportBinding
import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import org.threeten.bp.Instant
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.asset.download.DownloadService
import com.ixmero.asset.upload.UploadService
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.R
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** What the conversation's presenter shows besides its messages: the first new message, upload progress, load failures. */
@RunWith(RobolectricTestRunner::class)
class ChatPresenterSatellitesInAppTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Measures and lays out the list at exactly 1080 by 1920 pixels before reading its children,
     * so rows exist without waiting for a frame. Only the views this pass attaches are returned,
     * so the count can be below the adapter's item count when messages lie outside that window.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * at is an ISO-8601 instant string and account is the sender's account uuid; chat c1 and
     * status sent are fixed.
     */
    private fun message(uuid: String, account: String, body: String, at: String) = JsonObject().apply {
        addProperty("uuid", uuid); addProperty("chat_uuid", "c1"); addProperty("account_uuid", account)
        addProperty("body", body); addProperty("created_at", at); addProperty("status", "sent")
    }

    /** Signed in as ann, the backend holding chat c1 with bob and [messages]: the chats tab as MainActivity adds it. */
    private fun chatsTab(calls: CallsBackend, vararg messages: JsonObject): TabContainerFragment {
        // No real service runs under the test runner, so any bindService call for DownloadService
        // receives the binder of an instance that Robolectric builds and creates here.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java),
            Robolectric.buildService(DownloadService::class.java).create().get().onBind(null))
        calls.backend.push("chats", "create", JsonObject().apply {
            addProperty("uuid", "c1"); addProperty("type", "chat")
            add("member_uuids", JsonArray().apply { add(calls.ann.second); add(calls.bob.second) })
        })
        messages.forEach { calls.backend.push("messages", "create", it) }
        // PrefUserInfo keeps its values across tests, so both fields are blanked; the wait below
        // treats a non-blank updatesSince as the app having written it again.
        PrefUserInfo.locallySeen = ""
        PrefUserInfo.updatesSince = ""
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        until { tab.screen() is ChatListFragment && PrefUserInfo.updatesSince.isNotBlank() }
        return tab
    }

    private fun TabContainerFragment.screen() = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** The conversation of [chatUuid] opened on the tab's router as the chats list opens it. */
    private fun TabContainerFragment.open(chatUuid: String): View {
        // Uses the same command builder the app uses, with a null second parameter, instead of
        // tapping a row in the list.
        getRouter().navigateTo(ChatNavigateImpl().chatConversation(ChatConversationParams(chatUuid, null)))
        until { screen() is ChatFragment }
        return screen()!!.requireView()
    }

    @Test
    fun `the first of bob's messages not yet seen is marked new when the conversation opens, until the user answers`() {
        CallsBackend().use { calls ->
            val tab = chatsTab(calls, message("m0", calls.ann.second, "Where are you?", "2026-01-01T09:00:00Z"),
                message("m1", calls.bob.second, "Running late", "2026-01-01T10:00:00Z"),
                message("m2", calls.bob.second, "Ten minutes", "2026-01-01T10:05:00Z"))
            val conversation = tab.open("c1")
            val messages = conversation.findViewById<RecyclerView>(R.id.messagesView)
            // A row counts as marked when the layout manager gives it a top decoration taller than
            // zero. For m0 (ann's), m1 and m2 (both bob's) the expected pattern is false, true,
            // false, so only the first of bob's unseen messages carries the mark.
            fun marked() = messages.rows().map { messages.layoutManager!!.getTopDecorationHeight(it) > 0 }
            until { messages.rows().size == 3 && marked() == listOf(false, true, false) }
            // both are then seen at the backend; the mark stays while the conversation is open
            until { calls.backend.messages("c1").count { it.get("status").asString == "seen" } == 2 }
            assertEquals(listOf(false, true, false), marked())

            conversation.findViewById<EditText>(R.id.message_input_edit_text).setText("On my way")
            conversation.findViewById<View>(R.id.message_input_action_button).performClick()
            until { messages.rows().size == 4 && marked().none { it } }
        }
    }

    @Test
    fun `a picked file shows its upload's progress on its row until it is sent`() {
        CallsBackend().use { calls ->
            val conversation = chatsTab(calls).open("c1")
            // the user attaches once the conversation has loaded (and follows the uploads' progress)
            val messages = conversation.findViewById<RecyclerView>(R.id.messagesView)
            // A non-null adapter is taken as the conversation having loaded, before anything is
            // attached.
            until { messages.adapter != null }
            // Built only after the conversation loads and bound the same way as the download
            // service, so the app gets this instance's binder and the test can later read
            // isUploading from it.
            val uploads = Robolectric.buildService(UploadService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), uploads.onBind(Intent()))
            // 64,000 random bytes in the app's cache directory, returned below as a file Uri in
            // place of a picker's choice.
            val file = File(app.cacheDir, "plan.png").apply { writeBytes(Random.nextBytes(64_000)) }
            val activity = conversation.context as AppCompatActivity
            // The leading icon starts an activity for result; the test answers that request with
            // RESULT_OK and the file's Uri.
            conversation.findViewById<View>(R.id.message_input_leading_icon).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
            // The main thread runs one task at a time: what it shows comes in the order it happened, however fast the upload is
            fun bar() = messages.rows().singleOrNull()?.findViewById<View>(R.id.a1)
            // Steps the main looper by hand instead of using until: it runs one task per loop and
            // checks the view between tasks, so a visible state that a later task undoes is still
            // caught. While the looper is idle the thread sleeps 1 ms, and after 60,000 ms the
            // loop gives up and the assertion below fails.
            val main = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 60_000
            while (bar()?.visibility != View.VISIBLE && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(1) else main.runOneTask()
            assertEquals(View.VISIBLE, bar()?.visibility)
            // R.id.c0 in the same row must become visible and the first view must stop being
            // visible.
            until { messages.rows().single().findViewById<View>(R.id.c0)?.visibility == View.VISIBLE && bar()?.visibility != View.VISIBLE }
            until { !uploads.isUploading }
        }
    }

    @Test
    fun `a message found in the conversation's search opens the conversation scrolled to it`() {
        CallsBackend().use { calls ->
            val notes = (1..99).map { message("n$it", calls.ann.second, "Note $it", Instant.parse("2026-01-02T00:00:00Z").plusSeconds(60L * it).toString()) }
            val tab = chatsTab(calls, message("m0", calls.bob.second, "Pick up at five", "2026-01-01T09:00:00Z"), *notes.toTypedArray())
            tab.getRouter().navigateTo(ChatNavigateImpl().chatConversationExport(
                ChatConversationExportParams("c1", Instant.parse("2026-01-01T00:00:00Z"), Instant.parse("2026-02-01T00:00:00Z"))))
            until { tab.screen() is ConversationFindAndExportFragment }
            val find = FragmentChatFindExportBinding.bind(tab.screen()!!.requireView())
            until { find.messagesView.adapter?.itemCount == 100 }
            find.searchWidget.editText.setText("pick")
            // The query is lowercase and the body starts with Pick, so narrowing to exactly one
            // item requires a match that ignores case; no note contains the text.
            until { find.messagesView.adapter?.itemCount == 1 }
            find.messagesView.rows().single().findViewById<View>(R.id.Y1).performClick()
            until { tab.screen() is ChatFragment }
            val messages = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
            fun top() = messages.rows().firstOrNull()?.findViewById<TextView>(R.id.Y1)?.text?.toString()
            // All 100 messages must be loaded with m0, the oldest, in the top laid-out row, and
            // Note 99, the newest, not laid out at all, so the list has not been left at its
            // bottom.
            until { messages.adapter?.itemCount == 100 && top() == "Pick up at five" }
            assertTrue(messages.rows().none { it.findViewById<TextView>(R.id.Y1)?.text?.toString() == "Note 99" })
        }
    }

    @Test
    fun `the status the backend sends for the other member shows in the conversation's header`() {
        CallsBackend().use { calls ->
            calls.shareCircle()
            // Bob's account is pushed before the conversation opens, but his status only after it
            // is open, so the header must change while it is showing.
            calls.backend.push("accounts", "create", JsonObject().apply { addProperty("uuid", calls.bob.second); addProperty("first_name", "Bob") })
            val conversation = chatsTab(calls).open("c1")
            calls.backend.push("statuses", "update", JsonObject().apply {
                addProperty("uuid", "s1"); addProperty("account_uuid", calls.bob.second); addProperty("status", "At work")
            })
            until { conversation.findViewById<TextView>(R.id.subtitleText).text.toString() == "At work" }
        }
    }

    @Test
    fun `a conversation the backend no longer holds shows the failure and clears its spinner`() {
        CallsBackend().use { calls ->
            val tab = chatsTab(calls)
            val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
            // c9 is written only to the local database named appclose.db, which is closed before
            // opening, so the app finds the chat locally while the backend holds no such chat.
            runBlocking { db.chatDao.insertChats(listOf(Chat("c9", memberUuids = listOf(calls.ann.second, calls.bob.second), type = Chat.Type.CHAT))) }
            db.close()
            val conversation = tab.open("c9")
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(View.GONE, conversation.findViewById<View>(R.id.loadingLayout).visibility)
            assertTrue(conversation.findViewById<RecyclerView>(R.id.messagesView).rows().isEmpty())
        }
    }
}
