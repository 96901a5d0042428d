/*
 * Opens the safe-messaging settings inside a signed-in host activity. A chats tab is attached, the
 * test waits until ChatListFragment is its current screen, and then that fragment opens the screen
 * ChatNavigateImpl builds for chat c1. The test passes when the description text appears in the
 * Compose tree within ten seconds.
 */
package com.ixmero.chat.ai_checking

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.tabScreen
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/** The safe-messaging settings, opened through ChatNavigate on the chats tab: the toggle under the list's description. */
@RunWith(RobolectricTestRunner::class)
class SafeMessagingInAppTest {

    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Clears stored user info before each test, so nothing from an earlier test carries over.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    /**
     * The whole test runs inside CallsBackend's use block, which closes the backend at the end.
     */
    @Test
    fun `the settings show what the automatic check does`() = CallsBackend().use {
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CHAT)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CHAT.name).commitNow()
        // The tab's list screen appears asynchronously, and openScreen is called on it, so the
        // test waits for it first.
        until { activity.tabScreen() is ChatListFragment }
        (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().safeMessaging(SafeMessagingParams("c1", false)))
        // Idling the main looper on each poll lets the navigation and Compose work posted there
        // run.
        compose.waitUntil(10_000) {
            ShadowLooper.idleMainLooper()
            compose.onAllNodesWithText("Before a message is sent in this chat, it is checked for tone.").fetchSemanticsNodes().isNotEmpty()
        }
    }
}
