/*
 * Robolectric tests that build CircleEditPresenter by hand over an in-memory Room database and a
 * backend started locally for each test, then host the fragment made by CirclesNavigateImpl's
 * circleEdit screen and drive it through its views. setUp signs in through the GraphQL send-code
 * and sign-in mutations and stores the access token. It then seeds one family owned by the
 * signed-in account, which holds a child relative, and one family owned by another account. open
 * sets the host activity's inject hook to hand the presenter over, adds the fragment and waits for
 * the name to load. The tests check results in four places: the host's navigation commands, a GET
 * to the backend, Room, and the request log that an OkHttp interceptor keeps.
 */
package com.ixmero.circles.circle.edit

import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.gson.JsonParser
import com.ixmero.apirest.ApiFamilyServiceRetrofit
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.interceptor.MainHeaderInterceptor
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.circles.R
import com.ixmero.circles.circle.edit.mvp.CircleEditPresenter
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.validator.Validator
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import com.ixmero.db.AppDatabase
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Proxy

/** Circle settings, opened through CirclesNavigateImpl: the owner's rename reaches the backend; delete rules. */
@RunWith(RobolectricTestRunner::class)
class CircleEditFragmentTest {
    /**
     * Built in memory for each test and closed in tearDown, so no rows carry over between tests.
     */
    private lateinit var db: AppDatabase
    /**
     * Started for each test; its baseUrl is written into Server.PROD before any Retrofit service
     * is built.
     */
    private lateinit var backend: BackendStandIn
    private lateinit var client: OkHttpClient
    private lateinit var api: ApiAppClose
    /**
     * Holds "METHOD /path" strings from every call made through client, including
     * storedOnBackend's GETs; it is cleared after sign-in so only calls made by the test itself
     * remain.
     */
    private val sentRequests = mutableListOf<String>()

