/*
 * Pays an approved invoice under Robolectric the way a user does. MainActivity opens the
 * select-and-pay screen, and its pay button leads to the pay screen. The terms checkbox and the
 * confirm dialog lead to the one-time password screen, and the typed code leads to the success
 * screen. openPayRequests seeds accounts, circle, relatives and the invoice at the backend
 * CallsBackend exposes and in the Room database, starts the activity, waits for the first sync,
 * and returns the activity and the pay screen's view. Each test continues from that view and
 * checks both the screens and what the backend stored. Every wait polls through until, so each
 * step starts only after the screen state before it has appeared.
 */
package com.ixmero.ipayou.payments

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixmero.android.AppApp
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.utils.Server
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.ipayou.R
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayou.payments.sendpayment.SendPaymentFragment
import com.ixmero.ipayou.success.IpayouSuccessFragment
import com.ixmero.main.activity.MainActivity
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requestsapi.navigation.params.RequestSelectAndPayParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/**
 * Pay requests: an approved invoice of Bob's is paid from the main screen as the app does it (select-and-pay's pay,
 * the iPayou gate opens the pay screen), through the terms and the emailed one-time password to the backend.
 */
@RunWith(RobolectricTestRunner::class)
class PayRequestsInAppTest {

    /**
     * Robolectric's application, cast to the app's own Application class; used to build the Intent
     * and to resolve the strings the assertions compare against.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // User info and the stored OTP response are reset, so the later wait on
        // otpResponse.isNotBlank() passes only once this test's own OTP request has written one.
        PrefUserInfo.clear()
        PrefDeferredTransaction.otpResponse = ""
        // WorkManager.initialize throws when WorkManager is already initialized in the process, so
        // runCatching swallows a repeat initialization.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Clears Robolectric's record of shown dialogs, so getLatestDialog() only returns dialogs
        // this test opened.
        ShadowDialog.reset()
    }

    /**
     * Ann, subscribed, in the US, verified, one primary bank account (the backend's fee 1.50, 500 per transaction); Bob (with a
     * profile photo, a parent of her circle, his wallet verified, her relative "Bob" as he added her as "Ann Lee") sent her an approved invoice "q1" of
     * [amount]. Opens select-and-pay on the main screen for it, pays, and answers the pay screen's view.
     */
    private fun CallsBackend.openPayRequests(amount: Double): Pair<MainActivity, View> {
        // ann and bob are pairs: first is the access token sent as X-AppClose-Access-Token, and
        // second is the account uuid.
        val me = ann.second
        // The backend must accept the Play token before the GraphQL purchase below names it;
        // together they give Ann's account the subscription.
        backend.acceptPurchase("play-token-1")
        // The interceptor adds Ann's access token to every GraphQL call, so the purchase is made
        // as her account.
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("X-AppClose-Access-Token", ann.first).build()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        runBlocking { graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1"))) }
        // A failure of this funding-source post is swallowed by runCatching and setup goes on; the
        // pay screen is later awaited until it shows this account's name.
        runCatching { post("ipayou/funding_sources", """[{"uuid":"bank-1","type":"bank","name":"Checking 1234","primary":true}]""", ann.first) }
        // Both accounts carry an iPayou profile uuid; matching profiles are inserted as VERIFIED
        // into the local database after the first sync.
        backend.push("accounts", "create", JsonObject().apply { addProperty("uuid", me); addProperty("ipayou_profile_uuid", "profile-1") })
        shareCircle()
        backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", bob.second); addProperty("ipayou_profile_uuid", "profile-2"); addProperty("avatar", uploadPhoto("bob.png", bob.first))
        })
        backend.push("parents", "create", JsonObject().apply { addProperty("uuid", me); addProperty("country", "US") })
        backend.push("families", "create", JsonObject().apply { addProperty("uuid", "home"); addProperty("name", "Home") })
        backend.push("relatives", "create", JsonObject().apply {
            addProperty("uuid", "bob-1"); addProperty("family_uuid", "home"); addProperty("relation_type", "parent")
            addProperty("name", "Bob"); addProperty("account_uuid", me); addProperty("relative_account_uuid", bob.second)
        })
        // Bob's side of the relation is written through REST with his own token and names Ann "Ann
        // Lee".
        post("relatives", """{"uuid":"ann-1","family_uuid":"home","relation_type":"parent","name":"Ann Lee","relative_account_uuid":"$me"}""", bob.first)
        // Invoice q1 is created already approved, from Bob's account to Ann (who_uuid) in family
        // home, for the amount the test passes in.
        backend.push("requests", "create", JsonObject().apply {
            addProperty("uuid", "q1"); addProperty("title", "School trip"); addProperty("type", "invoice"); addProperty("state", "approved")
            addProperty("amount", amount); addProperty("currency", "USD"); addProperty("account_uuid", bob.second)
            addProperty("who_uuid", me); addProperty("family_uuid", "home"); addProperty("created_at", "2030-01-01T00:00:00Z")
        })
        // Opens the database named appclose.db directly to write rows the app reads; it is closed
        // again before the screen is opened.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        // The subscription is marked ACTIVE locally as well as at the backend.
        runBlocking { db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE)) }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The first sync has finished once updatesSince has a value; the family choice and the
        // profiles are set only after that.
        until { !PrefUserInfo.updatesSince.isNullOrBlank() }
        PrefUserInfo.currentFamilyUuid = "home"
        runBlocking {
            db.ipayouProfileDao.insertProfiles(listOf("profile-1", "profile-2").map { IpayouProfile(it, status = IpayouProfile.Status.VERIFIED) })
        }
        db.close()
        // Opens select-and-pay through MainActivity's router, with q1 given in both lists of
        // RequestSelectAndPayParams.
        main.mainRouter.navigateTo(RequestNavigateImpl().openRequestSelectAndPay(RequestSelectAndPayParams(listOf("q1"), listOf("q1"))))
        // pay once the preselected request is listed and counted
        until { main.shown()?.view?.findViewById<TextView>(R.id.V0)?.text == app.getString(R.string.requests_select_count, "1") }
        // R.id.l is the pay action on select-and-pay; the wait below expects SendPaymentFragment
        // to replace it.
        main.shown()!!.requireView().findViewById<View>(R.id.l).performClick()
        // The pay screen is ready once its total is the amount plus the backend's 1.50 fee,
        // formatted to two decimals: 40.0 gives "$41.50" and 600.0 gives "$601.50".
        until { (main.shown() as? SendPaymentFragment)?.view?.text(R.id.s2) == "$" + "%.2f".format(amount + 1.5) }
        // Returns the view of the shown fragment, which the wait above has made the pay screen.
        return main to main.shown()!!.requireView()
    }

    /**
     * The fragment in the current tab's container, or null while the tab or its child is not there
     * yet; waits call this again on every poll.
     */
    private fun MainActivity.shown(): Fragment? =
        currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * The text of the TextView with the given id as a String, for comparing against literals.
     */
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * The cast fails if the top dialog is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Title and message of the top dialog, each empty when absent, so an assertion can look for a
     * string in either.
     */
    private fun dialogTexts() = listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message)
        .map { latestDialog().findViewById<TextView>(it)?.text?.toString().orEmpty() }

    @Test
    fun `approved requests are paid through the terms and the emailed code, and the backend holds the payment`() = CallsBackend().use { cb ->
        val (main, pay) = cb.openPayRequests(40.0)
        // Payee name, the payment_to line, the invoice amount and the fee: 40.00 plus 1.50 makes
        // the total already awaited.
        assertEquals(listOf("Bob", app.getString(R.string.payment_to, "Bob"), "$40.00", "$1.50"),
            listOf(pay.text(R.id.n1), pay.text(R.id.o1), pay.text(R.id.g2), pay.text(R.id.l2)))
        // The bank account's name and Bob's photo arrive after the screen is shown, so each is
        // awaited rather than asserted.
        until { pay.findViewById<com.ixmero.common.ui.components.text.FloatingEditText>(R.id.K).text == "Checking 1234" }
        until { pay.findViewById<android.widget.ImageView>(R.id.e0).drawable is android.graphics.drawable.BitmapDrawable } // Bob's photo from cdn/<id>

        // Tapping pay (j) while the terms checkbox m is unticked shows the dialog with string w.
        pay.findViewById<View>(R.id.j).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(app.getString(R.string.w) in dialogTexts())
        latestDialog().dismiss()
        // With the terms ticked, the same tap shows the confirm dialog naming amount and payee;
        // its positive button is awaited before it is clicked.
        pay.findViewById<CheckBox>(R.id.m).isChecked = true
        pay.findViewById<View>(R.id.j).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialog().getButton(AlertDialog.BUTTON_POSITIVE) != null }
        assertTrue(app.getString(R.string.send_money_confirm, "$40.00", "Bob") in dialogTexts())
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // Both the OTP screen and the stored OTP response must exist before the token can be read.
        until { main.shown() is OneTimePasswordFragment && PrefDeferredTransaction.otpResponse.isNotBlank() }
        // The stored response holds the MFA token, and the backend answers the code it recorded
        // for that token.
        val token = Gson().fromJson(PrefDeferredTransaction.otpResponse, IpayouOtpResponse::class.java).mfaToken!!
        // Typing the code is the only input; the test next waits for the success screen.
        main.shown()!!.requireView().findViewById<EditText>(R.id.L).setText(cb.backend.sentOtpCode(token))
        until { (main.shown() as? IpayouSuccessFragment)?.view != null }
        assertEquals("You sent $40.00 to Bob.", main.shown()!!.requireView().text(R.id.z2))
        // single() fails unless exactly one iPayou transaction was made: a request_payment to
        // Bob's account uuid, funded from bank-1, for 40.0.
        val paid = cb.backend.ipayouTransactions().single()
        assertEquals(listOf("request_payment", cb.bob.second, 40.0, "bank-1"),
            listOf(paid["type"].asString, paid["to"].asString, paid["amount"].asDouble, paid["funding_source_uuid"].asString))
        // Paying moves the one stored request to the state paid.
        assertEquals("paid", cb.backend.stored("requests").single()["state"].asString)
    }

    @Test
    fun `requests over the per-transaction limit are not paid`() = CallsBackend().use { cb ->
        val (_, pay) = cb.openPayRequests(600.0)
        pay.findViewById<CheckBox>(R.id.m).isChecked = true
        pay.findViewById<View>(R.id.j).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog texts serve as the failure message, so a different dialog shows what it said;
        // no transaction reaches the backend.
        assertTrue(dialogTexts().toString(), app.getString(R.string.W, "500") in dialogTexts())
        assertTrue(cb.backend.ipayouTransactions().isEmpty())
    }
}
