/*
 * Seeds a CallsBackend with chat c1 between ann and bob plus messages, calls, family member
 * profiles or uploads. Every test then opens the conversation through conversation(), which taps
 * the chat's row in the chats tab as a user would. It returns once exactly the requested number of
 * message rows is laid out. Later steps go through screen(), send() and back(), which act on
 * whichever fragment the chat tab shows at that moment, and the tests check rows, header, the
 * chats list row and the screens that navigation opens. PrefUserInfo is cleared before each test,
 * so no value from an earlier test carries over.
 */
package com.ixmero.chat.conversation

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.provider.Settings
import android.widget.ImageView
import android.view.View
import android.widget.EditText
import android.webkit.WebView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.record
import com.ixmero.chat.rows
import com.ixmero.chat.tabScreen
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.common.ui.components.webviewdialog.AnnouncementWebViewFragment
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsVMIntent
import com.ixmero.common.ui.bottomsheets.TwoButtonsBottomSheet
import com.ixmero.chat.screen.conversationinfo.ConversationInfoFragment
import com.ixmero.chat.screen.info.MessageInfoFragment
import com.ixmero.chat.ui.SearchMessageView
import com.ixmero.common.ui.components.search.SearchWidget
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle
import com.ixmero.common.ui.subscription.buy.BuySubscriptionFragment
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Calls, pictures, restricted messages and the announcements chat's posts show as their own rows in the conversation opened
 * from the chats tab; the other member's names, messages they send while it is open, its header, message and call buttons.
 */