    @Before
    fun setUp() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Kotpref must be initialised before PrefUserInfo is read or written below.
        Kotpref.init(app)
        // The tests call the DAOs through runBlocking on the test thread, which is Robolectric's
        // main thread, so main-thread queries are allowed.
        db = Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build()
        backend = BackendStandIn().start()
        Server.PROD.baseUrl = backend.baseUrl
        // Interceptors run in the order they are added, so the logging interceptor sees the
        // request as MainHeaderInterceptor passed it on; it records only the method and encoded
        // path, never the host or query.
        client = OkHttpClient.Builder().addInterceptor(MainHeaderInterceptor(app, PrefUserInfo))
            .addInterceptor { chain -> sentRequests += chain.request().method + " " + chain.request().url.encodedPath; chain.proceed(chain.request()) }
            .build()
        // Each service gets its own Retrofit, but all share client and therefore both
        // interceptors.
        fun <T> api(type: Class<T>, url: String) = Retrofit.Builder().baseUrl(url).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(type)
        val graphQl = GraphQlServiceRetrofit(api(ApiGraphQl::class.java, AppCloseUrl.getServer().restUrl))
        // The sendCode response carries both the session token and the verification code, and
        // signIn consumes them directly; checkNotNull fails setUp if either step returns no data.
        runBlocking {
            val sent = checkNotNull(graphQl.sendCode(com.ixmero.data.api.graphql.GraphQlMutation.sendCode(
                com.ixmero.data.api.requests.graphql.SendCodeInputRequest("ann@example.org"))).data?.sendCode)
            val tokens = graphQl.signIn(com.ixmero.data.api.graphql.GraphQlMutation.signIn(
                com.ixmero.data.api.requests.graphql.SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
            PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        }
        // Drops the two sign-in calls so later assertions on sentRequests see only the test's own
        // traffic.
        sentRequests.clear()
        api = api(ApiAppClose::class.java, AppCloseUrl.getServer().restUrl)
        // Matches the owner of "home" and not of "bobs"; the second test relies on that
        // difference.
        PrefUserInfo.accountUuid = "ann"
        runBlocking {
            db.familyDao.insertAll(listOf(Family("home", accountUuid = "ann", name = "Home"), Family("bobs", accountUuid = "bob", name = "Bob's")))
            db.relativeDao.insertAll(listOf(Relative("kid", accountUuid = "ann", familyUuid = "home", relationType = RelationType.CHILD)))
        }
    }

    @After
    fun tearDown() {
        db.close()
        backend.close()
    }

    /**
     * A JDK dynamic proxy for interface T whose every method, toString and equals included, throws
     * an AssertionError naming the method; if T is not an interface, Proxy refuses to build it. It
     * is passed as two of ApiFamilyServiceRetrofit's dependencies, so any use of them fails the
     * test.
     */
    private inline fun <reified T> untouched(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            throw AssertionError("${T::class.java.simpleName}.${m.name} called")
        } as T

    /**
     * Polls for up to 60 s. Each round idles the main looper so that posted UI work runs, then
     * sleeps 10 ms so background threads can progress. The final assert checks again, so a
     * condition met just at the deadline still passes.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun open(familyUuid: String): Pair<TestHostActivity, View> {
        val families = FamilyProviderImpl(db.familyDao, PrefUserInfo)
        // A no-op saver, so updates responses returned by the service are never written to Room.
        val saver = object : UpdatesResponseSaver {
            override suspend fun save(response: UpdatesResponse?, clearDb: Boolean) = Unit
        }
        val presenter = CircleEditPresenter(
            families, RelativeProviderImpl(db.relativeDao, PrefUserInfo), PrefUserInfo,
            ApiFamilyServiceRetrofit(families, api, saver, untouched(), untouched(), PrefUserInfo),
            Validator(ResourceUtilsImpl(ApplicationProvider.getApplicationContext())),
        )
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Set before the fragment is created; the safe cast makes the hook ignore any fragment
        // that is not a CircleEditFragment.
        activity.inject = { (it as? CircleEditFragment)?.presenter = presenter }
        // Going through CirclesNavigateImpl gives the fragment the same arguments the app's
        // navigation builds from CircleEditParams.
        val screen = CirclesNavigateImpl().circleEdit(CircleEditParams(familyUuid)) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        // commitNow makes the view exist synchronously, so requireView below cannot fail.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val view = fragment.requireView()
        // The name field fills only once the presenter has loaded the family, so this marks the
        // screen as ready.
        until { view.name().text.isNotEmpty() }
        return activity to view
    }

    /**
     * etName is a compound view; its inner EditText is the one with id floating_edit_text_input.
     */
    private fun View.name() = findViewById<View>(R.id.etName).findViewById<EditText>(R.id.floating_edit_text_input)

    /**
     * Sends a synchronous GET to restUrl + path, so restUrl must end in a slash. It returns the
     * "name" member of the JSON object, or null if the response is not 2xx or has no "name". use
     * closes the response in both cases.
     */
    private fun storedOnBackend(path: String): String? =
        client.newCall(Request.Builder().url(AppCloseUrl.getServer().restUrl + path).build()).execute().use { r ->
            if (r.isSuccessful) JsonParser.parseString(r.body!!.string()).asJsonObject.get("name")?.asString else null
        }

    @Test
    fun `the owner's new name, trimmed, is sent to the backend and the screen closes`() {
        val (activity, view) = open("home")
        assertEquals("Home", view.name().text.toString())

        // The surrounding spaces check trimming: "  Smiths " must reach the backend as "Smiths".
        view.name().setText("  Smiths ")
        view.findViewById<View>(R.id.toolbar_action_button).performClick()
        // Any navigation command means that saving has finished; the last assertion requires it to
        // be a single Back.
        until { activity.commands.isNotEmpty() }

        assertEquals("Smiths", storedOnBackend("families/home"))
        assertTrue(activity.commands.single() is Back)
    }

    @Test
    fun `rules - an empty name is refused, a circle with relatives is not deleted, another's circle is renamed and deleted only here`() {
        val (home, homeView) = open("home")
        // A blank name must be refused: no request is sent and no command is issued.
        homeView.name().setText("   ")
        homeView.findViewById<View>(R.id.toolbar_action_button).performClick()
        // "home" still holds its child relative, so deletion is refused with the toast checked
        // below.
        homeView.findViewById<View>(R.id.tvDelete).performClick()
        until { ShadowToast.getLatestToast() != null }
        assertEquals(home.getString(R.string.circle_not_empty_message), ShadowToast.getTextOfLatestToast())
        // An empty command list shows that neither the refused save nor the refused delete closed
        // the screen.
        assertTrue(home.commands.isEmpty())

        val (other, otherView) = open("bobs")
        otherView.name().setText("Bob and kids")
        otherView.findViewById<View>(R.id.toolbar_action_button).performClick()
        // The rename of the other account's circle is checked in Room, because the test expects no
        // backend call.
        until { runBlocking { db.familyDao.findByUuid("bobs")?.name } == "Bob and kids" }
        // Kept so the wait below can tell the confirmation dialog apart from any earlier dialog.
        val before = ShadowAlertDialog.getLatestDialog()
        otherView.findViewById<View>(R.id.tvDelete).performClick()
        until { ShadowAlertDialog.getLatestDialog() !== before }
        val dialog = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        until { other.commands.isNotEmpty() }

        assertNull(runBlocking { db.familyDao.findByUuid("bobs") })
        assertNotNull(runBlocking { db.familyDao.findByUuid("home") })
        // Covers the whole test, since the log was cleared in setUp: neither circle's edits
        // produced a families request.
        assertTrue(sentRequests.none { it.contains("families") })
    }
}
