package com.ixmero.chat.conversation

import android.view.View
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
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.common.ui.components.webviewdialog.AnnouncementWebViewFragment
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

/** Calls, restricted messages and the announcements chat's posts show as their own rows in the conversation opened from the chats tab. */
@RunWith(RobolectricTestRunner::class)
class ChatRowsInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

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
        val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
        until { chats.adapter?.itemCount == 1 }
        chats.rows().single().performClick()
        until { activity.tabScreen() is ChatFragment }
        val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
        until { list.rows().size == count }
        return activity to list
    }

    private fun CallsBackend.message(uuid: String, from: String, at: String, vararg more: Pair<String, Any>) =
        record("uuid" to uuid, "chat_uuid" to "c1", "account_uuid" to from, "created_at" to at, "status" to "sent", *more)

    private fun CallsBackend.call(uuid: String, caller: String, state: String, duration: Int) = backend.push("calls", "create",
        record("uuid" to uuid, "caller_uuid" to caller, "chat_uuid" to "c1", "created_at" to "2026-01-01T10:00:00Z",
            "updated_at" to "2026-01-01T10:00:00Z", "state" to state, "duration" to duration))

    @Test
    fun `calls in a conversation show as call rows with their length, a cancelled incoming one as missed`() = CallsBackend().use { b ->
        b.call("k1", b.bob.second, "finished", 65)
        b.call("k2", b.bob.second, "cancelled", 0)
        b.call("k3", b.ann.second, "finished", 42)
        val (_, list) = b.conversation("chat", 3,
            b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k1")),
            b.message("m2", b.bob.second, "2026-01-01T11:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k2")),
            b.message("m3", b.ann.second, "2026-01-01T12:00:00Z", "type" to "object", "meta" to record("object_type" to "call", "object_uuid" to "k3")))
        val (incoming, missed, outgoing) = list.rows()
        assertEquals("Incoming call" to "01:05", incoming.text(R.id.B1) to incoming.text(R.id.A))
        assertEquals("Missed call" to "Cancelled", missed.text(R.id.B1) to missed.text(R.id.A))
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
        val screen = (recorded.single() as com.github.terrakok.cicerone.Forward).screen as com.github.terrakok.cicerone.androidx.FragmentScreen
        assertTrue(screen.createFragment(activity.supportFragmentManager.fragmentFactory) is BuySubscriptionFragment)
    }

    @Test
    fun `the announcements chat shows posts and notices as official rows, a linked post opens its page in the announcement web view`() = CallsBackend().use { b ->
        val (activity, list) = b.conversation("announcements", 2,
            b.message("m1", b.bob.second, "2026-01-01T10:00:00Z", "body" to "New in the app",
                "meta" to record("object_type" to "announcement", "announcement_uuid" to "a1", "url" to "https://example.org/news")),
            b.message("m2", b.bob.second, "2026-01-01T11:00:00Z", "system" to "info", "body" to "Welcome"))
        val (post, notice) = list.rows()
        assertEquals("New in the app", post.text(R.id.Y1))
        assertEquals("Welcome", notice.text(R.id.X1))
        post.findViewById<View>(R.id.K0).performClick()
        until { activity.tabScreen()!!.childFragmentManager.fragments.any { it is AnnouncementWebViewFragment } }
        val page = activity.tabScreen()!!.childFragmentManager.fragments.filterIsInstance<AnnouncementWebViewFragment>().single()
        assertEquals("https://example.org/news", shadowOf(page.requireView().findViewById<WebView>(R.id.O2)).lastLoadedUrl)
    }
}
