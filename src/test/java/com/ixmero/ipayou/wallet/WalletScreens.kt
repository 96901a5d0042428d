/*
 * Shared helpers for the wallet tests, used in order: signInSubscribed, then openOnWalletTab, then
 * until and shown to wait on the screen. storeWalletProfile can be passed to openOnWalletTab as
 * its afterFirstSync callback. The helpers share the process-wide PrefUserInfo preferences,
 * Server.PROD.baseUrl (which signInSubscribed points at the BackendStandIn server) and the app's
 * Room database file. until idles the Robolectric main looper between checks, because work posted
 * to the UI only runs when that looper is drained.
 */
package com.ixmero.ipayou.wallet

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Screen
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import androidx.room.Room
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.data.utils.Server
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** Waits (up to 60 s) for what the screen shows or the backend holds, whatever the machine's speed. */
fun until(condition: () -> Boolean) {
    // Idles and sleeps 10 ms at a time. The condition is checked once more after the loop, so a
    // timeout fails with an assertion instead of returning quietly.
    val end = System.currentTimeMillis() + 60000
    while (!condition() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
    assertTrue("condition not reached", condition())
}

/** Signs ann in at [backend] with a paid subscription (every ipayou call needs one). */
fun signInSubscribed(backend: BackendStandIn) = runBlocking {
    // Clearing first drops any token left by an earlier test, which the interceptor would
    // otherwise send with sendCode.
    PrefUserInfo.clear()
    Server.PROD.baseUrl = backend.baseUrl
    // The token is read on each request, so the header is empty for sendCode and signIn and
    // carries the token once it has been stored.
    val client = OkHttpClient.Builder().addInterceptor { chain ->
        chain.proceed(chain.request().newBuilder().header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build())
    }.build()
    val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(client)
        .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
    // sendCode returns the session token and the verification code, and signIn takes both straight
    // back with no typed code. checkNotNull fails the setup if either is missing.
    val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest("ann@example.org"))).data?.sendCode)
    val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
    PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
    // The uuid comes from the server's own account record for ann; getValue throws if that record
    // does not exist.
    PrefUserInfo.accountUuid = backend.accounts.getValue("ann@example.org")["uuid"].asString
    // Registers the purchase token on the server before the purchase call sends that same token.
    backend.acceptPurchase("play-token-1")
    graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1")))
}

/**
 * The wallet tab's container on a signed-in host; [screen] is opened on its router as the wallet opens it.
 * [afterFirstSync] runs once the app stored the backend's first update (which replaces the synced tables).
 */
fun openOnWalletTab(screen: Screen, afterFirstSync: (() -> Unit)? = null): TabContainerFragment {
    // Gives the active network the internet capability, so the app sees the device as online.
    val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val internet = ShadowNetworkCapabilities.newInstance()
    shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
    val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
    // Blocks until updatesSince is set, meaning the first sync has been stored, and only then runs
    // the callback so its writes are not overwritten by that sync.
    afterFirstSync?.let { until { !PrefUserInfo.updatesSince.isNullOrBlank() }; it() }
    val container = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
    // commitNow adds the container synchronously before the screen is navigated to on its router.
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, container, NavigationTab.IPAYOU.name).commitNow()
    container.getRouter().navigateTo(screen)
    return container
}

/** The signed-in account and its wallet profile as the app stores them from the backend's updates. */
fun storeWalletProfile(profile: IpayouProfile) {
    // Opens a separate Room instance on appclose.db and closes it after both inserts.
    val db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase::class.java, "appclose.db").build()
    runBlocking {
        // The account row links to the profile through ipayouProfileUuid. Its uuid comes from
        // PrefUserInfo, so signInSubscribed must have run first.
        db.accountDao.insertAccounts(listOf(Account(PrefUserInfo.accountUuid, "Ann", "Lee", ipayouProfileUuid = profile.uuid)))
        db.ipayouProfileDao.insertProfiles(listOf(profile))
    }
    db.close()
}

/**
 * Returns the fragment currently in the container's tabContainer, or null before the first screen
 * is committed.
 */
fun TabContainerFragment.shown(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
