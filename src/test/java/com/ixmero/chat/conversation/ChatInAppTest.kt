package com.ixmero.chat.conversation

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The conversation as the app opens it: the signed-in app (AppApp's graph) gets the chat from the backend's
 * first update, the chats tab lists it, a tap opens the conversation through ChatNavigateImpl on the tab's router.
 */
/** Stands where MainActivity will (its injector is not in the graph yet): a signed-in screen, for which the app keeps its socket connected. */
class SignedInHostActivity : AppCompatActivity(), Logout, ShowNotificationsInfo {
    override fun logout(isAuthError: Boolean) = Unit
    override fun showNotifications(notifications: List<MessageForChat>) = Unit
    override fun showPushNotifications(pushNotification: List<Push>) = Unit
}

@RunWith(RobolectricTestRunner::class)
class ChatInAppTest {

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    private fun signIn(backend: BackendStandIn, email: String) {
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiGraphQl::class.java)
        )
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        PrefUserInfo.accountUuid = backend.accounts.getValue(email).get("uuid").asString
    }

    private fun AppCompatActivity.tabScreen(): Fragment? =
        (supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `a chat from the chats tab opens with the backend's messages and marks the other member's seen`() {
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            signIn(backend, "ann@example.org")
            val me = PrefUserInfo.accountUuid
            backend.push("chats", "create", JsonObject().apply {
                addProperty("uuid", "c1"); addProperty("type", "chat"); addProperty("updated_at", "2026-01-01T10:00:00Z")
                add("member_uuids", JsonArray().apply { add(me); add("bob") })
            })
            backend.push("messages", "create", JsonObject().apply {
                addProperty("uuid", "m1"); addProperty("chat_uuid", "c1"); addProperty("account_uuid", "bob")
                addProperty("body", "Running late"); addProperty("created_at", "2026-01-01T10:00:00Z"); addProperty("status", "sent")
            })

            // The main screen's chats tab: the tab container as MainActivity adds it, injected by the app's graph.
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            activity.supportFragmentManager.beginTransaction()
                .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CHAT), NavigationTab.CHAT.name).commitNow()
            until { activity.tabScreen() is ChatListFragment }
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList)
                .findViewById<RecyclerView>(R.id.p1)
            until { chats.adapter?.itemCount == 1 }
            chats.rows().single().performClick()

            until { activity.tabScreen() is ChatFragment }
            val conversation = activity.tabScreen()!!.requireView()
            val messages = conversation.findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 1 }
            assertEquals("Running late", messages.rows().single().findViewById<TextView>(R.id.Y1).text.toString())

            // Bob's message, now shown, is marked seen at the backend through the graph's SeenInteractor
            until { backend.messages("c1").single().get("status").asString == "seen" }
        }
    }
}
