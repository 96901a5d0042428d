/*
 * Robolectric tests that run the signed-in app from its chats tab against a backend started by
 * BackendStandIn or CallsBackend. chatsTab points Server.PROD at the backend, marks the device
 * online, binds the download service, signs in over GraphQL and runs the caller's seeding. It then
 * adds the chats TabContainerFragment to a SignedInHostActivity and waits until the chat list
 * shows and the first update has been stored. Tests navigate by tapping rows or by calling
 * openScreen on ChatListFragment with ChatNavigateImpl screens, find the current screen with
 * tabScreen, and check its views, the backend's records, started activities, dialogs or Compose
 * nodes. Each test closes its backend through use, even when an assertion fails.
 */
package com.ixmero.chat.conversation

import android.app.Notification
import android.app.NotificationManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.robolectric.shadows.ShadowLooper
import com.ixmero.asset.download.DownloadService
import com.ixmero.asset.upload.UploadService
import android.net.Uri
import android.content.ComponentName
import com.ixmero.media.imageviewer.NewImageViewerFragment
import com.ixmero.media.player.MediaPlayerActivity
import com.ixmero.mediaapi.navigation.params.MediaPlayerParams
import androidx.core.content.IntentCompat
import android.widget.ImageView
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import android.content.Intent
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.io.File
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.check.CheckMessageFragment
import com.ixmero.data.api.requests.graphql.UpdateToneMeterSettingsRequest
import com.ixmero.chat.screen.addchat.AddChatFragment
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.info.MessageInfoFragment
import com.ixmero.chat.screen.saved.SavedMessagesFragment
import com.ixmero.chat.screen.chat.historychat.HistoryChatFragment
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.chat.screen.connectionrequest.ConnectionRequestFragment
import com.ixmero.chat.databinding.FragmentConnectionRequestBinding
import com.ixmero.chatapi.navigation.params.ConnectionRequestParams
import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment
import com.ixmero.chat.databinding.FragmentChatFindExportBinding
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import androidx.room.Room
import com.ixmero.db.AppDatabase
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import org.threeten.bp.Instant
import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabFragment
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import androidx.viewpager2.widget.ViewPager2
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.chat.Chat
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
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import com.ixmero.calls.CallsBackend
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The conversation as the app opens it: the signed-in app (AppApp's graph) gets the chat from the backend's
 * first update, the chats tab lists it, a tap opens the conversation through ChatNavigateImpl on the tab's router.
 */
/** Stands where MainActivity will (its injector is not in the graph yet): a signed-in screen, for which the app keeps its socket connected. */
class SignedInHostActivity : AppCompatActivity(), Logout, ShowNotificationsInfo {
    /**
     * Every callback is a no-op, so a logout the app asks for, such as on an auth error, leaves
     * the activity running, and any notifications passed here are dropped.
     */
    override fun logout(isAuthError: Boolean) = Unit
    override fun showNotifications(notifications: List<MessageForChat>) = Unit
    override fun showPushNotifications(pushNotification: List<Push>) = Unit
}

@RunWith(RobolectricTestRunner::class)
class ChatInAppTest {

    /**
     * An empty Compose rule: the Compose content belongs to screens the app opens itself, and the
     * tone-check tests only find and click its nodes by text.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Polls for up to 60 seconds of wall time, draining the main looper and sleeping 10 ms between
     * tries. The final assertion re-evaluates the condition, and a condition that throws fails at
     * once instead of being retried.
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
     * Lays the list out at a fixed 1080 by 1920 pixels so its children exist; only the rows that
     * fit in that height are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * This GraphQL client has no header interceptor. The two-step sign-in leaves the access token
     * and the account uuid in PrefUserInfo, where the app and upload() read them.
     */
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

    /** The signed-in screen [chatsTab] started. */
    private var host: ActivityController<SignedInHostActivity>? = null

    /**
     * Looks up the chats tab container by the tag that chatsTab gives it, then the fragment in its
     * tabContainer, which is the screen last added there. The result is null while either is
     * missing, so an until condition on it is simply false.
     */
    private fun AppCompatActivity.tabScreen(): Fragment? =
        (supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as? TabContainerFragment)
            ?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** Signed in against [backend] on an online device, the main screen's chats tab (the tab container as MainActivity adds it, injected by the app's graph). */
    private fun chatsTab(backend: BackendStandIn, before: () -> Unit = {}): AppCompatActivity {
        // Every URL taken from Server.PROD, GraphQL and REST alike, now reaches this backend.
        Server.PROD.baseUrl = backend.baseUrl
        // The device is online: the app's REST client (ErrorInterceptor) sends nothing while the active network lacks internet
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // An internet-capable capability set is attached to whatever network the shadow reports as
        // active.
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // Rows and viewers bind the download service; Robolectric hands a bound service's binder on only when told it
        val app = RuntimeEnvironment.getApplication()
        // The binder comes from a DownloadService that Robolectric creates but never starts.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java),
            Robolectric.buildService(DownloadService::class.java).create().get().onBind(null))
        // Signed in before seeding, since the seeding lambdas read PrefUserInfo.accountUuid.
        signIn(backend, "ann@example.org")
        // Runs the caller's seeding now, so its records are at the backend before the activity
        // starts and the first update is fetched.
        before()
        PrefUserInfo.updatesSince = "" // a fresh sign-in: the first update is a whole one, and the app marks when it is stored
        // setup() takes the activity through create, start and resume; the controller is kept in
        // host so a test can move it through the lifecycle later.
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().also { host = it }.get()
        // Added under the CHAT tab's name, the tag that tabScreen looks the container up by;
        // commitNow makes it present at once.
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, TabContainerFragment.newInstance(NavigationTab.CHAT), NavigationTab.CHAT.name).commitNow()
        // Waits for both conditions: the chat list is the tab's screen, and updatesSince, blanked
        // just before, has been set again, which marks the first update as stored.
        until { activity.tabScreen() is ChatListFragment && PrefUserInfo.updatesSince.isNotBlank() }
        return activity
    }

    /**
     * Builds a backend record from pairs. Lists become JSON arrays of strings, and a non-String
     * element throws ClassCastException. Booleans stay JSON booleans. Anything else is stored
     * through toString, so "filesize" to 2048 is sent as the string "2048".
     */
    private fun record(vararg fields: Pair<String, Any>) = JsonObject().apply {
        fields.forEach { (key, value) ->
            when (value) {
                is List<*> -> add(key, JsonArray().apply { value.forEach { add(it as String) } })
                is Boolean -> addProperty(key, value)
                else -> addProperty(key, value.toString())
            }
        }
    }

    @Test
    fun `a chat from the chats tab opens with the backend's messages, marks the other member's seen and sends a typed one`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                // The seeded chat has the signed-in account and the other member, with one message
                // from that member.
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "updated_at" to "2026-01-01T10:00:00Z",
                    "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob",
                    "body" to "Running late", "created_at" to "2026-01-01T10:00:00Z", "status" to "sent"))
            }
            // The chats list sits inside the chat list screen's chatList view.
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList)
                .findViewById<RecyclerView>(R.id.p1)
            // Waits on the adapter's count first, since rows() can only show what the adapter
            // already holds.
            until { chats.adapter?.itemCount == 1 }
            // Tapping the row opens the conversation through the tab's router.
            chats.rows().single().performClick()

            // The screen swap is asynchronous, so the test waits for ChatFragment to become the
            // tab's screen.
            until { activity.tabScreen() is ChatFragment }
            val conversation = activity.tabScreen()!!.requireView()
            val messages = conversation.findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 1 }
            assertEquals("Running late", messages.rows().single().findViewById<TextView>(R.id.Y1).text.toString())

            // Bob's message, now shown, is marked seen at the backend through the graph's SeenInteractor
            until { backend.messages("c1").single().get("status").asString == "seen" }

            // A typed message goes out through the graph's REST client and shows as sent
            conversation.findViewById<EditText>(R.id.message_input_edit_text).setText("On my way")
            conversation.findViewById<View>(R.id.message_input_action_button).performClick()
            // Two messages are now at the backend, the seeded one and the typed one; last() reads
            // the typed one.
            until { backend.messages("c1").size == 2 }
            assertEquals("On my way", backend.messages("c1").last().get("body").asString)
            // The row count and the last row's c0 view are polled together, since they may settle
            // at different times.
            until { messages.rows().size == 2 && messages.rows().last().findViewById<View>(R.id.c0)?.visibility == View.VISIBLE }
        }
    }

    /** The chats tab's only chat, opened by a tap as the user opens it: the conversation's view. */
    private fun AppCompatActivity.openSingleChat(): View {
        val chats = tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
        until { chats.adapter?.itemCount == 1 }
        chats.rows().single().performClick()
        until { tabScreen() is ChatFragment }
        return tabScreen()!!.requireView()
    }

    @Test
    fun `a picked file goes out from the conversation, stored, uploaded through the queue and sent with the file's public id`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
            }
            val conversation = activity.openSingleChat()
            val app = RuntimeEnvironment.getApplication()
            // UploadService is created and its binder registered only now, after the conversation
            // is open and before a file is picked.
            val uploads = Robolectric.buildService(UploadService::class.java).create().get()
            shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), uploads.onBind(Intent()))
            // A three-byte file in the app's cache directory, to be handed back as the picked
            // content.
            val file = File(app.cacheDir, "plan.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }

            // The leading icon starts a picker for a result; the test reads that request from the
            // shadow activity instead of running it.
            conversation.findViewById<View>(R.id.message_input_leading_icon).performClick()
            val pick = shadowOf(activity).nextStartedActivityForResult
            assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
            shadowOf(activity).receiveResult(pick.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))

            val messages = conversation.findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 1 }
            // The upload and the send finish after the row appears, so the backend is polled
            // separately.
            until { backend.messages("c1").size == 1 }
            // The sent message carries the uploaded file's public id, which the test uses to look
            // up the asset at the backend.
            val publicId = backend.messages("c1").single().get("public_id").asString
            // The stored asset's size is the three bytes written above.
            assertEquals(3, backend.asset(publicId)?.get("filesize")?.asInt)
            // Waits for the upload service to finish before use closes the backend.
            until { !uploads.isUploading }
        }
    }

    /** The chats tab's chat c1 with the chat's auto-check on, opened, and [typed] sent in it: the tone check opens. */
    private fun toneCheck(backend: BackendStandIn, typed: String): AppCompatActivity {
        // The seeding stores chat c1 and turns the tone check on for it through GraphQL, all
        // before the app's activity starts.
        val activity = chatsTab(backend) {
            backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
            val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl)
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
            runBlocking { graphQl.updateToneMeterSettings(GraphQlMutation.updateToneMeterSettings(UpdateToneMeterSettingsRequest(true, "c1"))) }
        }
        val conversation = activity.openSingleChat()
        // The fragment's presenter is read directly to know when the chat's setting has loaded.
        val presenter = (activity.tabScreen() as ChatFragment).presenter
        // Typing starts only after the presenter reports autoCheck, which the send below relies on
        // to open the check screen.
        until { presenter.autoCheck }
        conversation.findViewById<EditText>(R.id.message_input_edit_text).setText(typed)
        conversation.findViewById<View>(R.id.message_input_action_button).performClick()
        // The check screen replaces the conversation in the tab.
        until { activity.tabScreen() is CheckMessageFragment }
        return activity
    }

    @Test
    fun `with the chat's auto-check on, a typed message opens the tone check and the message it lets through is sent`() {
        BackendStandIn().start().use { backend ->
            val activity = toneCheck(backend, "You never listen")
            // Nothing is sent while the check screen is open.
            assertTrue(backend.messages("c1").isEmpty())
            // the check screen's "send" hands the message back to a new conversation, which sends it
            (activity.tabScreen() as CheckMessageFragment).onSelectedMessage("I feel unheard")
            // Polled together: a new ChatFragment in the tab and one message at the backend.
            until { activity.tabScreen() is ChatFragment && backend.messages("c1").size == 1 }
            assertEquals("I feel unheard", backend.messages("c1").single().get("body").asString)
        }
    }

    @Test
    fun `the tone check's safer version of a flagged message, taken, replaces it in the input, unsent`() {
        BackendStandIn().start().use { backend ->
            val activity = toneCheck(backend, "You are stupid and selfish, it is always your fault")
            // Waits up to 60 seconds for a node with exactly this text, draining the main looper
            // on each check; fetchSemanticsNodes returns an empty list instead of failing when
            // nothing matches yet.
            fun shown(text: String) = compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
            // The flagged category appears once the check's result is shown.
            shown("Insult")
            compose.onNodeWithText("Suggest a safer version").performClick()
            // The expected suggestion is the typed text with stupid, selfish and its comma, always
            // and fault removed.
            shown("You are and it is your")
            compose.onNodeWithText("Use this message").performClick()
            until { activity.tabScreen() is ChatFragment }
            val conversation = activity.tabScreen()!!.requireView()
            // The suggestion lands in the input of the conversation that replaces the check
            // screen, so the text is polled.
            until { conversation.findViewById<EditText>(R.id.message_input_edit_text).text.toString() == "You are and it is your" }
            // Taking the suggestion sends nothing.
            assertTrue(backend.messages("c1").isEmpty())
        }
    }

    @Test
    fun `a message of flagged words and punctuation gets no safer version, "Edit original" puts it back in the input unsent, and "Send original" sends it`() {
        BackendStandIn().start().use { backend ->
            val activity = toneCheck(backend, "Stupid idiot ???")
            // The same wait as in the previous test, but matching substrings.
            fun shown(text: String) = compose.waitUntil(60_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }
            // tapped once the check's result shows: the spinner over the screen takes the taps while it loads
            fun noSuggestion() { shown("Insult"); compose.onNodeWithText("Suggest a safer version").performClick(); shown("No suggestion") }
            noSuggestion()
            // No suggestion means no button for using one.
            assertTrue(compose.onAllNodesWithText("Use this message").fetchSemanticsNodes().isEmpty())
            compose.onNodeWithText("Edit original").performClick()
            until { activity.tabScreen() is ChatFragment }
            // Kept to read the new conversation's presenter and view.
            val chat = activity.tabScreen() as ChatFragment
            // once the chat is loaded a message handed back to be sent has gone out and emptied the input; this one stays
            until { chat.presenter.autoCheck }
            assertEquals("Stupid idiot ???", chat.requireView().findViewById<EditText>(R.id.message_input_edit_text).text.toString())
            assertTrue(backend.messages("c1").isEmpty())
            // sent as it stands, it is checked again; "Send original" now sends it
            chat.requireView().findViewById<View>(R.id.message_input_action_button).performClick()
            // Sending the text unchanged reopens the check screen, because the chat's auto-check
            // is still on.
            until { activity.tabScreen() is CheckMessageFragment }
            noSuggestion()
            // The test expects Send original to send the text exactly as typed.
            compose.onNodeWithText("Send original").performClick()
            until { activity.tabScreen() is ChatFragment && backend.messages("c1").size == 1 }
            assertEquals("Stupid idiot ???", backend.messages("c1").single().get("body").asString)
        }
    }

    @Test
    fun `a typed, unsent message is kept when the chat is left and shown again when it is reopened, until it is sent`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
            }
            // The container is fetched once, so every back press goes through the same
            // TabContainerFragment.
            val tab = activity.supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment
            // A lambda, because each open yields a new conversation view.
            val open = { activity.openSingleChat() }
            // Typed but not sent.
            open().findViewById<EditText>(R.id.message_input_edit_text).setText("Can you take")
            // Back on the container returns the tab to the chat list.
            tab.onBackPressed()
            until { activity.tabScreen() is ChatListFragment }
            val input = open().findViewById<EditText>(R.id.message_input_edit_text)
            // The draft is restored after the view exists, so the input is polled.
            until { input.text.toString() == "Can you take" }
            // once sent, the draft is gone
            input.setText("Can you take Mia?")
            // The send button is found on the current screen, which is the reopened conversation.
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.message_input_action_button).performClick()
            until { backend.messages("c1").size == 1 }
            tab.onBackPressed()
            until { activity.tabScreen() is ChatListFragment }
            val reopened = open()
            until { reopened.findViewById<RecyclerView>(R.id.messagesView).rows().size == 1 }
            // After the send, leaving and reopening the chat shows an empty input.
            assertEquals("", reopened.findViewById<EditText>(R.id.message_input_edit_text).text.toString())
        }
    }

    @Test
    fun `an image the co-parent sent shows as an image row, opens in the image viewer, is downloaded there and offered for saving, and back returns to the conversation`() {
        BackendStandIn().start().use { backend ->
            lateinit var publicId: String
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob",
                    "created_at" to "2026-01-01T10:00:00Z", "status" to "sent").apply {
                    // Uploaded during seeding, when the signed-in token is already in
                    // PrefUserInfo; the returned file record becomes the message's asset.
                    add("asset", upload(backend, "beach.png", "image/png", byteArrayOf(7, 7, 7)).also { publicId = it["public_id"].asString })
                })
            }
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
            until { chats.adapter?.itemCount == 1 }
            chats.rows().single().performClick()
            until { activity.tabScreen() is ChatFragment }
            val messages = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 1 }
            // Tapping the image row's n0 view opens the viewer in the same tab.
            messages.rows().single().findViewById<ImageView>(R.id.n0).performClick()
            until { activity.tabScreen() is NewImageViewerFragment }
            val viewer = activity.tabScreen() as NewImageViewerFragment
            // The viewer was opened for exactly the uploaded asset.
            assertEquals(publicId, viewer.params.assetPublicId)
            // Waits for the viewer's toolbar action button to show.
            until { viewer.requireView().findViewById<View>(R.id.toolbar_action_button).visibility == View.VISIBLE }
            // the conversation's views get their own saved states back (common's reply view and chat's search list apart)
            (activity.supportFragmentManager.findFragmentByTag(NavigationTab.CHAT.name) as TabContainerFragment).onBackPressed()
            // A non-null view means the conversation was rebuilt after the viewer left.
            until { activity.tabScreen() is ChatFragment && activity.tabScreen()!!.view != null }
        }
    }

    @Test
    fun `a received video and audio message show as their rows, a tapped video plays in the media player`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob",
                    "created_at" to "2026-01-01T10:00:00Z", "status" to "sent").apply {
                    // The video asset has no filesize.
                    add("asset", record("uuid" to "a1", "public_id" to "p1", "filename" to "Game.mp4", "mimetype" to "video/mp4"))
                })
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to "bob",
                    "created_at" to "2026-01-01T11:00:00Z", "status" to "sent").apply {
                    // filesize goes through record, so it is stored as the string "2048".
                    add("asset", record("uuid" to "a2", "public_id" to "p2", "filename" to "Note.mp3", "mimetype" to "audio/mpeg", "filesize" to 2048))
                })
            }
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
            until { chats.adapter?.itemCount == 1 }
            chats.rows().single().performClick()
            until { activity.tabScreen() is ChatFragment }
            val messages = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 2 }
            val (video, audio) = messages.rows()
            // Checked with isShown, which also requires every ancestor to be visible.
            assertTrue(video.findViewById<View>(R.id.n0).isShown && video.findViewById<View>(R.id.S).isShown)
            assertEquals("bob", audio.findViewById<TextView>(R.id.Y1).text.toString())
            // The audio row: its play mark and the recording's size
            assertTrue(audio.findViewById<View>(R.id.n1).isShown)
            // The expected text comes from the platform Formatter, with the activity as context.
            assertEquals(android.text.format.Formatter.formatShortFileSize(activity, 2048), audio.findViewById<TextView>(R.id.h2).text.toString())

            // Tapping the video's v view starts an activity rather than a fragment.
            video.findViewById<View>(R.id.v).performClick()
            // peek leaves the intent in place for nextStartedActivity below.
            until { shadowOf(activity).peekNextStartedActivity() != null }
            val player = shadowOf(activity).nextStartedActivity
            assertEquals(MediaPlayerActivity::class.java.name, player.component?.className)
            // The player receives its params under media_player_params, and they name the video's
            // public id p1.
            assertEquals("p1", IntentCompat.getParcelableExtra(player, "media_player_params", MediaPlayerParams::class.java)?.publicId)
        }
    }

    /** [bytes] uploaded to the backend's CDN as the signed-in user; its asset record. */
    private fun upload(backend: BackendStandIn, name: String, type: String, bytes: ByteArray): JsonObject {
        // A multipart form whose single part is named file and carries the given name and media
        // type.
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, bytes.toRequestBody(type.toMediaType())).build()
        // Sent with the signed-in user's access token, so upload must run after signIn.
        val request = Request.Builder().url(backend.baseUrl + "cdn/attachments").header("X-AppClose-Access-Token", PrefUserInfo.accessToken).post(body).build()
        // A plain OkHttpClient outside the app. use closes the response, and the body's file
        // object is returned as the asset record; a missing body throws at !!.
        return OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject.getAsJsonObject("file") }
    }

    @Test
    fun `a document and a file in the conversation show as file rows with their names, a tapped file is downloaded, its row showing the download and then the file on the device, and opened`() {
        BackendStandIn().start().use { backend ->
            // a file of JSON holding "seen" is served with the bytes uploaded, as any file
            val bytes = """{"seen": [{"account_uuid": "bob"}], "items": ["boots"]}""".toByteArray()
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // m1's PDF was never uploaded, so the backend has nothing to serve for it.
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "attachment",
                    "created_at" to "2026-01-01T10:00:00Z", "status" to "sent").apply {
                    add("asset", record("uuid" to "a1", "public_id" to "p1", "filename" to "Schedule.pdf", "mimetype" to "application/pdf"))
                })
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "attachment",
                    "created_at" to "2026-01-01T11:00:00Z", "status" to "sent").apply {
                    // m2's asset is a real upload, so its download can succeed.
                    add("asset", upload(backend, "Packing list.json", "application/json", bytes))
                })
            }
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
            until { chats.adapter?.itemCount == 1 }
            chats.rows().single().performClick()
            until { activity.tabScreen() is ChatFragment }
            val messages = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 2 }
            val (document, file) = messages.rows()
            // Both rows show their file names, the earlier message first.
            assertEquals(listOf("Schedule.pdf", "Packing list.json"), messages.rows().map { it.findViewById<TextView>(R.id.Q1).text.toString() })
            assertEquals(View.VISIBLE, document.findViewById<View>(R.id.n1).visibility)
            assertTrue(file.findViewById<TextView>(R.id.R1).isShown)

            // The document is not at the backend's CDN: its download fails, the error shows and nothing opens
            document.findViewById<View>(R.id.n1).performClick()
            // The failed download shows a dialog, and no activity is started.
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertEquals(null, shadowOf(activity).peekNextStartedActivity())

            // The row shows the download under way (the main thread runs one task at a time, so it is seen however fast
            // the download is), then the file as on the device: its preview, no bar, no size to download
            file.findViewById<View>(R.id.v).performClick()
            // Re-read each time, since the rows are rebound as the download progresses.
            fun row() = messages.rows()[1]
            val main = shadowOf(Looper.getMainLooper())
            val end = System.currentTimeMillis() + 60_000
            // Runs main-thread tasks one at a time instead of draining them, so a1's visible state
            // between two tasks is not skipped. While the looper is idle it sleeps 1 ms so the
            // download thread can progress, for up to 60 seconds.
            while (row().findViewById<View>(R.id.a1).visibility != View.VISIBLE && System.currentTimeMillis() < end) if (main.isIdle) Thread.sleep(1) else main.runOneTask()
            assertEquals(View.VISIBLE, row().findViewById<View>(R.id.a1).visibility)
            // Once the file is downloaded, it is opened by starting an activity.
            until { shadowOf(activity).peekNextStartedActivity() != null }
            // The final row shows x0, and neither R1 nor a1.
            until { row().findViewById<View>(R.id.x0).isShown && !row().findViewById<View>(R.id.R1).isShown && !row().findViewById<View>(R.id.a1).isShown }
            // The started intent carries the viewing intent in EXTRA_INTENT, as a chooser intent
            // does; that inner intent is the one checked.
            val opened = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_VIEW, opened.action)
            assertEquals("application/json", opened.type)
            // The file the viewer is pointed at holds exactly the uploaded bytes.
            assertTrue(File(opened.data!!.path!!).readBytes().contentEquals(bytes))
        }
    }

    @Test
    fun `a new chat with a co-parent picked in add chat is created at the backend and opens`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                // Seeds a family, the signed-in account's relation to it as a parent, and two
                // relatives: a parent with an account and a child without one.
                backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
                backend.push("relations", "create", record("uuid" to "rel-ann", "account_uuid" to PrefUserInfo.accountUuid, "family_uuid" to "f1", "relation_type" to "parent"))
                backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
                    "name" to "Bob", "relative_account_uuid" to "bob"))
                backend.push("relatives", "create", record("uuid" to "r2", "family_uuid" to "f1", "relation_type" to "child", "name" to "Kim"))
            }
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.addChatButton).performClick()

            until { activity.tabScreen() is AddChatFragment }
            val screen = activity.tabScreen()!!.requireView()
            val picker = screen.findViewById<ViewGroup>(R.id.y)
            // The picker is expected to list a single member, the relative with an account.
            until { picker.findViewById<RecyclerView>(R.id.D1)?.adapter?.itemCount == 1 }
            // Create stays disabled until a member is picked.
            assertFalse(screen.findViewById<View>(R.id.G1).isEnabled)
            // The member is picked on the screen as shown now (a late second render of the pickers starts them unpicked)
            until {
                val shown = activity.tabScreen()!!.requireView()
                // Each round re-reads the current screen and clicks its only row while create is
                // still disabled, stopping once create is enabled.
                if (!shown.findViewById<View>(R.id.G1).isEnabled)
                    shown.findViewById<ViewGroup>(R.id.y).findViewById<RecyclerView>(R.id.D1)?.rows()?.singleOrNull()?.performClick()
                shown.findViewById<View>(R.id.G1).isEnabled
            }
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.G1).performClick()

            until { activity.tabScreen() is ChatFragment }
            // single() also checks that exactly one chat was created.
            val chat = backend.chats().single()
            // The members are the signed-in account first, then the picked one.
            assertEquals(listOf(PrefUserInfo.accountUuid, "bob"), chat.getAsJsonArray("member_uuids").map { it.asString })
        }
    }

    @Test
    fun `create tapped twice in add chat makes one chat`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
                backend.push("relations", "create", record("uuid" to "rel-ann", "account_uuid" to PrefUserInfo.accountUuid, "family_uuid" to "f1", "relation_type" to "parent"))
                backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
                    "name" to "Bob", "relative_account_uuid" to "bob"))
            }
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.addChatButton).performClick()
            until { activity.tabScreen() is AddChatFragment }
            until {
                val shown = activity.tabScreen()!!.requireView()
                if (!shown.findViewById<View>(R.id.G1).isEnabled)
                    shown.findViewById<ViewGroup>(R.id.y).findViewById<RecyclerView>(R.id.D1)?.rows()?.singleOrNull()?.performClick()
                shown.findViewById<View>(R.id.G1).isEnabled
            }
            val create = activity.tabScreen()!!.requireView().findViewById<View>(R.id.G1)
            // Two clicks in the same main-thread turn, before any posted work runs.
            create.performClick()
            create.performClick()

            until { activity.tabScreen() is ChatFragment }
            // Gives a second create request, if one was made, 300 ms of wall time to reach the
            // backend before the chats are counted.
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(1, backend.chats().size)
        }
    }

    @Test
    fun `message info lists the members' delivery and seen statuses of a sent message, not unsent ones or non-members'`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                // The account's names, which the status rows show joined together.
                backend.push("accounts", "create", record("uuid" to "bob", "first_name" to "Bob", "last_name" to "Stone"))
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // A per-member status record holding an account, a status and its time.
                fun status(account: String, status: String, at: String) = record("account_uuid" to account, "status" to status, "at" to at)
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to PrefUserInfo.accountUuid,
                    "body" to "Pick-up at five", "created_at" to "2026-01-01T10:00:00Z", "status" to "seen").apply {
                    add("statuses", JsonArray().apply {
                        // Four statuses: seen and delivered by the member, a not_send by the
                        // member, and a seen by zed, who is not in the chat. Only two rows are
                        // expected, delivered then seen, in time order.
                        add(status("bob", "seen", "2026-01-01T10:05:00Z")); add(status("bob", "delivered", "2026-01-01T10:01:00Z"))
                        add(status("bob", "not_send", "2026-01-01T10:00:00Z")); add(status("zed", "seen", "2026-01-01T10:02:00Z"))
                    })
                })
            }
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().messageInfo(MessageInfoParams("m1")))

            // Message info was opened above straight from the chat list with ChatNavigateImpl's
            // screen, not from a conversation.
            until { activity.tabScreen() is MessageInfoFragment }
            val screen = activity.tabScreen()!!.requireView()
            val statuses = screen.findViewById<RecyclerView>(R.id.secondRecyclerView)
            until { statuses.adapter?.itemCount == 2 }
            assertEquals(listOf("Delivered to Bob Stone", "Seen by Bob Stone"), statuses.rows().map { it.findViewById<TextView>(R.id.d2).text.toString() })
            // The first list shows the message itself.
            assertEquals("Pick-up at five", screen.findViewById<RecyclerView>(R.id.firstRecyclerView).rows().single()
                .findViewById<TextView>(R.id.X1).text.toString())
        }
    }

    @Test
    fun `saved messages lists the chat's saved messages with their senders, newest first`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // saved goes through record as a JSON boolean.
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob", "body" to "School closes at noon",
                    "created_at" to "2026-01-01T10:00:00Z", "saved" to true))
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to "bob", "body" to "Hello",
                    "created_at" to "2026-01-01T11:00:00Z"))
                backend.push("messages", "create", record("uuid" to "m3", "chat_uuid" to "c1", "account_uuid" to PrefUserInfo.accountUuid,
                    "body" to "Dentist on Friday", "created_at" to "2026-01-02T09:00:00Z", "saved" to true))
            }
            // The params carry the chat and its members directly, so the sender's name comes from
            // here rather than from the backend.
            val chat = Chat("c1", memberUuids = listOf(PrefUserInfo.accountUuid, "bob"), type = Chat.Type.CHAT)
            val bob = ChatMember("bob", "Bob", null, isActive = true, deleted = false)
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().savedMessages(SavedMessagesParams(chat, listOf(bob))))

            // The tab switches to the saved messages screen asynchronously.
            until { activity.tabScreen() is SavedMessagesFragment }
            val list = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.recyclerView)
            // Two of the three messages are saved.
            until { list.adapter?.itemCount == 2 }
            val rows = list.rows()
            // Newest first: ours, from the next day, comes before the other member's.
            assertEquals("Dentist on Friday", rows[0].findViewById<TextView>(R.id.X1).text.toString())
            assertEquals("School closes at noon", rows[1].findViewById<TextView>(R.id.Y1).text.toString())
            assertEquals("Bob", rows[1].findViewById<TextView>(R.id.X1).text.toString())
        }
    }

    @Test
    fun `add chat with the members of an existing chat opens that chat and creates none`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
                backend.push("relations", "create", record("uuid" to "rel-ann", "account_uuid" to PrefUserInfo.accountUuid, "family_uuid" to "f1", "relation_type" to "parent"))
                backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
                    "name" to "Bob", "relative_account_uuid" to "bob"))
            }
            // Add chat reads the stored circles once: it is opened when the first update (chat and circle together) is stored
            val chats = activity.tabScreen()!!.requireView().findViewById<View>(R.id.chatList).findViewById<RecyclerView>(R.id.p1)
            until { chats.adapter?.itemCount == 1 }
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.addChatButton).performClick()
            until { activity.tabScreen() is AddChatFragment }
            val screen = activity.tabScreen()!!.requireView()
            val picker = screen.findViewById<ViewGroup>(R.id.y)
            until { picker.findViewById<RecyclerView>(R.id.D1)?.adapter?.itemCount == 1 }
            // The member is picked on the screen as shown now (a late second render of the pickers starts them unpicked)
            until {
                val shown = activity.tabScreen()!!.requireView()
                if (!shown.findViewById<View>(R.id.G1).isEnabled)
                    shown.findViewById<ViewGroup>(R.id.y).findViewById<RecyclerView>(R.id.D1)?.rows()?.singleOrNull()?.performClick()
                shown.findViewById<View>(R.id.G1).isEnabled
            }
            activity.tabScreen()!!.requireView().findViewById<View>(R.id.G1).performClick()

            until { activity.tabScreen() is ChatFragment }
            // The opened conversation is the existing chat.
            assertEquals("c1", (activity.tabScreen() as ChatFragment).params.chatUuid)
            // The backend still has only that chat.
            assertEquals(listOf("c1"), backend.chats().map { it.get("uuid").asString })
        }
    }

    @Test
    fun `the gallery shows the chat's photos on its media page and its attachments on the documents page, a tapped photo opens`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // Media and attachment messages carry their public id both on the message and on
                // the asset.
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "media",
                    "public_id" to "p1", "created_at" to "2026-01-01T10:00:00Z", "status" to "sent").apply {
                    add("asset", record("uuid" to "a1", "public_id" to "p1", "mimetype" to "image/png"))
                })
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "attachment",
                    "public_id" to "p2", "created_at" to "2026-01-02T10:00:00Z", "status" to "sent").apply {
                    add("asset", record("uuid" to "a2", "public_id" to "p2", "filename" to "Schedule.pdf", "mimetype" to "application/pdf"))
                })
                // A text message with no asset, which neither page should list.
                backend.push("messages", "create", record("uuid" to "m3", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "text", "body" to "Hi"))
            }
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().mediaGallery(MediaGalleryParams("c1")))
            until { activity.tabScreen() is ChatGalleryTabFragment }
            val gallery = activity.tabScreen()!!
            // ViewPager2's FragmentStateAdapter tags each page fragment with f plus its item id,
            // here the position; the result is null until that page's fragment and view exist.
            fun page(index: Int) = gallery.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.galleryList)
            until { page(0)?.adapter?.itemCount == 1 }
            val cells = page(0)!!.rows().single()
            // The single photo fills one gallery row.
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(R.id.X, R.id.b0).map { cells.findViewById<View>(it).visibility })

            // Switching the pager creates the documents page.
            gallery.requireView().findViewById<ViewPager2>(R.id.galleryPager).currentItem = 1
            until { page(1)?.adapter?.itemCount == 1 }
            val document = page(1)!!.rows().single()
            assertEquals("Schedule.pdf", document.findViewById<TextView>(R.id.O1).text.toString())
            // The second line starts with the file type.
            assertTrue(document.findViewById<TextView>(R.id.P1).text.startsWith("PDF"))

            // The photo's s0 view inside its X cell opens the image viewer.
            cells.findViewById<View>(R.id.X).findViewById<ImageView>(R.id.s0).performClick()
            until { activity.tabScreen() is NewImageViewerFragment }
            assertEquals("p1", (activity.tabScreen() as NewImageViewerFragment).params.assetPublicId)
        }
    }

    @Test
    fun `the gallery puts photos three to a row, newest first, a new month on a new row, and leaves out attachments of no known type`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // Five photos with indexes 0 to 4 in time order: four on consecutive days of one
                // month and one in the next month.
                listOf("2026-01-03", "2026-01-04", "2026-01-05", "2026-01-06", "2026-02-01").forEachIndexed { i, day ->
                    backend.push("messages", "create", record("uuid" to "m$i", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "media",
                        "public_id" to "p$i", "created_at" to "${day}T10:00:00Z", "status" to "sent").apply {
                        add("asset", record("uuid" to "a$i", "public_id" to "p$i", "mimetype" to "image/png"))
                    })
                }
                // An attachment whose asset has neither a mimetype nor a filename; the documents
                // page is expected to stay empty.
                backend.push("messages", "create", record("uuid" to "d1", "chat_uuid" to "c1", "account_uuid" to "bob", "type" to "attachment",
                    "public_id" to "pd", "created_at" to "2026-01-02T10:00:00Z", "status" to "sent").apply { add("asset", record("uuid" to "ad", "public_id" to "pd")) })
            }
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().mediaGallery(MediaGalleryParams("c1")))
            until { activity.tabScreen() is ChatGalleryTabFragment }
            val gallery = activity.tabScreen()!!
            fun page(index: Int) = gallery.childFragmentManager.findFragmentByTag("f$index")?.view?.findViewById<RecyclerView>(R.id.galleryList)
            until { page(0)?.adapter?.itemCount == 3 }
            // Counts how many of X, b0 and e0 are visible in each row.
            val shown = page(0)!!.rows().map { row -> listOf(R.id.X, R.id.b0, R.id.e0).count { row.findViewById<View>(it).visibility == View.VISIBLE } }
            // Newest first, three to a row, with a new month starting a new row: index 4 alone,
            // then 3, 2 and 1, then 0 alone.
            assertEquals(listOf(1, 3, 1), shown)

            gallery.requireView().findViewById<ViewPager2>(R.id.galleryPager).currentItem = 1
            // The page's list has to be attached before its parent's empty text can be read.
            until { page(1)?.parent != null }
            until { (page(1)!!.parent as View).findViewById<View>(R.id.emptyText).visibility == View.VISIBLE }
            assertEquals(0, page(1)!!.adapter!!.itemCount)
        }
    }

    @Test
    fun `find and export shows the range's messages, narrows them by the search, and exports only with a subscription`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob", "body" to "Pick up at five",
                    "created_at" to "2026-01-05T10:00:00Z", "status" to "sent"))
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to PrefUserInfo.accountUuid,
                    "body" to "See you then", "created_at" to "2026-01-06T10:00:00Z", "status" to "sent"))
                // m3 lies before the range, so only m1 and m2 are expected.
                backend.push("messages", "create", record("uuid" to "m3", "chat_uuid" to "c1", "account_uuid" to "bob", "body" to "Pick the old one",
                    "created_at" to "2025-12-01T10:00:00Z", "status" to "sent"))
            }
            // The range runs from the start of one month to the start of the next.
            val params = ChatConversationExportParams("c1", Instant.parse("2026-01-01T00:00:00Z"), Instant.parse("2026-02-01T00:00:00Z"))
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().chatConversationExport(params))
            until { activity.tabScreen() is ConversationFindAndExportFragment }
            val screen = FragmentChatFindExportBinding.bind(activity.tabScreen()!!.requireView())
            until { screen.messagesView.adapter?.itemCount == 2 }
            assertEquals("2 messages", screen.secondText.text.toString())
            // Opening the screen also reports the other member's message as seen.
            until { backend.messages("c1").first { it.get("uuid").asString == "m1" }.get("status").asString == "seen" }

            // The search text matches "Pick up at five" whatever its case; "Pick the old one" is
            // outside the range.
            screen.searchWidget.editText.setText("pick")
            until { screen.messagesView.adapter?.itemCount == 1 }
            assertEquals("Pick up at five", screen.messagesView.rows().single().findViewById<TextView>(R.id.Y1).text.toString())

            // Without a subscription, the export button shows a dialog and stores nothing.
            screen.button.performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            assertTrue(backend.stored("export").isEmpty())
            ShadowDialog.getLatestDialog().dismiss()
            // A second Room instance over the app's database file writes an active subscription
            // directly, then is closed.
            val db = Room.databaseBuilder(activity, AppDatabase::class.java, "appclose.db").build()
            runBlocking { db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE)) }
            db.close()
            screen.button.performClick()
            until { backend.stored("export").isNotEmpty() }
            // The stored export names the chat kind, the chat and the start of the range.
            assertEquals(listOf("chat", "c1", "2026-01-01T00:00:00Z"), backend.stored("export").single().let { listOf(it.get("kind"), it.get("chat_uuid"), it.get("start_date")).map { v -> v.asString } })
        }
    }

    /**
     * mine decides who asked: true makes the signed-in account the requester and the other account
     * the one asked, and false reverses them. relationType is added only when given.
     */
    private fun openConnectionRequest(backend: BackendStandIn, mine: Boolean, relationType: String? = null): FragmentConnectionRequestBinding {
        val activity = chatsTab(backend) {
            backend.push("accounts", "create", record("uuid" to "bob", "first_name" to "Bob", "last_name" to "Stone"))
            val sides = listOf(PrefUserInfo.accountUuid, "bob").let { if (mine) it else it.reversed() }
            backend.push("connection_requests", "create", record("uuid" to "r1", "account_uuid" to sides[0], "connection_account_uuid" to sides[1],
                "state" to "pending", "type" to "chat", "mode" to "invite").apply { relationType?.let { addProperty("relation_type", it) } })
        }
        (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().connectionRequest(ConnectionRequestParams("r1")))
        until { activity.tabScreen() is ConnectionRequestFragment }
        // The request screen's view, returned as a binding for the tests to read.
        return FragmentConnectionRequestBinding.bind(activity.tabScreen()!!.requireView())
    }

    /**
     * Visibility of accept, decline, block and cancel, in that order.
     */
    private fun FragmentConnectionRequestBinding.shown() = listOf(acceptButton, declineButton, blockButton, cancelButton).map { it.isShown }

    @Test
    fun `a connection request from another account offers accept, decline and block, and a declined one offers nothing`() {
        BackendStandIn().start().use { backend ->
            val screen = openConnectionRequest(backend, mine = false)
            // The status line is filled asynchronously, so it is polled.
            until { screen.memberBinding.statusText.text.toString() == "Bob Stone wants to connect with you" }
            assertEquals("Bob Stone", screen.memberBinding.nameText.text.toString())
            // Someone else's request offers accept, decline and block, but not cancel.
            assertEquals(listOf(true, true, true, false), screen.shown())

            screen.declineButton.performClick()
            until { screen.memberBinding.statusText.text.toString() == "The request with Bob Stone was declined" }
            assertTrue(screen.memberBinding.nameText.isShown && screen.memberBinding.statusText.isShown)
            // Declining stores the state rejected at the backend.
            assertEquals("rejected", backend.stored("connection_requests").single().get("state").asString)
            // Once declined, the buttons are hidden.
            assertFalse(screen.buttonsLayout.isShown)
        }
    }

    @Test
    fun `a third party's chat request accepted is approved at the backend into the user's family and not offered again`() {
        BackendStandIn().start().use { backend ->
            val screen = openConnectionRequest(backend, mine = false, relationType = "third_party")
            until { screen.acceptButton.isShown }
            screen.acceptButton.performClick()
            // Accepting a third party's request stores approved, after which the buttons hide.
            until { backend.stored("connection_requests").single().get("state").asString == "approved" }
            until { !screen.buttonsLayout.isShown }
        }
    }

    @Test
    fun `a professional asked to connect by an account outside their circles sees its name once the app is back from the push`() {
        CallsBackend().use { calls ->
            val backend = calls.backend
            // Marks the account in calls.ann as a professional.
            backend.push("professionals", "create", record("uuid" to calls.ann.second))
            // Names the other account through the profile endpoint before the app signs in.
            calls.post("profile", """{"firstname":"Bob","lastname":"Stone"}""", calls.bob.first, "PATCH")
            val activity = chatsTab(backend)
            // the app goes to the background; Bob asks Ann to connect; Ann taps the push, which brings the app back to the request
            host!!.pause().stop()
            // After the host is paused and stopped, the test waits until the backend no longer
            // counts the signed-in account as joined.
            until { !backend.joined("ann@example.org") }
            // Remembered so that a later change shows the app stored a fresh update after
            // resuming.
            val since = PrefUserInfo.updatesSince
            // The other account asks the professional to connect, and the response lists the
            // request created.
            val asked = calls.post("professionals/${calls.ann.second}/connection", """{"family_uuid":"bobs"}""", calls.bob.first)
            host!!.start().resume()
            // Waits for the resumed app to store a new update.
            until { PrefUserInfo.updatesSince != since }
            // The request's uuid, taken from the backend's reply.
            val uuid = asked["connection_requests"].asJsonArray[0].asJsonObject["uuid"].asString
            (activity.tabScreen() as ChatListFragment).openScreen(ChatNavigateImpl().connectionRequest(ConnectionRequestParams(uuid)))
            until { activity.tabScreen() is ConnectionRequestFragment }
            val screen = FragmentConnectionRequestBinding.bind(activity.tabScreen()!!.requireView())
            until { screen.memberBinding.statusText.text.isNotEmpty() }
            assertEquals("Bob Stone wants to connect with you", screen.memberBinding.statusText.text.toString())
        }
    }

    @Test
    fun `a group chat another account makes with the user and one outside their circles names that member on a message and a ringing call`() {
        CallsBackend().use { calls ->
            val eve = calls.bob
            calls.post("profile", """{"firstname":"Eve"}""", eve.first, "PATCH")
            // A third account signs in and creates the chat with the user and eve; that account is
            // outside the user's circles.
            val dee = calls.signIn("dee@example.org")
            val activity = chatsTab(calls.backend)
            val chat = calls.send(dee.first, "chats", "create", """{"members":[{"uuid":"${calls.ann.second}"},{"uuid":"${eve.second}"}]}""")
                .getAsJsonArray("chats")[0].asJsonObject["uuid"].asString
            // eve's message carries the current time as created_at.
            calls.post("chats/$chat/messages", """{"body":"hello all","created_at":"${java.time.Instant.now()}"}""", eve.first)
            val messages = activity.openSingleChat().findViewById<RecyclerView>(R.id.messagesView)
            until { messages.rows().size == 1 }
            // The message row names its sender by the profile name.
            assertEquals("Eve", messages.rows().single().findViewById<TextView>(R.id.X1).text.toString())

            // eve starts a call in the chat.
            calls.post("calls", """{"chat_uuid":"$chat","record":false}""", eve.first)
            val app = RuntimeEnvironment.getApplication()
            val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
            // Polls the shadow notification manager until a call-category notification is posted.
            until { manager.allNotifications.any { it.category == Notification.CATEGORY_CALL } }
            // Its remote content view is inflated with apply() so the caller name can be read;
            // single() also checks that there is only one such notification.
            val ringing = manager.allNotifications.single { it.category == Notification.CATEGORY_CALL }.contentView.apply(app, null)
            assertEquals("Eve", ringing.findViewById<TextView>(com.ixmero.calls.R.id.call_name).text.toString())
        }
    }

    @Test
    fun `the user's own connection request can only be cancelled`() {
        BackendStandIn().start().use { backend ->
            val screen = openConnectionRequest(backend, mine = true)
            until { screen.memberBinding.statusText.text.toString() == "Waiting for Bob Stone to accept your request" }
            // The user's own request offers only cancel.
            assertEquals(listOf(false, false, false, true), screen.shown())
            screen.cancelButton.performClick()
            // Cancelling stores cancelled at the backend.
            until { backend.stored("connection_requests").single().get("state").asString == "cancelled" }
            until { !screen.buttonsLayout.isShown }
        }
    }

    @Test
    fun `the history chat shows the chat's messages oldest first with their senders, read only`() {
        BackendStandIn().start().use { backend ->
            val activity = chatsTab(backend) {
                backend.push("chats", "create", record("uuid" to "c1", "type" to "chat", "member_uuids" to listOf(PrefUserInfo.accountUuid, "bob")))
                // Pushed newest first, so the expected oldest-first order has to come from the
                // screen, not from insertion.
                backend.push("messages", "create", record("uuid" to "m2", "chat_uuid" to "c1", "account_uuid" to PrefUserInfo.accountUuid,
                    "body" to "Fine by me", "created_at" to "2026-01-02T10:00:00Z", "status" to "sent"))
                backend.push("messages", "create", record("uuid" to "m1", "chat_uuid" to "c1", "account_uuid" to "bob",
                    "body" to "Swap weekends?", "created_at" to "2026-01-01T10:00:00Z", "status" to "sent"))
            }
            (activity.tabScreen() as ChatListFragment).openScreen(fragmentScreen { HistoryChatFragment.newInstance(ChatConversationParams("c1", null)) })
            // The history screen, opened above through fragmentScreen around
            // HistoryChatFragment.newInstance rather than through ChatNavigateImpl, replaces the
            // chat list in the tab.
            until { activity.tabScreen() is HistoryChatFragment }
            val messages = activity.tabScreen()!!.requireView().findViewById<RecyclerView>(R.id.messagesView)
            until { messages.adapter?.itemCount == 2 }
            val rows = messages.rows()
            assertEquals("Swap weekends?", rows[0].findViewById<TextView>(R.id.Y1).text.toString())
            assertEquals("Fine by me", rows[1].findViewById<TextView>(R.id.X1).text.toString())
            // Read only: the history screen's view has no input field at all.
            assertTrue(activity.tabScreen()!!.requireView().findViewById<View>(R.id.message_input_edit_text) == null)
        }
    }
}
