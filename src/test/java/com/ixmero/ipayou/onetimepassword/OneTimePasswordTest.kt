/*
 * Tests OneTimePasswordFragment as opened through IpayouNavigateImpl on a CHAT
 * TabContainerFragment inside SignedInHostActivity, against a local BackendStandIn.
 * signInSubscribed signs in through a Retrofit GraphQL client and can also buy a subscription.
 * openOtp marks the network as having internet, hosts the container, records the results delivered
 * under "OTP_KEY" into results and each destroyed child fragment into closed, then navigates to
 * the screen. PrefDeferredTransaction.otpResponse holds the sent code's response between openings,
 * so each test clears it or seeds it before opening. This file's own until idles the main looper
 * between checks and fails after 60 seconds.
 */
package com.ixmero.ipayou.onetimepassword

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.google.gson.Gson
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordParams
import com.ixmero.ipayouapi.navigation.onetimepassword.OneTimePasswordResult
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.ixmero.data.utils.Server
import com.ixmero.ipayou.R
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The one-time password screen as the wallet opens it (IpayouNavigate.openOneTimePassword) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class OneTimePasswordTest {

    /**
     * Polls for up to 60000 ms. Each round idles the main looper so posted UI work runs, then
     * sleeps 10 ms so backend calls on other threads can complete. The final assert checks the
     * condition once more, so a timeout fails the test.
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
     * lazy builds the client on first use, which happens inside signInSubscribed after
     * Server.PROD.baseUrl has been set. The interceptor reads the access token on every request,
     * so calls made after sign-in carry the stored token.
     */
    private val graphQl by lazy {
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            chain.proceed(chain.request().newBuilder().header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build())
        }.build()
        GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
    }

    /**
     * With subscribed false, the test stops after sign-in and buys nothing.
     */
    private fun signInSubscribed(backend: BackendStandIn, subscribed: Boolean = true) = runBlocking {
        Server.PROD.baseUrl = backend.baseUrl
        // checkNotNull fails the test at once if the backend sent no code, rather than later with
        // a less clear error.
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        // Stored before the purchase call, so the interceptor attaches this token to that call.
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        if (!subscribed) return@runBlocking
        // The backend is told to accept "play-token-1" before purchaseSubscription sends the same
        // token.
        backend.acceptPurchase("play-token-1")
        graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1")))
    }

    /**
     * JUnit creates a new test instance for each test, so both lists start empty every time.
     */
    private val results = mutableListOf<OneTimePasswordResult>()
    private val closed = mutableListOf<Fragment>()

    /** The screen on the main screen's tab router; its result is read the way the wallet reads it. */
    private fun openOtp(wait: Boolean = true): TabContainerFragment {
        // Gives the active network the INTERNET capability, so any check of the connection made by
        // the screen sees one under Robolectric.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val container = TabContainerFragment.newInstance(NavigationTab.CHAT)
        // commitNow attaches the container synchronously, so its childFragmentManager and router
        // are ready for the calls below.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container, NavigationTab.CHAT.name).commitNow()
        // Listens on the container's child manager under "OTP_KEY", the same key passed in
        // OneTimePasswordParams; the !! fails the test if a result arrives without RESULT_OTP_KEY.
        container.childFragmentManager.setFragmentResultListener("OTP_KEY", activity) { _, bundle ->
            results += bundle.getParcelable<OneTimePasswordResult>(OneTimePasswordFragment.RESULT_OTP_KEY)!!
        }
        // false registers non-recursively, so only direct children of the container are recorded
        // as closed.
        container.childFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentDestroyed(fm: FragmentManager, f: Fragment) { closed += f }
        }, false)
        container.getRouter().navigateTo(IpayouNavigateImpl().openOneTimePassword(OneTimePasswordParams("OTP_KEY")))
        // The refused-code test passes false, because the screen may close before any poll could
        // see it.
        if (wait) until { container.shown() is OneTimePasswordFragment }
        return container
    }

    /**
     * The fragment currently shown in the container's tabContainer view, or null if there is none.
     */
    private fun TabContainerFragment.shown(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * takeIf yields null for a blank preference, so a cleared preference reads as no stored
     * response.
     */
    private fun storedOtp(): IpayouOtpResponse? =
        PrefDeferredTransaction.otpResponse.takeIf { it.isNotBlank() }?.let { Gson().fromJson(it, IpayouOtpResponse::class.java) }

    @Test
    fun `the emailed code typed into the cells goes back to the wallet with the backend's token`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            // Cleared so the screen has no earlier response and requests a new code from the
            // backend.
            PrefDeferredTransaction.otpResponse = ""
            val container = openOtp()
            val screen = container.shown()!!.requireView()
            // The screen shows the masked address and a 5-minute validity, and it stored the
            // response whose token is read next.
            until { screen.findViewById<TextView>(R.id.v2).text.contains("a**@example.org") }
            assertTrue(screen.findViewById<TextView>(R.id.v2).text.contains("5 minutes"))
            val token = storedOtp()!!.mfaToken!!

            // The backend exposes the code it sent for this token, standing in for the user
            // reading the email.
            val code = backend.sentOtpCode(token)!!
            // Two digits must fill only the first two cells, E1 and F1, leaving G1 empty.
            screen.findViewById<EditText>(R.id.L).setText(code.take(2))
            assertEquals(listOf(code[0].toString(), code[1].toString(), ""), listOf(R.id.E1, R.id.F1, R.id.G1).map {
                screen.findViewById<TextView>(it).text.toString()
            })
            // The full code completes the entry; the screen must close and deliver both the code
            // and the token it stored.
            screen.findViewById<EditText>(R.id.L).setText(code)
            until { results.isNotEmpty() && container.shown() !is OneTimePasswordFragment }
            assertEquals(listOf(OneTimePasswordResult(code, token)), results)
        }
    }

    @Test
    fun `a code the backend refuses to send closes the screen instead of ending the app`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend, subscribed = false)
            PrefDeferredTransaction.otpResponse = ""
            val container = openOtp(wait = false)
            until { closed.any { it is OneTimePasswordFragment } && container.shown() !is OneTimePasswordFragment }
            assertTrue(results.isEmpty())
        }
    }

    @Test
    fun `a code already sent is reused when the screen opens again, and cancelling drops the held transaction`() {
        BackendStandIn().start().use { backend ->
            signInSubscribed(backend)
            // The test expects the 120 in this held response to be shown as "2 minutes".
            val held = IpayouOtpResponse("token-sent-earlier", "a**@example.org", 120)
            PrefDeferredTransaction.otpResponse = Gson().toJson(held)
            PrefDeferredTransaction.request = "{}"
            val container = openOtp()
            val screen = container.shown()!!.requireView()
            until { screen.findViewById<TextView>(R.id.v2).text.contains("2 minutes") }
            // The backend has no code for the held token, which shows the screen used the stored
            // response instead of asking the backend for that token.
            assertNull(backend.sentOtpCode("token-sent-earlier"))

            (container.shown() as OneTimePasswordFragment).onBackPressed()
            // The back press is expected to open a confirmation dialog; its positive button
            // confirms the cancel.
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            until { container.shown() !is OneTimePasswordFragment }
            // Cancelling clears both the held OTP response and the held request, and no result is
            // delivered.
            assertEquals("", PrefDeferredTransaction.otpResponse)
            assertEquals("", PrefDeferredTransaction.request)
            assertTrue(results.isEmpty())
        }
    }
}
