/*
 * Robolectric tests of the chat conversation screen: ChatFragment is created through
 * ChatNavigateImpl inside TestHostActivity and driven against a backend started by BackendStandIn.
 * setUp signs in over GraphQL and puts the token and account uuid into PrefUserInfo. It then
 * builds the REST client and stores chat c1 both in an in-memory Room database and at the backend.
 * openConversation wires a ChatPresenter by hand through the activity's inject hook, using none()
 * proxies for every collaborator a test does not exercise; tests that need history pass an
 * ApiChatServiceSocket over a connection from socket(). until polls a condition while draining the
 * main looper, and rows forces a layout so a RecyclerView's rows can be read.
 */
package com.ixmero.chat.conversation

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.apirest.ApiChatMessageServiceRetrofit
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.apiws.ApiChatServiceSocket
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoHelper
import com.ixmero.apiws.requests.join.FirstUpdateHelper
import com.ixmero.apiws.socket.WsServiceImpl
import com.ixmero.apiws.utils.analytics.WsPerformanceReporter
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.PerformanceTraceHelper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import kotlinx.coroutines.flow.flowOf
import org.threeten.bp.Instant
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.chat.R
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.usecase.ChatDraftInteractor
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.chat.screen.chat.mvp.ChatPaginationInteractor
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.data.db.account.StatusProvider
import com.ixmero.chat.screen.chat.mvp.ChatPresenter
import com.ixmero.chat.screen.chat.mvp.model.ChatMessageFactory
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.ui.components.chat.MessageInputLayout
import com.ixmero.common.usecase.seen.LocallySeenProviderImpl
import com.ixmero.common.usecase.seen.SeenInteractor
import com.ixmero.common.usecase.seen.delegate.SeenDelegateFactory
import com.ixmero.common.usecase.seen.delegate.SeenMessagesDelegate
import com.ixmero.common.usecase.seen.delegate.SeenRequestDelegate
import com.ixmero.data.api.ApiRequestService
import com.ixmero.data.api.socket.WsConnectivityFacade
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.api.ApiChatService
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.common.utils.FileUtilsImpl
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.SettingsUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.db.AppDatabase
import com.ixmero.db.chat.ChatProviderImpl
import com.ixmero.stubs.backend.BackendStandIn
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The conversation opened through ChatNavigate: sending a text message to the backend stand-in, and a failed send resent. */
@RunWith(RobolectricTestRunner::class)
class ChatFragmentTest {
    /**
     * Started fresh for each test in setUp and closed in tearDown; its baseUrl is copied into
     * Server.PROD, so every client built from Server.PROD's URLs talks to it.
     */
    private lateinit var backend: BackendStandIn
    /**
     * In memory, so each test sees only the chats that setUp and the test itself insert, and
     * nothing survives close().
     */
    private lateinit var db: AppDatabase
    /**
     * The REST interface built in setUp on the client that carries MainHeaderInterceptor;
     * ApiChatMessageServiceRetrofit sends typed messages through it.
     */
    private lateinit var api: ApiAppClose
    /**
     * Kept from sign-in so a test can blank PrefUserInfo.accessToken and later restore the real
     * value.
     */
    private lateinit var accessToken: String

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // Kotpref has to be initialised with the context before PrefUserInfo or any other Kotpref
        // object below is read or written.
        Kotpref.init(context)
        backend = BackendStandIn().start()
        // Set before any client is built, because graphQlUrl and restUrl are read from Server.PROD
        // only after this line.
        Server.PROD.baseUrl = backend.baseUrl
        // One client is shared by the GraphQL and REST interfaces; the resend test changes
        // PrefUserInfo.accessToken after this client exists and expects sends to be refused, then
        // accepted, to match.
        val client = OkHttpClient.Builder().addInterceptor(MainHeaderInterceptor(context, PrefUserInfo)).build()
        // Builds a Retrofit interface of the given type on the shared client with a Gson
        // converter; Retrofit rejects a base URL that does not end in a slash.
        fun <T> api(type: Class<T>, url: String) = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        // The GraphQL interface is used here only to sign in.
        val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java, Server.PROD.graphQlUrl))
        // runBlocking is needed because sendCode and signIn are suspend calls and setUp is not.
        runBlocking {
            // Sign-in takes two steps: sendCode yields a session token and a verification code,
            // and signIn trades them for account tokens. checkNotNull and !! make setUp fail at
            // once if any part is missing.
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // The presenter's collaborators are handed PrefUserInfo itself, so the token and account
        // uuid must be stored there before the fragment opens.
        PrefUserInfo.accessToken = accessToken
        // Cleared so that no seen state from an earlier run is waiting to be sent.
        PrefUserInfo.locallySeen = ""
        // The backend keys its accounts by email; getValue throws NoSuchElementException if
        // sign-in did not create this one.
        PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org").get("uuid").asString
        // Built from the same Server.PROD as GraphQL, so REST sends reach the same backend.
        api = api(ApiAppClose::class.java, Server.PROD.restUrl)
        // allowMainThreadQueries lets DAO calls run on the thread Robolectric uses for both the UI
        // and the tests; without it Room rejects main-thread queries.
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).allowMainThreadQueries().build()
        // Stored locally with the member uuids ann and bob; the first test expects to read them
        // back in the title as "ann, bob".
        runBlocking { db.chatDao.insertChats(listOf(Chat("c1", memberUuids = listOf("ann", "bob"), type = Chat.Type.CHAT))) }
        // The backend gets its own c1 with the signed-in account as a member; tests then read what
        // was sent through backend.messages("c1").
        backend.push("chats", "create", chat("chat"))
    }

    /** The chat c1 of [type] as the backend keeps it, with its members ann and bob. */
    private fun chat(type: String) = JsonObject().apply {
        // member_uuids reads PrefUserInfo.accountUuid, so chat() gives the right members only
        // after setUp has stored it. The type argument lets a test re-push c1 as "comments".
        addProperty("uuid", "c1"); addProperty("type", type); add("member_uuids", JsonArray().apply { add(PrefUserInfo.accountUuid); add("bob") })
    }

    @After
    fun tearDown() {
        // Reset so that a following test does not start with this test's account, token or seen
        // state.
        PrefUserInfo.accountUuid = ""
        PrefUserInfo.accessToken = ""
        PrefUserInfo.locallySeen = ""
        // The database and backend are closed after every test, failed ones included, since @After
        // always runs.
        db.close()
        backend.close()
    }

    /**
     * A dynamic proxy that implements interface T, for collaborators a test does not exercise. It
     * answers by method name only and ignores arguments: empty lists for loadMessages and
     * loadChatMembers, an already completed Deferred holding chat c1 for getChat, a flow of one
     * null for observeFirstIncomingUnseenMessage, an empty flow for observeUploads, and null for
     * every other call. Proxy works only with interfaces, and reified is what makes T::class.java
     * available. For example, none<ApiChatService>() as the default chat service yields no
     * history, so the first test sees the empty state.
     */
    private inline fun <reified T> none(): T =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            when (m.name) {
                "loadMessages", "loadChatMembers" -> emptyList<Any>()
                "getChat" -> CompletableDeferred(Chat("c1", memberUuids = listOf("ann", "bob"), type = Chat.Type.CHAT))
                "observeFirstIncomingUnseenMessage" -> flowOf(null)
                "observeUploads" -> emptyFlow<Any>()
                else -> null
            }
        } as T

    /**
     * Polls for up to 60 seconds of wall time. Each round drains the main looper so posted UI work
     * runs, then sleeps 10 ms so network and background threads can progress. The closing
     * assertTrue re-evaluates the condition, so a timeout fails with "condition not reached". A
     * condition that throws, such as single() on an empty list, fails on the first try instead of
     * being retried, which is why callers use singleOrNull.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** The app's socket service, joined as the signed-in user (first update and pushes go nowhere). */
    private fun socket(): WsServiceImpl {
        // Discards every update the socket receives, so nothing it reports overwrites the test's
        // own Room data.
        val saver = object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
        }
        // FirstUpdateHelper gets the real preference objects and helpers. Only its settings and
        // parent-day range storage are inline objects: the settings always report message sound
        // on, and the range methods store nothing and find nothing.
        val firstUpdate = FirstUpdateHelper(
            PrefUserInfo, PrefCalendarItemsCache(), WsPerformanceReporter(PerformanceTraceHelper()), FirstUpdateInfoHelper(),
            object : SettingsProvider {
                override suspend fun upsert(settings: ProfileSettings) = Unit
                override suspend fun deleteAll() = 0
                override fun observeSettings() = flowOf<ProfileSettings?>(ProfileSettings(chats = ChatSettings(messageSound = true)))
            },
            PrefUserOptions, SystemUtils(ApplicationProvider.getApplicationContext()),
            object : ParentDaysRangeProvider {
                override suspend fun insertAll(parentDaysRanges: List<ParentDayRange>) = Unit
                override suspend fun deleteAll() = Unit
                override suspend fun findByUuid(uuid: String): ParentDayRange? = null
                override suspend fun deleteInRange(from: String, to: String) = Unit
                override suspend fun findInRangeForTemplates(from: Instant, to: Instant, templatesUuids: List<String>) =
                    emptyList<ParentDayRange>()
            }
        )
        // Ignores every topic and event, so pushes arriving over the socket change nothing in the
        // app.
        val processor = object : WsServiceProcessor {
            override suspend fun process(topic: String, event: String, payload: String) = Unit
        }
        // connect() is called before the helper returns, so every caller owns a live connection
        // and disconnects it in a finally block.
        return WsServiceImpl(saver, PrefUserInfo, PrefCalendar(), firstUpdate, processor).also { it.connect() }
    }

    /**
     * With the default none() chat service the conversation has no history; passing
     * ApiChatServiceSocket loads it from the backend over the socket. The same chatService goes to
     * the presenter, the seen delegate and the pagination interactor, so history, pages and seen
     * reports all use one channel. Typed messages still go out over REST through
     * ApiChatMessageServiceRetrofit and the api from setUp.
     */
    private fun openConversation(chatService: ApiChatService = none()): View {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val saver = object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
        }
        // One locally-seen provider, built on PrefUserInfo, is shared by both delegates and the
        // interactor. A test later reads its state back through a fresh instance built the same
        // way.
        val seen = LocallySeenProviderImpl(PrefUserInfo)
        val messagesSeen = SeenMessagesDelegate(seen, chatService)
        val requestsSeen = SeenRequestDelegate(seen, none<ApiRequestService>(), PrefRequest)
        // Request-side seen handling, connectivity and request storage are none() proxies; only
        // seen reporting for messages is live.
        val seenInteractor = SeenInteractor(
            SeenDelegateFactory(requestsSeen, messagesSeen), seen, PrefUserInfo, none<WsConnectivityFacade>(),
            none<RequestProvider>(), messagesSeen, requestsSeen
        )
        // The activity is fully set up before inject is assigned; the hook only has to be in place
        // before the fragment is added below.
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Only a ChatFragment gets a presenter. It is built from the fragment's own params, so the
        // chat uuid given to ChatNavigateImpl reaches both the presenter and the pagination
        // interactor.
        activity.inject = { fragment ->
            if (fragment is ChatFragment) fragment.presenter = ChatPresenter(
                fragment.params, ChatProviderImpl(db.chatDao), chatService,
                ApiChatMessageServiceRetrofit(api, saver, none<AssetProvider>()),
                ChatMessageFactory(none<AssetUtil>(), UriHelper(context), FileUtilsImpl(context, UriHelper(context), none()), PrefUserInfo, SettingsUtils()),
                seenInteractor, PrefUserInfo, UriHelper(context), none<MessageForChatProvider>(), none<DownloadFacade>(), ChatDraftInteractor(PrefUserInfo),
                none<AssetProvider>(), none<UploadFacade>(), none<CheckMessageInteractor>(),
                ChatPaginationInteractor(fragment.params, none<WsConnectivityFacade>(), chatService, none<MessageForChatProvider>()),
                none<StatusProvider>(), none<ChatInteractor>(), none(), none(), none(),
            )
        }
        // The fragment is made through the app's navigation rather than directly; the cast throws
        // ClassCastException if chatConversation returns a screen that is not a FragmentScreen.
        val screen = ChatNavigateImpl().chatConversation(ChatConversationParams("c1", null)) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        // commitNow adds the fragment synchronously, so its view exists for requireView, which
        // would otherwise throw IllegalStateException.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment.requireView()
    }

    /**
     * Sets the whole text at once, exactly as given with spaces included, then clicks the send
     * button.
     */
    private fun View.type(text: String) {
        findViewById<EditText>(R.id.message_input_edit_text).setText(text)
        findViewById<View>(R.id.message_input_action_button).performClick()
    }

    /**
     * A RecyclerView that was never laid out has no children, so this measures it at exactly 1080
     * by 1920 pixels and lays it out, which binds the rows that fit. Only those rows come back: a
     * list taller than 1920 pixels returns fewer rows than it has items.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    @Test
    fun `a typed message is sent to the chat and shown as sent`() {
        // The default chat service gives no history, so the empty state is expected before
        // anything is typed.
        val view = openConversation()
        until { view.findViewById<TextView>(R.id.titleText).text.toString() == "ann, bob" }
        until { view.findViewById<View>(R.id.emptyText).visibility == View.VISIBLE }

        // Typed with spaces on both sides; the body stored at the backend is expected without
        // them.
        view.type("  Pick-up is at five  ")

        // The send is asynchronous, so the test waits for the backend to hold the message before
        // reading it with single().
        until { backend.messages("c1").isNotEmpty() }
        val stored = backend.messages("c1").single()
        assertEquals("Pick-up is at five", stored.get("body").asString)
        // The sender recorded at the backend is the signed-in account from setUp.
        assertEquals(PrefUserInfo.accountUuid, stored.get("account_uuid").asString)
        val list = view.findViewById<RecyclerView>(R.id.messagesView)
        // singleOrNull keeps the poll from throwing while the list has no row yet.
        until { list.rows().singleOrNull()?.findViewById<View>(R.id.c0)?.visibility == View.VISIBLE }
        val row = list.rows().single()
        assertEquals("Pick-up is at five", row.findViewById<TextView>(R.id.X1).text.toString())
        assertEquals(View.GONE, row.findViewById<View>(R.id.L0).visibility)
        assertEquals(View.GONE, view.findViewById<View>(R.id.emptyText).visibility)
    }

    @Test
    fun `the chat's messages are loaded from the backend in order, the other member's with their sender, notices centred, bob's then marked seen`() {
        // The other member's text message. The two messages below are deep copies of it, so each
        // edit leaves this object and the other copy untouched.
        val bob = JsonObject().apply {
            addProperty("uuid", "m1"); addProperty("chat_uuid", "c1"); addProperty("account_uuid", "bob")
            addProperty("body", "Running late"); addProperty("created_at", "2026-01-01T10:00:00Z"); addProperty("status", "sent")
        }
        // Keeps chat_uuid and status from the copy, and changes the uuid, the sender, the body and
        // the time, set five minutes later.
        val mine = bob.deepCopy().apply {
            addProperty("uuid", "m2"); addProperty("account_uuid", PrefUserInfo.accountUuid)
            addProperty("body", "No problem"); addProperty("created_at", "2026-01-01T10:05:00Z")
        }
        // The notice carries a system field and the earliest time, an hour before the other
        // member's message.
        val notice = bob.deepCopy().apply {
            addProperty("uuid", "m0"); addProperty("system", "notice"); addProperty("body", "Bob joined the chat")
            addProperty("created_at", "2026-01-01T09:00:00Z")
        }
        // Pushed in the order ours, theirs, notice, which is the reverse of their times, so the
        // expected row order of notice, theirs, ours can only come from created_at.
        backend.push("messages", "create", mine)
        backend.push("messages", "create", bob)
        backend.push("messages", "create", notice)
        // A copy placed in chat c2 under a new uuid; the wait below for exactly three rows expects
        // it to be left out of c1's history.
        backend.push("messages", "create", bob.deepCopy().apply { addProperty("uuid", "m3"); addProperty("chat_uuid", "c2") })
        // The socket is connected before the fragment opens, so the history request has a live
        // connection.
        val ws = socket()
        try {
            val view = openConversation(ApiChatServiceSocket(ws, none(), object : UpdatesResponseSaver {
                override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
            }))
            val list = view.findViewById<RecyclerView>(R.id.messagesView)
            until { list.rows().size == 3 }
            // Destructuring follows child order, which runs top to bottom once rows() has laid the
            // list out.
            val (joined, first, second) = list.rows()
            assertEquals("Bob joined the chat", joined.findViewById<TextView>(R.id.X1).text.toString())
            assertEquals(null, joined.findViewById<View>(R.id.c0))
            assertEquals("Running late", first.findViewById<TextView>(R.id.Y1).text.toString())
            assertEquals("bob", first.findViewById<TextView>(R.id.X1).text.toString())
            assertEquals("No problem", second.findViewById<TextView>(R.id.X1).text.toString())
            assertEquals(View.VISIBLE, second.findViewById<View>(R.id.c0).visibility)
            // Bob's message, now shown, is marked seen at the backend and no longer kept locally; the notice and ours are not.
            until { backend.messages("c1").single { it.get("uuid").asString == "m1" }.get("status").asString == "seen" }
            // The other two records, the notice and ours, are read in the backend's order and
            // still have status sent.
            assertEquals(listOf("sent", "sent"), backend.messages("c1").filter { it.get("uuid").asString != "m1" }.map { it.get("status").asString })
            // A fresh provider reads the locally kept seen list, which empties once the backend
            // has taken the report.
            until { LocallySeenProviderImpl(PrefUserInfo).getLocallySeen().seenMessages.isEmpty() }
        } finally {
            // Placed in finally so the connection is closed even when an assertion fails.
            ws.disconnect()
        }
    }

    @Test
    fun `image messages show as image rows, bob's with his name, ours with its status`() {
        // One image asset with its width and height, attached to both messages; the second message
        // is a deep copy, so it carries its own copy of the asset.
        val asset = JsonObject().apply {
            addProperty("uuid", "a1"); addProperty("public_id", "p1"); addProperty("mimetype", "image/jpeg")
            addProperty("width", 320); addProperty("height", 240)
        }
        val bob = JsonObject().apply {
            addProperty("uuid", "i1"); addProperty("chat_uuid", "c1"); addProperty("account_uuid", "bob")
            addProperty("created_at", "2026-01-01T10:00:00Z"); addProperty("status", "sent"); add("asset", asset)
        }
        val mine = bob.deepCopy().apply {
            addProperty("uuid", "i2"); addProperty("account_uuid", PrefUserInfo.accountUuid); addProperty("created_at", "2026-01-01T10:05:00Z")
        }
        backend.push("messages", "create", bob)
        backend.push("messages", "create", mine)
        val ws = socket()
        try {
            val view = openConversation(ApiChatServiceSocket(ws, none(), object : UpdatesResponseSaver {
                override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
            }))
            val list = view.findViewById<RecyclerView>(R.id.messagesView)
            until { list.rows().size == 2 }
            val (first, second) = list.rows()
            // Each image row's n0 view carries its message uuid as its transition name. The order
            // follows created_at: i1 first, then i2 five minutes later.
            assertEquals(listOf("i1", "i2"), list.rows().map { it.findViewById<ImageView>(R.id.n0).transitionName })
            assertEquals("bob", first.findViewById<TextView>(R.id.h2).text.toString())
            assertEquals(View.VISIBLE, second.findViewById<View>(R.id.c0).visibility)
            assertEquals(null, second.findViewById<View>(R.id.X1))
        } finally {
            ws.disconnect()
        }
    }

    @Test
    fun `a comment thread shows its messages as comment rows, files with their names, each comment with its sender`() {
        // c1 is inserted again with type COMMENTS and re-pushed to the backend as comments before
        // the conversation opens; the assertions expect comment rows.
        runBlocking { db.chatDao.insertChats(listOf(Chat("c1", memberUuids = listOf("ann", "bob"), type = Chat.Type.COMMENTS))) }
        backend.push("chats", "create", chat("comments"))
        val bob = JsonObject().apply {
            addProperty("uuid", "k1"); addProperty("chat_uuid", "c1"); addProperty("account_uuid", "bob")
            addProperty("body", "See the plan"); addProperty("created_at", "2026-01-01T10:00:00Z"); addProperty("status", "sent")
        }
        val file = bob.deepCopy().apply {
            // The file comment drops the body and carries a PDF asset with a filename, one minute
            // after the first comment.
            addProperty("uuid", "k2"); remove("body"); addProperty("created_at", "2026-01-01T10:01:00Z")
            add("asset", JsonObject().apply { addProperty("uuid", "a1"); addProperty("public_id", "p1"); addProperty("filename", "Plan.pdf"); addProperty("mimetype", "application/pdf") })
        }
        val mine = bob.deepCopy().apply {
            addProperty("uuid", "k3"); addProperty("account_uuid", PrefUserInfo.accountUuid); addProperty("body", "Thanks"); addProperty("created_at", "2026-01-01T10:05:00Z")
        }
        // Pushed in time order: the text comment, the file, then our reply.
        listOf(bob, file, mine).forEach { backend.push("messages", "create", it) }
        val ws = socket()
        try {
            val view = openConversation(ApiChatServiceSocket(ws, none(), object : UpdatesResponseSaver {
                override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
            }))
            val list = view.findViewById<RecyclerView>(R.id.messagesView)
            until { list.rows().size == 3 }
            val (first, second, third) = list.rows()
            assertEquals(listOf("See the plan", "bob"), listOf(R.id.h2, R.id.X1).map { first.findViewById<TextView>(it).text.toString() })
            assertEquals(listOf("Plan.pdf", "bob"), listOf(R.id.Y1, R.id.Q1).map { second.findViewById<TextView>(it).text.toString() })
            assertEquals("Thanks", third.findViewById<TextView>(R.id.X1).text.toString())
            assertEquals(View.VISIBLE, third.findViewById<View>(R.id.c0).visibility)
        } finally {
            ws.disconnect()
        }
    }

    @Test
    fun `in a comment thread a video and an audio show as comment rows, bob's with his name, ours with its status`() {
        runBlocking { db.chatDao.insertChats(listOf(Chat("c1", memberUuids = listOf("ann", "bob"), type = Chat.Type.COMMENTS))) }
        backend.push("chats", "create", chat("comments"))
        // Builds a comment that holds only an asset, whose uuid and public id derive from the
        // message uuid; for v1 they are av1 and pv1. Every asset reports 4096 bytes.
        fun message(uuid: String, account: String, at: String, type: String) = JsonObject().apply {
            addProperty("uuid", uuid); addProperty("chat_uuid", "c1"); addProperty("account_uuid", account)
            addProperty("created_at", at); addProperty("status", "sent")
            add("asset", JsonObject().apply { addProperty("uuid", "a$uuid"); addProperty("public_id", "p$uuid"); addProperty("mimetype", type); addProperty("filesize", 4096) })
        }
        backend.push("messages", "create", message("v1", "bob", "2026-01-01T10:00:00Z", "video/mp4"))
        backend.push("messages", "create", message("v2", PrefUserInfo.accountUuid, "2026-01-01T10:05:00Z", "audio/ogg"))
        val ws = socket()
        try {
            val view = openConversation(ApiChatServiceSocket(ws, none(), object : UpdatesResponseSaver {
                override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
            }))
            val list = view.findViewById<RecyclerView>(R.id.messagesView)
            until { list.rows().size == 2 }
            val (video, audio) = list.rows()
            assertEquals("bob", video.findViewById<TextView>(R.id.Y1).text.toString())
            assertTrue(video.findViewById<View>(R.id.s0).isShown)
            // The expected size text comes from the platform Formatter with the view's context, so
            // it matches whatever locale the run uses.
            assertEquals(android.text.format.Formatter.formatShortFileSize(view.context, 4096), audio.findViewById<TextView>(R.id.R1).text.toString())
            assertEquals(View.VISIBLE, audio.findViewById<View>(R.id.c0).visibility)
        } finally {
            ws.disconnect()
        }
    }

    @Test
    fun `a message the backend refuses is marked not sent and goes out when resent`() {
        val view = openConversation()
        // Waits for the chat to load before the token is blanked, so only the send is affected.
        until { view.findViewById<TextView>(R.id.titleText).text.isNotEmpty() }
        // With an empty token, the backend refuses the send.
        PrefUserInfo.accessToken = ""

        view.type("See you")

        val list = view.findViewById<RecyclerView>(R.id.messagesView)
        until { list.rows().singleOrNull()?.findViewById<View>(R.id.L0)?.visibility == View.VISIBLE }
        // The failed send left nothing at the backend.
        assertTrue(backend.messages("c1").isEmpty())

        // The real token is restored before the resend; the row's y0 view is then clicked to send
        // again.
        PrefUserInfo.accessToken = accessToken
        list.rows().single().findViewById<View>(R.id.y0).performClick()

        until { backend.messages("c1").size == 1 }
        // After the resend succeeds, the L0 view that became visible on the failure is hidden
        // again.
        until { list.rows().single().findViewById<View>(R.id.L0).visibility == View.GONE }
        assertEquals("See you", backend.messages("c1").single().get("body").asString)
    }

    @Test
    fun `a chat that is not stored is shown as unavailable and takes no input`() {
        // Removes c1 from Room only; the backend still has it.
        runBlocking { db.chatDao.deleteAllChats() }
        val view = openConversation()
        // The disabled input field is the sign that the fragment has given up on the missing chat.
        until { !view.findViewById<EditText>(R.id.message_input_edit_text).isEnabled }
        view.type("Hello")
        // Drains the main-thread work posted by the click before checking that nothing reached the
        // backend.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(backend.messages("c1").isEmpty())
    }

    @Test
    fun `typing is reported stopped only once the field has rested for five seconds`() {
        val view = openConversation()
        // Collects each reported typing state, in order.
        val typing = mutableListOf<Boolean>()
        // Replaces the layout's listener; every callback except onTypingChanged returns null.
        view.findViewById<MessageInputLayout>(R.id.messageInput).inputChatListener = object : MessageInputLayout.InputChatListener {
            override fun onTypingChanged(): ((Boolean) -> Unit) = { typing += it }
            override fun canSend(): (() -> Boolean)? = null
            override fun onSubmit(): ((String) -> Unit)? = null
            override fun onSend(): ((String) -> Unit)? = null
            override fun onExpandedChanged(): ((Boolean) -> Unit)? = null
            override fun onFocusChanged(): ((Boolean) -> Unit)? = null
            override fun onTextChanged(): ((String) -> Unit)? = null
            override fun onAttachmentClick(): (() -> Unit)? = null
        }

        view.findViewById<EditText>(R.id.message_input_edit_text).setText("H")
        // Robolectric's main looper runs on a virtual clock, so idleFor advances time without
        // waiting. One second after the first character, only the start has been reported.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        assertEquals(listOf(true), typing)

        // Five more seconds put the field six seconds past its last change, beyond the five-second
        // rest, so the stop follows: true, then false.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5))
        assertEquals(listOf(true, false), typing)
    }
}
