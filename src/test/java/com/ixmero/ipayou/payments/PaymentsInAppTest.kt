/*
 * Moves money from the wallet tab of MainActivity under Robolectric and checks both the screens
 * and the transactions the backend records. openWallet subscribes Ann and Bob, creates and
 * verifies Bob's wallet, and gives Ann a bank account, a family and a child relative whose account
 * is Bob's. It then starts the activity, waits for the first sync, inserts Ann's wallet profile
 * with the chosen status and opens the iPayou tab. sendMoney fills the Send money form from the
 * wallet, and enterEmailedCode finishes a flow at the one-time password screen by typing the code
 * the backend recorded. Tests chain these with await and until, which poll until the expected
 * fragment or dialog appears.
 */
package com.ixmero.ipayou.payments

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.ixmero.android.AppApp
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.PurchaseSubscriptionRequest
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionInfo
import com.ixmero.data.api.responses.graphql.AppCloseSubscriptionStatus
import com.ixmero.data.api.responses.ipayou.IpayouOtpResponse
import com.ixmero.data.entity.ipayou.IpayouProfile
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsources.FundingSourcesFragment
import com.ixmero.ipayou.onetimepassword.OneTimePasswordFragment
import com.ixmero.ipayou.payments.sendmoney.SendMoneyFragment
import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment
import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment
import com.ixmero.ipayou.success.IpayouSuccessFragment
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Money moves from the wallet tab (MainActivity on its iPayou tab) against the backend stand-in: send money with its
 * confirm screen, transfer funds, each through the emailed one-time password to the success screen.
 */
@RunWith(RobolectricTestRunner::class)
class PaymentsInAppTest {

    /**
     * Robolectric's application as the app's Application class, used for the Intent and for
     * resolving expected strings.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        // User info and the stored OTP response are reset, so enterEmailedCode's wait passes only
        // on a response this test's OTP request wrote.
        PrefUserInfo.clear()
        PrefDeferredTransaction.otpResponse = ""
        // WorkManager.initialize throws if WorkManager is already initialized, so a repeat is
        // swallowed.
        runCatching { WorkManager.initialize(app, Configuration.Builder().build()) }
        // Forgets earlier dialogs, so getLatestDialog() sees only this test's dialogs.
        ShadowDialog.reset()
    }

    /** A REST document the account holds at the backend (its funding sources), written as the account. */
    private fun CallsBackend.store(path: String, json: String) {
        // Always posts with Ann's access token, directly to backend.baseUrl plus the path.
        val request = Request.Builder().url(backend.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
            .header("X-AppClose-Access-Token", ann.first).build()
        // The response is closed unread, so its status is not checked here.
        OkHttpClient().newCall(request).execute().close()
    }

    /** The account of [token] buys the subscription (every ipayou call needs one). */
    private fun CallsBackend.subscribe(token: String) {
        // Both subscribe calls name the same Play token, which the backend is told to accept
        // before each purchase.
        backend.acceptPurchase("play-token-1")
        // The interceptor sends token as the access token, so the purchase belongs to that
        // account.
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl).client(OkHttpClient.Builder()
            .addInterceptor { it.proceed(it.request().newBuilder().header("X-AppClose-Access-Token", token).build()) }.build())
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        runBlocking { graphQl.purchaseSubscription(GraphQlMutation.purchaseSubscription(PurchaseSubscriptionRequest(null, "GPA.1", "play-token-1"))) }
    }

