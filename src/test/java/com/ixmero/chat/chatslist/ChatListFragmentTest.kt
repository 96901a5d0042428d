/*
 * Checks the chat list screen against an in-memory Room database seeded with four chats, of which
 * only two may be listed. ChatListPresenter is built from three parts: real providers over that
 * database, a dynamic proxy for ChatNavigate that logs every call and returns one fixed screen,
 * and a proxy MessageForChatProvider with no messages. The host's inject hook hands this presenter
 * to ChatListFragment. The test lays out the RecyclerView at a fixed size and reads the row
 * titles. It then clicks a row, types into the search view and reads the results list.
 */
package com.ixmero.chat.chatslist

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.chat.R
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.chat.screen.chatslist.mvp.ChatListPresenter
import com.ixmero.chat.ui.SearchMessageView
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.entity.chat.Chat
import com.ixmero.db.AppDatabase
import com.ixmero.db.chat.ChatProviderImpl
import com.ixmero.db.account.AccountProviderImpl
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import kotlinx.coroutines.flow.flowOf
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant
import java.lang.reflect.Proxy

/** The chats tab: stored chats newest first (no comment threads, no deleted chats), a tap opens the conversation, search filters. */
@RunWith(RobolectricTestRunner::class)
class ChatListFragmentTest {
    /**
     * Built in setUp and closed in tearDown for every test.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets the DAO run on the main thread, where the Robolectric test
        // itself runs.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        runBlocking {
            // Times are 100 for old, 200 for new, 300 for thread and 400 for gone. A list sorted
            // by time alone would put gone and thread first. The expected list instead drops the
            // COMMENTS chat and the deleted one, leaving new before old.
            db.chatDao.insertChats(
                listOf(
                    Chat("old", updatedAt = Instant.ofEpochSecond(100), memberUuids = listOf("ann", "bob"), type = Chat.Type.CHAT),
                    Chat("new", updatedAt = Instant.ofEpochSecond(200), memberUuids = listOf("ann", "carl"), type = Chat.Type.CHAT, unreadCount = 2),
                    Chat("thread", updatedAt = Instant.ofEpochSecond(300), memberUuids = listOf("ann"), type = Chat.Type.COMMENTS),
                    Chat("gone", updatedAt = Instant.ofEpochSecond(400), memberUuids = listOf("ann"), type = Chat.Type.CHAT, deleted = true),
                )
            )
        }
    }

    @After
    fun tearDown() = db.close()

    /**
     * Polls every 10 ms for up to 60 seconds while idling the main looper, then asserts the
     * condition once more.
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
     * Reads view f2's text from each row. Rows exist only after measure and layout, so callers lay
     * the list out first.
     */
    private fun RecyclerView.titles() = (0 until childCount).map { getChildAt(it).findViewById<TextView>(R.id.f2).text.toString() }

    @Test
    fun `chats tab lists stored chats newest first, opens the tapped one and finds chats by member`() {
        val opened = mutableListOf<Any?>()
        val conversation = FragmentScreen { androidx.fragment.app.Fragment() }
        // Every ChatNavigate method logs its name and first argument and returns conversation. The
        // test can then check both which navigation a tap chose and its params.
        val navigate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatNavigate::class.java)) { _, m, args ->
            opened += m.name to args?.firstOrNull()
            conversation
        } as ChatNavigate
        // observeAllMessages gives a flow of one empty list, and every other method returns an
        // empty list, so no chat has messages.
        val messages = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(MessageForChatProvider::class.java)) { _, m, _ ->
            if (m.name == "observeAllMessages") flowOf(emptyList<Any>()) else emptyList<Any>()
        } as MessageForChatProvider
        val presenter = ChatListPresenter(ChatProviderImpl(db.chatDao), navigate, AccountProviderImpl(db.accountDao, PrefUserInfo), messages)
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Set before the fragment is added, so the fragment gets this presenter when the hook runs
        // for it.
        activity.inject = { (it as? ChatListFragment)?.presenter = presenter }

        // The root tab screen comes from ChatNavigateImpl, not from the proxy, and must belong to
        // the CHAT tab.
        val tab = ChatNavigateImpl().chatsRootTab()
        assertEquals(NavigationTab.CHAT, tab.tab)
        val fragment = tab.createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
        // Two items: of the four stored chats, thread and gone are left out.
        until { list.adapter?.itemCount == 2 }
        // Measured and laid out at 1080 by 1920 so the RecyclerView creates its rows; without this
        // childCount would be zero.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 1920)
        // Each title is the chat's member uuids joined with a comma and a space. new (200) comes
        // before old (100).
        assertEquals(listOf("ann, carl", "ann, bob"), list.titles())
        assertEquals(View.GONE, fragment.requireView().findViewById<View>(R.id.noChats).visibility)

        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The first row is new, so the tap must call chatConversation once with its uuid and null.
        assertEquals(listOf("chatConversation" to ChatConversationParams("new", null)), opened)
        // The host recorded exactly one Forward, and its screen is the one the proxy returned.
        assertEquals(conversation, (activity.commands.single() as Forward).screen)

        val search = fragment.requireView().findViewById<SearchMessageView>(R.id.searchView)
        // Clicking iconView shows the search view, which the test checks after idling the looper.
        fragment.requireView().findViewById<View>(R.id.iconView).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, search.visibility)
        search.findViewById<com.ixmero.common.ui.components.search.SearchWidget>(R.id.w1).editText.setText("bob")
        val found = search.findViewById<RecyclerView>(R.id.s1)
        // Typing bob leaves only the chat whose members include bob.
        until { found.adapter?.itemCount == 1 }
        // Laid out the same way as the main list, so the result rows exist before their titles are
        // read.
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); found.layout(0, 0, 1080, 1920)
        assertEquals(listOf("ann, bob"), found.titles())
    }
}
