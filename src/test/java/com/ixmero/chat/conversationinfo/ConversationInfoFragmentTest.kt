/*
 * Checks the conversation info screen end to end under Robolectric. A reflective proxy stands in
 * for ChatInteractor: it answers only loadChatMembers, returning three members, and records the
 * arguments of each call. A presenter built on that proxy is put into the fragment through the
 * host activity's inject hook, and the screen is reached through ChatNavigateImpl. The test waits
 * for the list to fill, lays it out so rows exist, and then checks the row texts, the v0
 * visibility, the title count and the single recorded call.
 */
package com.ixmero.chat.conversationinfo

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.chat.R
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.conversationinfo.ConversationInfoFragment
import com.ixmero.chat.screen.conversationinfo.mvp.ConversationInfoPresenter
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.ui.TestHostActivity
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Conversation info opened through ChatNavigate: the members, the user first, those who left marked. */
@RunWith(RobolectricTestRunner::class)
class ConversationInfoFragmentTest {

    /**
     * Polls for up to 60 seconds, draining the main looper and sleeping 10 ms on each turn so
     * background work can post its results; the final assertion fails with a message if the
     * condition never held.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun `conversation info lists the chat's members, the user first, a member who left marked`() {
        val asked = mutableListOf<List<Any?>>()
        // Every other ChatInteractor method returns null.
        val interactor = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(ChatInteractor::class.java)) { _, m, args ->
            if (m.name != "loadChatMembers") return@newProxyInstance null
            // The trailing argument is dropped so only the chat uuid and the two flags are kept,
            // matching the three-value list checked at the end.
            asked += args.toList().dropLast(1)
            listOf(
                ChatMember("bob", "Bob Smith", null, isActive = true, deleted = false),
                ChatMember("me", "Ann Lee", null, isActive = true, isMe = true, deleted = false),
                ChatMember("carl", "Carl", null, isActive = false, deleted = true),
            )
        } as ChatInteractor
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // The safe cast leaves any fragment other than ConversationInfoFragment untouched.
        activity.inject = { (it as? ConversationInfoFragment)?.presenter = ConversationInfoPresenter(interactor) }

        val screen = ChatNavigateImpl().chatConversationInfo(ChatConversationParams("c1", null)) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val view = fragment.requireView()
        val list = view.findViewById<RecyclerView>(R.id.membersList)
        until { list.adapter?.itemCount == 3 }
        // A RecyclerView has child rows only after a layout pass; the exact 1080 by 1920 size
        // gives room for all three.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY)); list.layout(0, 0, 1080, 1920)
        val rows = (0 until list.childCount).map(list::getChildAt)
        // The interactor returned Bob first, yet the user's row comes first and reads "You" rather
        // than Ann Lee.
        assertEquals(listOf("You", "Bob Smith", "Carl"), rows.map { it.findViewById<TextView>(R.id.a2).text.toString() })
        // Only Carl's row, the inactive and deleted member, has v0 visible.
        assertEquals(listOf(View.GONE, View.GONE, View.VISIBLE), rows.map { it.findViewById<View>(R.id.v0).visibility })
        // The count includes both the user and the member who left.
        assertEquals("3 members", view.findViewById<TextView>(R.id.infoTitleText).text.toString())
        // Exactly one load happened, for chat c1 with both flags true.
        assertEquals(listOf(listOf<Any?>("c1", true, true)), asked)
    }
}
