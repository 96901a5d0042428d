/*
 * Drives the settings fragment in two ways. The first test hosts it on a bare test activity whose
 * inject hook hands over a hand-built SettingsNavigate, so each page is a FragmentScreen told
 * apart only by a string key, and the host's recorded router commands show which page a tap chose.
 * The second test runs the signed-in app against CallsBackend. It first pushes records into the
 * backend, then polls with CallsBackend.until while the app catches up. It taps rows on the
 * archived conversations page and finally reads what the backend stored.
 */
package com.ixmero.settings

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonParser
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.navigation.SettingsNavigateImpl
import com.ixmero.settings.pages.archiveconversations.ArchiveConversationsFragment
import com.ixmero.settings.pages.about.AboutFragment
import com.ixmero.settingsapi.navigation.SettingsNavigate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The settings list: one row per page, a tap opens that page on the router. */
@RunWith(RobolectricTestRunner::class)
class SettingsFragmentTest {

    /**
     * Every key builds the same AboutFragment, so the screens differ only by key, and the first
     * test checks the key as well as the fragment type.
     */
    private fun page(key: String): Screen = FragmentScreen(key) { AboutFragment.newInstance() }

    /**
     * Each property maps to its own key, so if the fragment wires a row to the wrong property, the
     * recorded Forward carries the wrong screenKey.
     */
    private val navigate = object : SettingsNavigate {
        override fun settingsScreen() = page("settings")
        override val aboutScreen = page("about")
        override val optionsScreen = page("options")
        override val archiveConversationsScreen = page("archive")
        override val languageScreen = page("language")
        override val accountScreen = page("account")
        override val subscriptionScreen = page("subscription")
    }

    @Test
    fun `every settings page has a row and a tap opens it`() {
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // The hook is set before the fragment is added, so settingsNavigate is in place whenever
        // the host calls it for this fragment.
        activity.inject = { (it as SettingsFragment).settingsNavigate = navigate }
        val fragment = SettingsFragment.newInstance()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // Runs the queued main-thread work so the rows are bound before they are read.
        ShadowLooper.idleMainLooper()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.t)
        // Only rows the RecyclerView has laid out are children, so titles can be shorter than the
        // adapter's list. This is why the comparison below uses take(titles.size).
        val titles = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.K).text.toString() }
        val expected = listOf(R.string.settings_subscription, R.string.settings_options, R.string.settings_language,
            R.string.settings_archived_conversations, R.string.settings_about, R.string.settings_close_account)
        // The adapter count covers all six pages, even those not laid out on screen.
        assertEquals(expected.size, list.adapter!!.itemCount)
        // Order matters here: the laid-out titles must equal the start of expected, in the same
        // sequence.
        assertEquals(expected.map { activity.getString(it) }.take(titles.size), titles)

        // The About row is found by its text, not by a fixed position. If it is not laid out,
        // indexOf gives -1, getChildAt returns null and the click fails the test.
        list.getChildAt(titles.indexOf(activity.getString(R.string.settings_about))).performClick()
        ShadowLooper.idleMainLooper()
        // single fails if the tap sent no command or more than one, and the cast fails unless that
        // command is a Forward.
        val opened = (activity.commands.single() as Forward).screen as FragmentScreen
        assertEquals("about", opened.screenKey)
        // createFragment runs the lambda given in page, so this checks which fragment the screen
        // builds without adding it anywhere.
        assertTrue(opened.createFragment(activity.supportFragmentManager.fragmentFactory) is AboutFragment)
    }

    /**
     * Records pushed before the host starts give the archived page one entry. A chat holding only
     * the two accounts arrives later, while the page is open, so the tap has to wait for it.
     */
    @Test
    fun `the archived conversations page lists each archived one by its other side, a tap opens the chat of the two once it is stored, and unarchive takes it off`() = CallsBackend().use { calls ->
        calls.backend.push("accounts", "create", JsonParser.parseString("""{"uuid":"bob","first_name":"Bob","last_name":"Stone"}""").asJsonObject)
        // Links bob to the account in calls.ann.second as approved and archived, which is what
        // should put bob on the archived page.
        calls.backend.push("connection_requests", "create", JsonParser.parseString(
            """{"uuid":"cr1","account_uuid":"bob","connection_account_uuid":"${calls.ann.second}","state":"approved","archived":true}""").asJsonObject)
        // The group chat g1 also contains both accounts, but adds kim. The later assertion expects
        // c1, so g1 must not be the chat the tap opens.
        calls.backend.push("chats", "create", JsonParser.parseString("""{"uuid":"g1","type":"chat","member_uuids":["${calls.ann.second}","bob","kim"]}""").asJsonObject)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        // Uses the app's own SettingsNavigateImpl, so the page is built the same way the settings
        // list builds it.
        tab.getRouter().navigateTo(SettingsNavigateImpl().archiveConversationsScreen)
        // This is a lambda rather than a value, so every call looks up the fragment and its view
        // again. Calls made after the chat screen has come and gone therefore see the page's
        // current view.
        val list = { tab.childFragmentManager.fragments.filterIsInstance<ArchiveConversationsFragment>().single().requireView().findViewById<RecyclerView>(R.id.r) }
        // runCatching turns a page that is not added yet, or a row that is not bound yet, into
        // false instead of an exception, so until keeps polling.
        CallsBackend.until { runCatching { list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.E).text == "Bob Stone" }.getOrDefault(false) }

        // the chat of the two reaches the device after the page opened: a tap opens it once it is stored
        calls.backend.push("chats", "create", JsonParser.parseString("""{"uuid":"c1","type":"chat","member_uuids":["${calls.ann.second}","bob"]}""").asJsonObject)
        // Each poll that finds no ChatFragment clicks the first row again (false.also runs the
        // click and still yields false). The tap is retried until chat c1 is stored and a click
        // finally opens it.
        CallsBackend.until { tab.childFragmentManager.fragments.any { it is ChatFragment } || false.also { list().findViewHolderForAdapterPosition(0)?.itemView?.performClick() } }
        // The opened chat must be c1, the two-member chat, and not the group g1.
        assertEquals("c1", tab.childFragmentManager.fragments.filterIsInstance<ChatFragment>().single().params.chatUuid)
        tab.getRouter().exit()
        // After the exit, the first row has to be bound again before it can be clicked.
        CallsBackend.until { runCatching { list().findViewHolderForAdapterPosition(0) != null }.getOrDefault(false) }
        // Clicks view L in the first row. The test then expects the list to empty and the stored
        // request to stop being archived.
        list().findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.L).performClick()
        CallsBackend.until { list().adapter!!.itemCount == 0 }
        // single also proves the click changed the existing connection request rather than adding
        // a second one.
        assertFalse(calls.backend.stored("connection_requests").single()["archived"].asBoolean)
    }
}
