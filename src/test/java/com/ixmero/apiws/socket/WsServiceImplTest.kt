/*
 * Connects WsServiceImpl to the local backend and checks the joined socket from end to end. Where
 * storage is not needed, collaborators are test doubles. The saver and the processor push what
 * they receive into blocking queues, which the test polls with timeouts because they are filled
 * asynchronously. The first-update helper runs on the shared preferences. The first test signs in,
 * connects, waits for two saves, sends a create request and then sees a change pushed from the
 * backend. The second test connects with an invalid token and expects the request to fail.
 */
package com.ixmero.apiws.socket

import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoHelper
import com.ixmero.apiws.requests.join.FirstUpdateHelper
import com.ixmero.apiws.utils.analytics.WsPerformanceReporter
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.db.parentdays.parentranges.ParentDaysRangeProvider
import com.ixmero.data.db.settings.SettingsProvider
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.data.entity.settings.ChatSettings
import com.ixmero.data.entity.settings.ProfileSettings
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefCalendarItemsCache
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.PerformanceTraceHelper
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.stubs.backend.BackendStandIn
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.threeten.bp.Instant
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's WebSocket against the stand-in: join with the signed-in token, the first update, requests, a pushed change. */
@RunWith(RobolectricTestRunner::class)
class WsServiceImplTest {
    private lateinit var backend: BackendStandIn
    /**
     * Each (topic, event, payload) handed to the processor, in arrival order.
     */
    private val pushed = LinkedBlockingQueue<Triple<String, String, String>>()
    /**
     * The response and clearDb flag of each save call, in the order they were saved.
     */
    private val saved = LinkedBlockingQueue<Pair<UpdatesResponse?, Boolean>>()
    private lateinit var ws: WsServiceImpl

    @Before
    fun setUp() {
        Kotpref.init(ApplicationProvider.getApplicationContext())
        // Emptied so that no value left in preferences by an earlier test carries over into this
        // join.
        PrefUserInfo.updatesSince = ""
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        val saver = object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) {
                saved += response to clearDb
            }
        }
        val settings = object : SettingsProvider {
            override suspend fun upsert(settings: ProfileSettings) = Unit
            override suspend fun deleteAll() = 0
            override fun observeSettings() = flowOf<ProfileSettings?>(ProfileSettings(chats = ChatSettings(messageSound = true)))
        }
        // This provider stores nothing and finds nothing, so the first update runs without any
        // parent-day ranges.
        val ranges = object : ParentDaysRangeProvider {
            override suspend fun insertAll(parentDaysRanges: List<ParentDayRange>) = Unit
            override suspend fun deleteAll() = Unit
            override suspend fun findByUuid(uuid: String): ParentDayRange? = null
            override suspend fun deleteInRange(from: String, to: String) = Unit
            override suspend fun findInRangeForTemplates(from: Instant, to: Instant, templatesUuids: List<String>) =
                emptyList<ParentDayRange>()
        }
        val firstUpdate = FirstUpdateHelper(
            PrefUserInfo, PrefCalendarItemsCache(), WsPerformanceReporter(PerformanceTraceHelper()), FirstUpdateInfoHelper(),
            settings, PrefUserOptions, SystemUtils(ApplicationProvider.getApplicationContext()), ranges
        )
        val processor = object : WsServiceProcessor {
            override suspend fun process(topic: String, event: String, payload: String) {
                pushed += Triple(topic, event, payload)
            }
        }
        ws = WsServiceImpl(saver, PrefUserInfo, PrefCalendar(), firstUpdate, processor)
    }

    @After
    fun tearDown() {
        // The socket is disconnected before the backend it is joined to is closed.
        ws.disconnect()
        backend.close()
    }

    /**
     * Signs in on a separate plain GraphQL client and stores the token in PrefUserInfo, the same
     * object WsServiceImpl was given in setUp. It must run before connect.
     */
    private fun signIn(email: String) = runBlocking {
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        )
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
    }

    @Test
    fun joinedSocketLoadsEverythingFirstThenGetsItsRepliesAndThePushedChangeOfAnotherDevice() = runBlocking {
        signIn("ann@example.org")
        ws.connect()

        // The join starts the first (full) update: everything since nothing, saved over a cleared database.
        val (firstUpdate, clearDb) = checkNotNull(saved.poll(10, TimeUnit.SECONDS))
        assertTrue(clearDb)
        checkNotNull(saved.poll(10, TimeUnit.SECONDS)) // then the calendar items around today
        // After both saves, PrefUserInfo.updatesSince must equal the since value of the first
        // update, in text form.
        assertEquals(firstUpdate?.since?.toString(), PrefUserInfo.updatesSince)

        // push returns an untyped reply. Here it is cast to JsonElement, and the created chat is
        // the first element of its chats array.
        val created = ws.push(WsRequest(hashMapOf("name" to "School"), "chats", "create")) as JsonElement
        val chat = created.asJsonObject.getAsJsonArray("chats")[0].asJsonObject
        assertEquals("School", chat.get("name").asString)
        assertTrue(ws.isConnected())

        // Sends an update for the same chat with a new name. The deep copy leaves the chat object
        // asserted above unchanged.
        backend.push("chats", "update", chat.deepCopy().apply { addProperty("name", "School run") })

        // Waits up to 5 seconds for the first pushed triple; a null after the timeout fails
        // checkNotNull.
        val (topic, event, payload) = checkNotNull(pushed.poll(5, TimeUnit.SECONDS))
        assertEquals("chats" to "update", topic to event)
        assertEquals("School run", JsonParser.parseString(payload).asJsonObject.get("name").asString)
    }

    @Test(expected = ApiException::class)
    fun aSocketWithoutAValidTokenIsNotJoinedAndItsRequestsFail(): Unit = runBlocking {
        // Set before connect, so the join uses this invalid token, and the push that follows is
        // expected to throw ApiException.
        PrefUserInfo.accessToken = "not-a-token"
        ws.connect()
        ws.push(WsRequest(hashMapOf("name" to "School"), "chats", "create"))
    }
}