@RunWith(RobolectricTestRunner::class)
class ChatRowsInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * Reads the text of the view with that id inside this view; there is no null check, so a
     * missing id fails the test.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The chat [type] with [messages] on the backend, opened from the chats tab: its message rows once [count] are shown. */
    private fun CallsBackend.conversation(type: String, count: Int, vararg messages: JsonObject): Pair<AppCompatActivity, RecyclerView> {
        backend.push("chats", "create", JsonObject().apply {
            addProperty("uuid", "c1"); addProperty("type", type)
            add("member_uuids", JsonArray().apply { add(ann.second); add(bob.second) })
        })
        messages.forEach { backend.push("messages", "create", it) }
        PrefUserInfo.updatesSince = ""
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        until { activity.tabScreen() is ChatListFragment && PrefUserInfo.updatesSince.isNotBlank() }
        // The chats list is the R.id.p1 RecyclerView inside the chatList view; it must hold
        // exactly one item, c1, before its only row is tapped.
        val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
        until { chats.adapter?.itemCount == 1 }
        chats.rows().single().performClick()
        until { activity.tabScreen() is ChatFragment }
        val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
        until { list.rows().size == count }
        return activity to list
    }

    /**
     * Pairs passed in more come after the fixed fields, so each message can add type, body, meta,
     * system or reply fields.
     */
    private fun CallsBackend.message(uuid: String, from: String, at: String, vararg more: Pair<String, Any>) =
        record("uuid" to uuid, "chat_uuid" to "c1", "account_uuid" to from, "created_at" to at, "status" to "sent", *more)

    /**
     * Pushes a call in c1 with equal created and updated times; state and duration are stored as
     * given.
     */
    private fun CallsBackend.call(uuid: String, caller: String, state: String, duration: Int) = backend.push("calls", "create",
        record("uuid" to uuid, "caller_uuid" to caller, "chat_uuid" to "c1", "created_at" to "2026-01-01T10:00:00Z",
            "updated_at" to "2026-01-01T10:00:00Z", "state" to state, "duration" to duration))

    @Test
    fun `calls in a conversation show as call rows with their length, a cancelled incoming one as missed`() = CallsBackend().use { b ->
        b.call("k1", b.bob.second, "finished", 65)
        b.call("k2", b.bob.second, "cancelled", 0)
        b.call("k3", b.ann.second, "finished", 42)
        // Each message is of type object and points at its call through meta's object_uuid; the
        // destructuring below expects the rows in the order of the messages' times.
        val (_, list) = b.conversation("chat", 3,
            b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k1")),
            b.message("m2", b.bob.second, "2026-01-01T11:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k2")),
            b.message("m3", b.ann.second, "2026-01-01T12:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k3")))
        val (incoming, missed, outgoing) = list.rows()
        assertEquals("Incoming call" to "01:05", incoming.text(R.id.B1) to incoming.text(R.id.A))
        assertEquals("Missed call" to "Cancelled", missed.text(R.id.B1) to missed.text(R.id.A))
        // The outgoing row's label is read from R.id.C1, whereas bob's call rows use R.id.B1.
        assertEquals("Outgoing call" to "00:42", outgoing.text(R.id.C1) to outgoing.text(R.id.A))
    }

    @Test
    fun `a restricted message shows the unlock row, whose button opens the subscription purchase`() = CallsBackend().use { b ->
        val (activity, list) = b.conversation("chat", 1, b.message("m1", b.bob.second, "2026-01-01T10:00:00Z",
            "system" to "restricted", "type" to "restricted", "body" to "2 new messages"))
        val row = list.rows().single()
        assertEquals("Subscribe to read this message" to "2 new messages", row.text(R.id.X1) to row.text(R.id.Z1))
        // the tab's commands are recorded, not run: the purchase screen's spinner, once shown, never lets the looper go idle
        val recorded = mutableListOf<com.github.terrakok.cicerone.Command>()
        (activity.supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment).ciceroneHolder
            .getCicerone(NavigationTab.CHAT.name).getNavigatorHolder().setNavigator(object : com.github.terrakok.cicerone.Navigator {
                override fun applyCommands(commands: Array<out com.github.terrakok.cicerone.Command>) { recorded += commands }
            })
        row.findViewById<View>(R.id.p).performClick()
        until { recorded.isNotEmpty() }
        // Clicking R.id.p must record exactly one Forward command. Its screen is checked by
        // creating the fragment with the activity's fragment factory, without ever showing it.
        val screen = (recorded.single() as com.github.terrakok.cicerone.Forward).screen as com.github.terrakok.cicerone.androidx.FragmentScreen
        assertTrue(screen.createFragment(activity.supportFragmentManager.fragmentFactory) is BuySubscriptionFragment)
    }

    @Test
    fun `the announcements chat shows posts and notices as official rows, a linked post opens its page in the announcement web view`() = CallsBackend().use { b ->
        val (activity, list) = b.conversation("announcements", 2,
            b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "body" to "New in the app",
                "meta" to record("object_type" to "announcement", "announcement_uuid" to "a1", "url" to "https://example.org/news")),
            b.message("m2", b.bob.second, "2026-01-01T11:00:00Z", "system" to "info", "body" to "Welcome"))
        // The post carries announcement meta with a url, and the notice is a system info message;
        // their texts are read from different views.
        val (post, notice) = list.rows()
        assertEquals("New in the app", post.text(R.id.Y1))
        assertEquals("Welcome", notice.text(R.id.X1))
        // Clicking R.id.K0 on the post must add an AnnouncementWebViewFragment to the tab screen's
        // child fragments. The url its web view last loaded, as recorded by Robolectric's shadow,
        // must be the post's url.
        post.findViewById<View>(R.id.K0).performClick()
        until { activity.tabScreen()!!.childFragmentManager.fragments.any { it is AnnouncementWebViewFragment } }
        val page = activity.tabScreen()!!.childFragmentManager.fragments.filterIsInstance<AnnouncementWebViewFragment>().single()
        assertEquals("https://example.org/news", shadowOf(page.requireView().findViewById<WebView>(R.id.O2)).lastLoadedUrl)
    }

    /**
     * The root view of the fragment the chat tab shows when called, so it follows navigation
     * between screens.
     */
    private fun AppCompatActivity.screen() = tabScreen()!!.requireView()

    /**
     * Sending is done the way a user does it: typing into the message input, then tapping its
     * action button.
     */
    private fun AppCompatActivity.send(text: String) = screen().run {
        findViewById<EditText>(R.id.message_input_edit_text).setText(text)
        findViewById<View>(R.id.message_input_action_button).performClick()
    }

    /**
     * Back is passed to the chat tab container, not the activity.
     */
    private fun AppCompatActivity.back() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment).onBackPressed()

    /**
     * shareCircle runs first, then bob's account is created with the first name Bob.
     */
    private fun CallsBackend.bobIsNamed() = shareCircle().also { backend.push("accounts", "create", record("uuid" to bob.second, "first_name" to "Bob")) }

    @Test
    fun `the header and the other member's rows show their name, a message they send while the chat is open shows and is marked seen`() =
        CallsBackend().use { b ->
            b.bobIsNamed()
            val (activity, list) = b.conversation("chat", 1, b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "body" to "Hi"))
            // The title is checked right after opening, so the name must come from the account
            // pushed before the chat opened.
            assertEquals("Bob", activity.screen().text(R.id.titleText))
            // Posted with b.bob.first as the sender while the conversation is open; the row and
            // then the seen status at the backend must follow without reopening.
            b.post("chats/c1/messages", """{"uuid":"m2","body":"Running late","created_at":"2026-01-01T11:00:00Z"}""", b.bob.first)
            until { list.rows().size == 2 }
            assertEquals("Bob" to "Running late", list.rows()[1].let { it.text(R.id.X1) to it.text(R.id.Y1) })
            until { b.backend.messages("c1").first { it["uuid"].asString == "m2" }["status"].asString == "seen" }
        }

    @Test
    fun `a chats tab row shows the other member's name, the last message and when it was written, follows a send and is found by the name`() =
        CallsBackend().use { b ->
            b.bobIsNamed()
            val (activity, _) = b.conversation("chat", 1, b.message("m1", b.bob.second, "2026-03-01T09:00:00Z", "body" to "Running late"))
            // The send is confirmed at the backend before going back, then the list row must show
            // the sent text.
            activity.send("On my way")
            until { b.backend.messages("c1").size == 2 }
            activity.back()
            until { activity.tabScreen() is ChatListFragment }
            val row = { activity.screen().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1).rows().single() }
            until { row().text(R.id.H1) == "On my way" }
            // The expected date is built from the created_at the backend stored for the sent
            // message. It is formatted as a short localized date-time in the device's default
            // zone, so the comparison does not depend on when the test runs.
            val sent = Instant.parse(b.backend.messages("c1").first { it["body"].asString == "On my way" }["created_at"].asString)
            val date = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.SHORT).withZone(ZoneId.systemDefault()).format(sent)
            assertEquals("Bob" to date, row().text(R.id.f2) to row().text(R.id.W1))

            // R.id.iconView on the list screen opens the search, and the query bo must find
            // exactly one chat, shown as Bob.
            activity.screen().findViewById<View>(R.id.iconView).performClick()
            val search = activity.screen().findViewById<SearchMessageView>(R.id.searchView)
            search.findViewById<SearchWidget>(R.id.w1).editText.setText("bo")
            val found = search.findViewById<RecyclerView>(R.id.s1)
            until { found.adapter?.itemCount == 1 }
            assertEquals("Bob", found.rows().single().text(R.id.f2))
        }

    @Test
    fun `a tapped message is replied to, the header opens the conversation info and a long-tapped message its info`() = CallsBackend().use { b ->
        val (activity, list) = b.conversation("chat", 1, b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "body" to "Pick up at five?"))
        // Tapping R.id.Y1 on bob's row sets up a reply, so the next send must carry
        // reply_message_uuid m1.
        list.rows().single().findViewById<View>(R.id.Y1).performClick()
        activity.send("Yes")
        until { b.backend.messages("c1").any { it["body"].asString == "Yes" } }
        assertEquals("m1", b.backend.messages("c1").first { it["body"].asString == "Yes" }["reply_message_uuid"].asString)

        // The header opens the conversation info. After back, the list must show both m1 and the
        // reply before the long tap on the first row's R.id.Y1.
        activity.screen().findViewById<View>(R.id.headerLayout).performClick()
        until { activity.tabScreen() is ConversationInfoFragment }
        activity.back()
        val rows = { activity.screen().findViewById<RecyclerView>(R.id.messagesView).rows() }
        until { activity.tabScreen() is ChatFragment && rows().size == 2 }
        rows().first().findViewById<View>(R.id.Y1).performLongClick()
        until { activity.tabScreen() is MessageInfoFragment }
    }

    @Test
    fun `the call button makes the call the member's profile allows, recorded as chosen, and hanging up ends it at the backend`() =
        CallsBackend().use { b ->
            b.backend.push("family_member_profiles", "create", record("uuid" to "f1", "account_uuid" to b.ann.second,
                "member_account_uuid" to b.bob.second, "call_type" to "video", "call_recording_type" to "audio"))
            val (activity, _) = b.conversation("chat", 0)
            val button = activity.screen().findViewById<View>(R.id.actionButton)
            until { button.isShown }
            button.performClick()
            val app = RuntimeEnvironment.getApplication()
            // Registers media info with a 1000 ms duration for the default ringtone URI, so
            // Robolectric's ShadowMediaPlayer can accept it as a data source.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(1000, 0))
            until { shadowOf(app).peekNextStartedActivity() != null }
            // Robolectric only records the started intent; the call screen runs because the test
            // builds CallActivity from that intent.
            val call = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
            until { b.backend.calls().single()["type"]?.asString == "video" }
            assertTrue(b.backend.calls().single()["recorded"].asBoolean)
            call.findViewById<View>(com.ixmero.calls.R.id.room_hang_up_button).performClick()
            // Hanging up must finish the activity and leave the single backend call in state
            // cancelled.
            until { call.isFinishing && b.backend.calls().single()["state"].asString == "cancelled" }
        }

    @Test
    fun `a chats tab row's last message is the chat's newest whoever sent it, also one that arrives while the list is open`() =
        CallsBackend().use { b ->
            val (activity, _) = b.conversation("chat", 1, b.message("m1", b.ann.second, "2026-03-01T09:00:00Z", "body" to "Running late"))
            activity.back()
            until { activity.tabScreen() is ChatListFragment }
            val row = { activity.screen().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1).rows().single() }
            until { row().text(R.id.H1) == "Running late" }
            b.post("chats/c1/messages", """{"uuid":"m2","body":"See you there","created_at":"2026-03-01T10:00:00Z"}""", b.bob.first)
            until { row().text(R.id.H1) == "See you there" }
        }

    @Test
    fun `call permissions a new user saves from the conversation's call button let the next tap there start the call`() =
        CallsBackend().use { b ->
            val (activity, _) = b.conversation("chat", 0)
            val button = { activity.screen().findViewById<View>(R.id.actionButton) }
            until { button().isShown }
            button().performClick()
            until { (activity.tabScreen() as? CallsPermissionsFragmentV2)?.isResumed == true }
            val permissions = (activity.tabScreen() as CallsPermissionsFragmentV2).viewModel
            // Reread from the current state on each call, so every intent below carries the
            // profile as it is after the previous one.
            val profile = { permissions.stateFlow.value.profiles.single() }
            permissions.sendIntent(CallsPermissionsVMIntent.OnRegularVideoToggleSwitched(profile(), true))
            permissions.sendIntent(CallsPermissionsVMIntent.OnRecordingVideoConfirmed(profile(), isRecord = true))
            permissions.sendIntent(CallsPermissionsVMIntent.OnSaveCallPermissionsConfirmed)
            // Saving must bring up a TwoButtonsBottomSheet on the activity's fragment manager. It
            // is dismissed and the permission change request declined with isAccept false, after
            // which the tab must be back on the conversation with its button shown.
            val ask = { activity.supportFragmentManager.fragments.filterIsInstance<TwoButtonsBottomSheet>().singleOrNull() }
            until { ask() != null }
            ask()!!.dismissNow()
            permissions.sendIntent(CallsPermissionsVMIntent.OnSendRequestCallPermissionsChange(isAccept = false))
            until { activity.tabScreen() is ChatFragment && activity.tabScreen()!!.view != null && button().isShown }
            // The second tap must start CallActivity, and the backend call must be recorded,
            // following the recording-video choice saved above.
            button().performClick()
            val app = RuntimeEnvironment.getApplication()
            until { shadowOf(app).peekNextStartedActivity()?.component?.className == CallActivity::class.java.name }
            until { b.backend.calls().singleOrNull()?.get("recorded")?.asBoolean == true }
        }

    @Test
    fun `a picture the other member sends shows from the CDN in its row and in the quote of a reply to it`() = CallsBackend().use { b ->
        val (_, list) = b.conversation("chat", 0)
        // A 40 by 30 ARGB_8888 bitmap compressed to PNG at quality 100 gives real image bytes. It
        // is uploaded as bob, and the upload's result becomes the media message's public_id.
        val png = java.io.ByteArrayOutputStream().also { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picture = b.upload("beach.png", "image/png", png.toByteArray(), b.bob.first)
        b.post("chats/c1/messages", """{"uuid":"m1","type":"media","public_id":"$picture","created_at":"2026-01-01T10:00:00Z"}""", b.bob.first)
        // m2 replies to m1, so its row must show a quote of the picture.
        b.post("chats/c1/messages", """{"uuid":"m2","body":"The beach","reply_message_uuid":"m1","created_at":"2026-01-01T11:00:00Z"}""", b.bob.first)
        // the picture decoded, not the row's empty image or the quote's placeholder
        val loaded = { image: ImageView -> image.drawable is BitmapDrawable }
        // Both rows must exist, and both R.id.n0 in the first row and reply_icon in the second
        // must hold a BitmapDrawable.
        until { list.rows().size == 2 && loaded(list.rows()[0].findViewById(R.id.n0)) && loaded(list.rows()[1].findViewById(R.id.reply_icon)) }
    }

    @Test
    fun `tapping the quote of a reply scrolls the conversation to the quoted message`() = CallsBackend().use { b ->
        val question = "Pick up at five?" + "\nor at six?".repeat(100)
        val (_, list) = b.conversation("chat", 2, b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "body" to question),
            b.message("m2", b.bob.second, "2026-01-01T11:00:00Z", "body" to "Yes", "reply_message_uuid" to "m1"))
        // Maps each laid-out row to the uuid of its holder's message, so only messages with a view
        // appear.
        val shown = { list.rows().map { (list.getChildViewHolder(it) as CommonMessageViewHolder).chatMessage?.uuid } }
        // the reply at the bottom, above it the end of the long question
        assertEquals(listOf("m1", "m2"), shown())
        // The click goes to R.id.d1 on the reply's row, the last one laid out; afterwards only m1
        // may be laid out.
        list.rows().last().findViewById<View>(R.id.d1).performClick()
        // the question from its start fills the screen
        assertEquals(listOf("m1"), shown())
    }
}
