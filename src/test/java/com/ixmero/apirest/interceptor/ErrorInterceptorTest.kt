/*
 * Checks how ErrorInterceptor turns the local backend's error answers into the app's exception
 * types. ErrorCodesHandler resolves the codes, and an in-memory Room database supplies the rows
 * that some special codes name. setUp signs in through a separate GraphQL client without the error
 * interceptor, then builds the client under test with MainHeaderInterceptor ahead of
 * ErrorInterceptor. Requests are raw OkHttp calls to REST paths. Each test calls goOnline, because
 * the first test shows that offline calls fail with ConnectionException.
 */
package com.ixmero.apirest.interceptor

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.BadRequestException
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.exception.NotFoundException
import com.ixmero.data.api.exception.ParentingTimeOverlapException
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.data.api.exception.SubscriptionRequiredException
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.ErrorCodesHandler
import com.ixmero.data.utils.SpecialErrorCodeHelper
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.db.AppDatabase
import com.ixmero.db.ipayou.IpayouSettingsProviderImpl
import com.ixmero.db.parentdays.ParentDaysTemplateImpl
import com.ixmero.parentingtime.utils.ParentingTimeUtilsImpl
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The app's ErrorCodesHandler, its special codes looked up in [db]. */
internal fun errorCodesHandler(
    context: android.content.Context,
    db: AppDatabase = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build(),
): ErrorCodesHandler {
    // A caller that passes its own db has the rows it inserts there used by the helpers built
    // below; the default is a fresh, empty in-memory database. One ResourceUtilsImpl serves both
    // ErrorCodesHandler and SpecialErrorCodeHelper.
    val resources = ResourceUtilsImpl(context)
    // SpecialErrorCodeHelper reads ipayou settings and parent-days templates from the same
    // database, and the templates helper is also given PrefUserInfo.
    return ErrorCodesHandler(resources, SpecialErrorCodeHelper(IpayouSettingsProviderImpl(db.ipayouSettingsDao),
        ParentDaysTemplateImpl(db.parentDaysTemplateDao, PrefUserInfo), ParentingTimeUtilsImpl(), resources))
}

/** The backend's error answers become the app's exceptions in ErrorInterceptor (codes through ErrorCodesHandler). */
@RunWith(RobolectricTestRunner::class)
class ErrorInterceptorTest {
    private lateinit var backend: BackendStandIn
    private lateinit var client: OkHttpClient
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        Kotpref.init(context)
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        db = Room.inMemoryDatabaseBuilder(context, AppDatabase::class.java).build()
        // OkHttp runs application interceptors in the order they are added. The header interceptor
        // sees each request first, and ErrorInterceptor sits nearer the network, so it sees each
        // response first.
        client = OkHttpClient.Builder()
            .addInterceptor(MainHeaderInterceptor(context, PrefUserInfo))
            .addInterceptor(ErrorInterceptor(errorCodesHandler(context, db), ConnectionUtils(context)))
            .build()
        // This sign-in client is a plain OkHttpClient with neither interceptor, so sign-in works
        // while the device is still offline and cannot throw the app's exceptions.
        val graphQl = GraphQlServiceRetrofit(
            Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java)
        )
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
    }

    /** Robolectric's active network starts without internet; the device goes online here. */
    private fun goOnline() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val manager = context.getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    }

    @After
    fun tearDown() {
        backend.close()
        db.close()
    }

    /**
     * Blocking GET relative to the REST base URL. With ErrorInterceptor installed, an error answer
     * comes out as a thrown exception, and callers close the Response only when one is returned.
     */
    private fun get(path: String) = client.newCall(Request.Builder().url(Server.PROD.restUrl + path).build()).execute()

    @Test
    fun offlineNothingIsSentAndErrorAnswersBecomeTheAppsExceptions() {
        assertThrows(ConnectionException::class.java) { get("profile/legal_info").close() }
        goOnline()

        // After goOnline the same request reaches the backend and comes back as NotFoundException,
        // and its code is checked exactly.
        val missing = assertThrows(NotFoundException::class.java) { get("profile/legal_info").close() }
        assertEquals(404000, missing.code)

        val wrongCode = assertThrows(BadRequestException::class.java) {
            // Posts a made-up session and code straight to the REST sign-in path; the answer must
            // become BadRequestException with the exact code asserted below.
            client.newCall(
                Request.Builder().url(Server.PROD.restUrl + "auth/sign_in")
                    .post("""{"session_token":"s","code":"000000"}""".toRequestBody("application/json".toMediaType()))
                    .build()
            ).execute().close()
        }
        assertEquals(400161, wrongCode.code)

        // Clears the token so the next call is unauthenticated. assertThrows would also accept a
        // subclass, so the pair comparison checks that the class is exactly ApiException with code
        // 401000.
        PrefUserInfo.accessToken = ""
        val signedOut = assertThrows(ApiException::class.java) { get("profile/legal_info").close() }
        assertEquals(ApiException::class.java to 401000, signedOut.javaClass to signedOut.code)
    }

    @Test
    fun paymentsOfAnAccountWithoutSubscriptionAskForOne() {
        goOnline()
        // assertThrows returns the thrown exception, so its code can be checked too.
        val refused = assertThrows(SubscriptionRequiredException::class.java) { get("ipayou/settings").close() }
        assertEquals(402000, refused.code)
    }

    @Test
    fun aScheduleOverlappingOthersOfItsChildIsRefusedNamingTheStoredOnes() {
        goOnline()
        // Gives the backend a stored template t0 for child k1, so t1 posted below for the same
        // child overlaps it.
        backend.push("parent_days_templates", "create", JsonObject().apply {
            addProperty("uuid", "t0")
            add("dependent_uuids", JsonArray().apply { add("k1") })
        })
        // The same t0 is inserted locally with the every-weekend type. This db is the one passed
        // to errorCodesHandler in setUp, and the schedule named in the expected message matches
        // this row's type.
        runBlocking { db.parentDaysTemplateDao.insertAll(listOf(ParentDaysTemplate("t0", type = ParentDaysTemplate.Type.TEMPLATE_EVERY_WEEKEND))) }
        val overlap = assertThrows(ParentingTimeOverlapException::class.java) {
            client.newCall(
                Request.Builder().url(Server.PROD.restUrl + "parent_days_templates?confirmed=false")
                    .post("""{"uuid":"t1","dependent_uuids":["k1"]}""".toRequestBody("application/json".toMediaType()))
                    .build()
            ).execute().close()
        }
        assertEquals(409001 to "This schedule overlaps Every weekend.", overlap.code to overlap.message)
    }
}
