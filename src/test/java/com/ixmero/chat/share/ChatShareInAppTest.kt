/*
 * Drives a signed-in chat tab against CallsBackend. Before the app starts, the test pushes a
 * two-member chat, a stored event, a stored request and three messages. Their meta point at the
 * event, at a request uuid that is never pushed, and at the stored request. The tab is opened with
 * a blank update marker, and the test waits for the chat list and its first sync. It then opens
 * the only chat and reads the three message rows in time order to check which of them become share
 * rows. Finally a click in the first row must lead to event details for e1.
 */
package com.ixmero.chat.share

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.record
import com.ixmero.chat.rows
import com.ixmero.chat.tabScreen
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.R
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.events.details.EventDetailsFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A record shared in a conversation shows as its share row: the kind and title of the stored record, the arrow opens it. */
@RunWith(RobolectricTestRunner::class)
class ChatShareInAppTest {

    /**
     * Prefs are cleared before each test so no earlier account or update marker carries over.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    @Test
    fun `a shared event shows as its share row and opens, a share of a record not stored shows as text, the user's own share as an outgoing row`() = CallsBackend().use { b ->
        val chat = JsonObject().apply {
            addProperty("uuid", "c1"); addProperty("type", "chat")
            // The second value of each backend pair is used as the account uuid throughout, here
            // making Ann and Bob the members.
            add("member_uuids", com.google.gson.JsonArray().apply { add(b.ann.second); add(b.bob.second) })
        }
        b.backend.push("chats", "create", chat)
        // Runs before the event and requests are pushed, all of which belong to the circle home.
        b.shareCircle()
        b.backend.push("events", "create", record("uuid" to "e1", "title" to "Dentist", "account_uuid" to b.bob.second, "family_uuid" to "home"))
        b.backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to b.bob.second,
            "body" to "Shared an event", "created_at" to "2026-01-01T10:00:00Z", "status" to "sent",
            "meta" to record("object_type" to "event", "object_uuid" to "e1")))
        // m2 points at the request uuid gone, which is never pushed, so no record exists for it.
        b.backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to b.ann.second,
            "body" to "Shared a request", "created_at" to "2026-01-01T11:00:00Z", "status" to "sent",
            "meta" to record("object_type" to "request", "object_uuid" to "gone")))
        // Pushed after m2 and before m3, which refers to it.
        b.backend.push("requests", "create", record("uuid" to "q1", "title" to "Swap weekend", "created_at" to "2026-01-01T09:00:00Z", "family_uuid" to "home"))
        b.backend.push("messages", "create", record("uuid" to "m3", "chat_uuid" to "c1", "account_uuid" to b.ann.second,
            "body" to "Shared a request", "created_at" to "2026-01-01T12:00:00Z", "status" to "sent",
            "meta" to record("object_type" to "request", "object_uuid" to "q1")))
        // Blank before start; the wait below treats its turning non-blank as the first update
        // having run.
        PrefUserInfo.updatesSince = ""
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        // The tab fragment is tagged with the tab's name.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        until { activity.tabScreen() is ChatListFragment && PrefUserInfo.updatesSince.isNotBlank() }
        val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
        until { chats.adapter?.itemCount == 1 }
        // The only row is chat c1.
        chats.rows().single().performClick()

        until { activity.tabScreen() is ChatFragment }
        val messages = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
        // Rows follow created_at (m1 at 10:00, m2 at 11:00, m3 at 12:00), which gives the order
        // destructured on the next line.
        until { messages.rows().size == 3 }
        val (shared, plain, mine) = messages.rows()
        // Bob's share of e1 shows the kind Event and the stored title Dentist.
        assertEquals("Event", shared.findViewById<TextView>(R.id.shareType).text.toString())
        assertEquals("Dentist", shared.findViewById<TextView>(R.id.shareTitle).text.toString())
        // The request is not stored here: the message is a plain text row
        assertEquals(null, plain.findViewById<View>(R.id.shareTitle))
        assertEquals("Shared a request", plain.findViewById<TextView>(R.id.X1).text.toString())
        // The user's own share of a stored request: the outgoing share row
        assertEquals("Request" to "Swap weekend", mine.findViewById<TextView>(R.id.shareType).text.toString() to
            mine.findViewById<TextView>(R.id.shareTitle).text.toString())

        // A click on G in Bob's row must replace the chat with event details.
        shared.findViewById<View>(R.id.G).performClick()
        until { activity.tabScreen() is EventDetailsFragment }
        // The details screen receives the shared uuid e1 as its parameter.
        assertEquals("e1", (activity.tabScreen() as EventDetailsFragment).params.eventUuid)
    }
}