    /**
     * Ann, subscribed, in the US, with a wallet [profile] status and a balance of 55, one primary bank account (the
     * backend's fee is 1.50 and its limit 500 per transaction); a child "Kid" in her circle whose account is Bob's. Bob set up
     * and verified his wallet on his own device. Opens the main screen on the iPayou tab and answers the tab.
     */
    private fun CallsBackend.openWallet(profile: IpayouProfile.Status = IpayouProfile.Status.VERIFIED): TabContainerFragment {
        val me = ann.second
        subscribe(ann.first)
        subscribe(bob.first)
        // Bob's wallet is created and then verified with his details, both with his own token.
        post("ipayou/account", "{}", bob.first)
        post("ipayou/verify", """{"firstname":"Bob","lastname":"Ray","address1":"2 Oak Ave","city":"Austin","state":"TX",
            "zip_code":"73301","birth_date":"1980-02-03","ssn":"4321"}""", bob.first)
        // Ann's single bank account, marked primary; the funding-sources list, the confirm screen
        // and the transfer screen show its name "Checking 1234".
        store("ipayou/funding_sources", """[{"uuid":"bank-1","type":"bank","name":"Checking 1234","primary":true}]""")
        // Ann's account gets a first name and the uuid of the wallet profile inserted locally
        // after the sync.
        backend.push("accounts", "create", JsonObject().apply {
            addProperty("uuid", me); addProperty("first_name", "Ann"); addProperty("ipayou_profile_uuid", "profile-1")
        })
        backend.push("parents", "create", JsonObject().apply { addProperty("uuid", me); addProperty("country", "US") })
        backend.push("families", "create", JsonObject().apply { addProperty("uuid", "home"); addProperty("name", "Home") })
        // shareCircle runs after the family home exists and before the child relative is added to
        // it.
        shareCircle()
        // Kid is a child relative in home whose account is Bob's; the send money picker lists it,
        // and the backend records kid-1 as the recipient.
        backend.push("relatives", "create", JsonObject().apply {
            addProperty("uuid", "kid-1"); addProperty("family_uuid", "home"); addProperty("relation_type", "child")
            addProperty("name", "Kid"); addProperty("relative_account_uuid", bob.second)
        })
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.subscriptionDao.upsert(AppCloseSubscriptionInfo(status = AppCloseSubscriptionStatus.ACTIVE)) }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // The first sync has finished once updatesSince has a value; the family and profile are
        // set only after it.
        until { !PrefUserInfo.updatesSince.isNullOrBlank() }
        PrefUserInfo.currentFamilyUuid = "home"
        // the wallet profile as the backend answered it (the first sync empties the synced tables)
        runBlocking { db.ipayouProfileDao.insertProfiles(listOf(IpayouProfile("profile-1", firstName = "Ann", status = profile, fundingSourcesCount = 1, balance = 55.0))) }
        db.close()
        // The bottom navigation's iPayou item switches MainActivity to the wallet tab.
        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_ipayou).performClick()
        // The tab is returned once the fragment in its container has a view.
        until { main.currentFragment()?.shown()?.view != null }
        return main.currentFragment()!!
    }

    /**
     * The fragment shown in the tab's container, or null before the first one is added.
     */
    private fun TabContainerFragment.shown(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Waits until the shown fragment is a T with a view, then looks it up again and returns that
     * view.
     */
    private inline fun <reified T : Fragment> TabContainerFragment.await(): View {
        until { (shown() as? T)?.view != null }
        return shown()!!.requireView()
    }

    /**
     * The cast fails if the top dialog is not an appcompat AlertDialog.
     */
    private fun latestDialog() = ShadowDialog.getLatestDialog() as AlertDialog

    /** The title and the message of the dialog on top. */
    private fun dialogTexts() = listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message)
        .map { latestDialog().findViewById<TextView>(it)?.text?.toString().orEmpty() }

    /** Types the code the backend "emailed" for the OTP screen and waits for the success screen. */
    private fun CallsBackend.enterEmailedCode(tab: TabContainerFragment): View {
        // The OTP screen can appear before its request is answered, so the stored response is
        // awaited separately.
        val otp = tab.await<OneTimePasswordFragment>()
        until { PrefDeferredTransaction.otpResponse.isNotBlank() }
        // The MFA token from the stored response is the key under which the backend keeps the code
        // it "emailed".
        val token = Gson().fromJson(PrefDeferredTransaction.otpResponse, IpayouOtpResponse::class.java).mfaToken!!
        // Setting the code is the only input; the success screen's view is returned once it
        // exists.
        otp.findViewById<EditText>(R.id.L).setText(backend.sentOtpCode(token))
        return tab.await<IpayouSuccessFragment>()
    }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Opens Send money from the wallet's row, picks Kid, types [amount] and a memo, and taps next. */
    private fun TabContainerFragment.sendMoney(amount: String): View {
        // On the wallet, the row with id rlAddFundingSource is what opens Send money.
        await<com.ixmero.ipayou.account.IpayouAccountFragment>().findViewById<View>(R.id.rlAddFundingSource).performClick()
        val form = await<SendMoneyFragment>()
        // the picker line is added once the circle's children are loaded
        val picker = { form.findViewById<ViewGroup>(R.id.Q0).findViewById<RecyclerView?>(R.id.D1) }
        // Rows only exist after a measure and layout pass, so measureAll runs on every poll; the
        // first row must read Kid before it is tapped.
        until { picker()?.let { it.measureAll() > 0 && it.getChildAt(0).findViewById<TextView>(R.id.relative_picker_name).text == "Kid" } == true }
        picker()!!.getChildAt(0).performClick()
        // Amount and memo go into the inner EditTexts of the floating fields; T is the button that
        // submits the form.
        form.findViewById<FloatingEditText>(R.id.F).editText.setText(amount)
        form.findViewById<FloatingEditText>(R.id.N).editText.setText("Lunch")
        form.findViewById<View>(R.id.T).performClick()
        return form
    }

    /**
     * Measures and lays out at a fixed 1080 by 400 pixels so the RecyclerView binds rows for what
     * fits, then answers how many child rows it holds.
     */
    private fun RecyclerView.measureAll(): Int {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 400)
        return childCount
    }

    @Test
    fun `money sent to a relative goes through the confirm screen and the emailed code to the backend, and Done returns to the wallet`() = CallsBackend().use { cb ->
        val tab = cb.openWallet()
        // the wallet's funding-sources row lists Ann's bank account, which the app then holds
        tab.await<com.ixmero.ipayou.account.IpayouAccountFragment>().findViewById<View>(R.id.rlAccounts).performClick()
        // Waits for exactly one funding source, then the router's exit goes back to the wallet.
        until { (tab.shown() as? FundingSourcesFragment)?.view?.findViewById<RecyclerView>(R.id.f1)?.adapter?.itemCount == 1 }
        tab.getRouter().exit()
        tab.sendMoney("42.30")
        // Either the confirm screen or an error dialog may come; if a dialog came, its title and
        // message become the failure text.
        until { tab.shown() is SendMoneyAcceptFragment || ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(if (tab.shown() is SendMoneyAcceptFragment) "" else dialogTexts().toString(), tab.shown() is SendMoneyAcceptFragment)
        val confirm = tab.await<SendMoneyAcceptFragment>()
        // The total is 42.30 plus the 1.50 fee, 43.80, and the primary bank account is
        // preselected.
        until { confirm.text(R.id.s2) == "$43.80" && confirm.findViewById<FloatingEditText>(R.id.K).text == "Checking 1234" }
        assertEquals("Kid", confirm.text(R.id.n1))

        // Without the terms checkbox m ticked, h shows the dialog with string w.
        confirm.findViewById<View>(R.id.h).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(app.getString(R.string.w) in dialogTexts())
        latestDialog().dismiss()
        // With the box ticked, h opens the confirm dialog, and its positive button starts the OTP
        // step.
        confirm.findViewById<CheckBox>(R.id.m).isChecked = true
        confirm.findViewById<View>(R.id.h).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialog().getButton(AlertDialog.BUTTON_POSITIVE) != null }
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        val success = cb.enterEmailedCode(tab)
        // The success line names the relative Kid, not Bob.
        assertEquals("You sent $42.30 to Kid.", success.text(R.id.z2))
        val sent = cb.backend.ipayouTransactions().single()
        // The backend records the relative uuid kid-1 as the recipient and the amount as "42.3",
        // the string form of the number 42.3.
        assertEquals(listOf("send_money", "kid-1", "42.3", "Lunch"), listOf("type", "to", "amount", "memo").map { sent[it].asString })

        // Done (d) on the success screen returns to the wallet with the tab's back stack empty.
        success.findViewById<View>(R.id.d).performClick()
        tab.await<com.ixmero.ipayou.account.IpayouAccountFragment>()
        assertEquals(0, tab.childFragmentManager.backStackEntryCount)
    }

    @Test
    fun `back on the success screen of money sent returns to the wallet, not the filled send money form`() = CallsBackend().use { cb ->
        val tab = cb.openWallet()
        tab.await<com.ixmero.ipayou.account.IpayouAccountFragment>().findViewById<View>(R.id.rlAccounts).performClick()
        until { (tab.shown() as? FundingSourcesFragment)?.view?.findViewById<RecyclerView>(R.id.f1)?.adapter?.itemCount == 1 }
        tab.getRouter().exit()
        tab.sendMoney("42.30")
        val confirm = tab.await<SendMoneyAcceptFragment>()
        until { confirm.findViewById<FloatingEditText>(R.id.K).text == "Checking 1234" }
        confirm.findViewById<CheckBox>(R.id.m).isChecked = true
        confirm.findViewById<View>(R.id.h).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true && latestDialog().getButton(AlertDialog.BUTTON_POSITIVE) != null }
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        cb.enterEmailedCode(tab)

        (tab.shown() as IpayouSuccessFragment).onBackPressed()
        // Back from success also lands on the wallet with nothing left on the back stack, so the
        // filled form and the confirm screen are gone.
        tab.await<com.ixmero.ipayou.account.IpayouAccountFragment>()
        assertEquals(0, tab.childFragmentManager.backStackEntryCount)
    }

    @Test
    fun `an amount over the per-transaction limit is refused on the send money form`() = CallsBackend().use { cb ->
        val tab = cb.openWallet()
        // 600 is over the 500 limit, so the W dialog names 500 and SendMoneyFragment stays shown.
        tab.sendMoney("600")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(dialogTexts().toString(), app.getString(R.string.W, "500") in dialogTexts())
        assertTrue(tab.shown() is SendMoneyFragment)
    }

    @Test
    fun `with an unverified own wallet send money offers the verification instead, and Verify opens its form`() = CallsBackend().use { cb ->
        val tab = cb.openWallet(IpayouProfile.Status.UNVERIFIED)
        tab.sendMoney("20")
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(app.getString(R.string.e0) in dialogTexts())
        assertEquals(app.getString(R.string.verify), latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).text.toString())
        // Verify opens VerifyAccountFragment, and no transaction reaches the backend.
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        tab.await<com.ixmero.ipayou.verify.VerifyAccountFragment>()
        assertTrue(cb.backend.ipayouTransactions().isEmpty())
    }

    @Test
    fun `the wallet's transfer row moves the whole balance to the primary bank account after the emailed code`() = CallsBackend().use { cb ->
        val tab = cb.openWallet()
        val wallet = tab.await<com.ixmero.ipayou.account.IpayouAccountFragment>()
        // The transfer row shows the balance once the profile with balance 55.0 is read; tapping
        // it opens Transfer funds.
        until { wallet.text(R.id.tvTransferBalance).contains("55") }
        wallet.findViewById<View>(R.id.tvTransferBalance).performClick()
        val transfer = tab.await<TransferFundsFragment>()
        // The destination is the primary bank account, and the amount field is prefilled with the
        // whole balance, "$55.00".
        until { transfer.text(R.id.X2) == "Checking 1234" }
        assertEquals("$55.00", transfer.findViewById<FloatingEditText>(R.id.K).text)

        // j starts the transfer; the dialog's positive button leads to the OTP screen.
        transfer.findViewById<View>(R.id.j).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        latestDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val success = cb.enterEmailedCode(tab)
        assertEquals("$55.00 is on its way to your bank account.", success.text(R.id.z2))
        val moved = cb.backend.ipayouTransactions().single()
        // The backend records a withdraw whose destination is the bank account's uuid, bank-1.
        assertEquals(listOf("withdraw", "bank-1"), listOf(moved["type"].asString, moved["to"].asString))
    }
}
