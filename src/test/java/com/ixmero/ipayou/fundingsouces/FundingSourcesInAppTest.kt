/*
 * Tests the funding-source screens inside a Robolectric-run app against a local BackendStandIn.
 * Each test signs in a subscribed user, stores the same four funding sources at the backend over
 * HTTP, opens a screen from IpayouNavigateImpl on the wallet tab, then clicks views and polls with
 * until. rows lays out the screen's RecyclerView so its item views exist, then keys them by their
 * Y1 text, so tests can pick rows by the name shown. storeSources and heldSources call the backend
 * directly with the current access token, so they only make sense after signInSubscribed has run.
 */
package com.ixmero.ipayou.fundingsouces

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.ipayou.R
import com.ixmero.ipayou.fundingsouces.fundingsourcepicker.FundingSourcePickerDialogFragment
import com.ixmero.ipayou.fundingsouces.fundingsources.FundingSourcesFragment
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayou.payments.sendmoneyaccept.SendMoneyAcceptFragment
import com.ixmero.ipayou.payments.transferfunds.TransferFundsFragment
import com.ixmero.ipayou.wallet.openOnWalletTab
import com.ixmero.ipayou.wallet.shown
import com.ixmero.ipayou.wallet.signInSubscribed
import com.ixmero.ipayou.wallet.until
import com.ixmero.ipayouapi.navigation.params.SendMoneyParams
import com.ixmero.ipayouapi.navigation.params.TransferFundsParams
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.stubs.backend.BackendStandIn
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/**
 * The funding-source picker as transfer funds and send money's confirm open it, and the funding sources list
 * (openPaymentMethods), through IpayouNavigate on the wallet tab.
 */
@RunWith(RobolectricTestRunner::class)
class FundingSourcesInAppTest {

    /**
     * Two live bank accounts, one account with deleted true, and a balance entry of 20.0. The
     * tests expect the transfer picker to show 2 rows, send money's picker 3 (the balance too) and
     * payment methods 2, so the deleted account never appears.
     */
    private val sources = """[{"uuid":"bank-1","type":"bank","name":"Checking 1234","primary":true},
        {"uuid":"bank-2","type":"bank","name":"Savings 9876"},{"uuid":"bank-3","type":"bank","name":"Old 5555","deleted":true},
        {"uuid":"wallet","type":"balance","available_amount":20.0}]"""

    /**
     * Clears the dialogs Robolectric recorded, so getLatestDialog in the send money test cannot
     * return a dialog left over from an earlier test.
     */
    @Before
    fun setUp() = ShadowDialog.reset()

    /** Ann, subscribed, whose funding sources at the backend are [sources]; the wallet tab opens [screen]. */
    private fun BackendStandIn.open(screen: com.github.terrakok.cicerone.Screen): TabContainerFragment {
        // Signing in comes before storing, because storeSources sends whatever
        // PrefUserInfo.accessToken holds when it runs.
        signInSubscribed(this)
        storeSources(sources)
        return openOnWalletTab(screen) {}
    }

    private fun BackendStandIn.storeSources(json: String) {
        // The whole JSON array is sent with PUT; the refresh test relies on a second PUT making
        // the backend list the added account.
        val request = Request.Builder().url(baseUrl + "ipayou/funding_sources").put(json.toRequestBody("application/json".toMediaType()))
            .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build()
        // execute is synchronous, so the backend holds the sources before the screen is opened;
        // close releases the unread response.
        OkHttpClient().newCall(request).execute().close()
    }

    /** The uuids of the funding sources the backend holds for the signed-in account, the primary one first. */
    private fun BackendStandIn.heldSources(): List<String> {
        val request = Request.Builder().url(baseUrl + "ipayou/funding_sources").header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build()
        // use closes the response once the body has been parsed into a JSON array.
        val held = OkHttpClient().newCall(request).execute().use { com.google.gson.JsonParser.parseString(it.body!!.string()).asJsonArray }
        // Sorting descending on a Boolean key puts the entry with primary true first; entries
        // without the field count as not primary, and the stable sort keeps the others in backend
        // order. After Savings is made primary, the first entry is "bank-2".
        return held.map { it.asJsonObject }.sortedByDescending { it.get("primary")?.asBoolean == true }.map { it.get("uuid").asString }
    }

    /** The rows (laid out) of the list screen [T] by their shown name, once [count] are there. */
    private inline fun <reified T : Fragment> TabContainerFragment.rows(count: Int): Map<String, View> {
        // lateinit because the list is assigned inside the polling lambda; reading it before any
        // assignment would throw UninitializedPropertyAccessException.
        lateinit var list: RecyclerView
        until {
            // Returning false keeps polling while the shown fragment is not yet a T or has no
            // view.
            list = (shown() as? T)?.view?.findViewById(R.id.f1) ?: return@until false
            // A RecyclerView only creates and attaches item views during layout, so it is measured
            // and laid out at a fixed 1080 by 1600 pixels; without this, childCount would stay 0.
            // Every expected row must fit within the 1600-pixel height.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1600)
            // Requires exactly count children; fewer or more keeps polling, which also waits out a
            // list that is still reloading.
            list.childCount == count
        }
        // Rows are keyed by their Y1 text; if two rows showed the same name, associateBy would
        // keep only the last.
        return (0 until count).map { list.getChildAt(it) }.associateBy { it.findViewById<TextView>(R.id.Y1).text.toString() }
    }

    @Test
    fun `a bank account picked for transfer funds becomes the transfer's destination`() = BackendStandIn().start().use { backend ->
        val tab = backend.open(IpayouNavigateImpl().openTransferFunds(TransferFundsParams(55f)))
        // Read again on each call, because the shown fragment and its view can change between
        // polls.
        val destination = { (tab.shown() as? TransferFundsFragment)?.view?.findViewById<TextView>(R.id.X2)?.text?.toString() }
        // The test expects the primary account, Checking 1234, to be preselected before X2 is
        // clicked to open the picker.
        until { destination() == "Checking 1234" }
        tab.shown()!!.requireView().findViewById<View>(R.id.X2).performClick()

        val rows = tab.rows<FundingSourcePickerDialogFragment>(2) // no balance and no deleted account to transfer to
        assertEquals(setOf("Checking 1234", "Savings 9876"), rows.keys)
        rows.getValue("Savings 9876").performClick()
        // Picking a row must close the picker and put the chosen name into X2.
        until { destination() == "Savings 9876" }
    }

    @Test
    fun `send money's picker offers the balance too and a balance short of the total is warned about`() = BackendStandIn().start().use { backend ->
        val kid = Relative("kid-1", name = "Kid")
        // The amount is 25 and the balance entry holds 20.0, so choosing the balance should
        // trigger the shortfall warning.
        val tab = backend.open(IpayouNavigateImpl().openSendMoney(SendMoneyParams(25f, "Lunch", kid)))
        val source = { (tab.shown() as? SendMoneyAcceptFragment)?.view?.findViewById<FloatingEditText>(R.id.K) }
        until { source()?.text == "Checking 1234" }
        source()!!.performClick()

        val rows = tab.rows<FundingSourcePickerDialogFragment>(3)
        assertEquals(setOf("Checking 1234", "Savings 9876", "iPayou balance $20"), rows.keys)
        rows.getValue("iPayou balance $20").performClick()
        // Both conditions are awaited together, because the field updates and the warning dialog
        // appears after the pick.
        until { source()?.text == "iPayou balance $20" && ShadowDialog.getLatestDialog()?.isShowing == true }
        // The title and the message are both checked, so the expected string may appear in either;
        // the list is also the assertion's message, so a failure shows what was actually
        // displayed.
        val texts = listOf(androidx.appcompat.R.id.alertTitle, android.R.id.message)
            .map { (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<TextView>(it)?.text?.toString() }
        assertTrue(texts.toString(), RuntimeEnvironment.getApplication().getString(R.string.send_money_balance_not_enough) in texts)
    }

    @Test
    fun `payment methods lists the bank accounts, the primary one marked, and the refresh asks the backend again`() =
        BackendStandIn().start().use { backend ->
            val tab = backend.open(IpayouNavigateImpl().openPaymentMethods())
            val rows = tab.rows<FundingSourcesFragment>(2)
            // d2 is expected VISIBLE on the primary Checking row and GONE on Savings.
            val primaryMarks = listOf("Checking 1234", "Savings 9876").map { rows.getValue(it).findViewById<View>(R.id.d2).visibility }
            assertEquals(listOf(View.VISIBLE, View.GONE), primaryMarks)

            // The fixture contains a single "]" (its closing bracket), so this appends a bank-4
            // entry to the array before it is PUT again.
            backend.storeSources(sources.replace("]", """,{"uuid":"bank-4","type":"bank","name":"Joint 4242"}]"""))
            // Clicking p0 must make the screen fetch again; the next line waits for 3 rows, which
            // only the re-stored sources can supply.
            tab.shown()!!.requireView().findViewById<View>(R.id.p0).performClick()
            assertEquals(setOf("Checking 1234", "Savings 9876", "Joint 4242"), tab.rows<FundingSourcesFragment>(3).keys)
        }

    @Test
    fun `make primary moves the primary mark, and the checked source is deleted at the backend and from the list`() =
        BackendStandIn().start().use { backend ->
            val tab = backend.open(IpayouNavigateImpl().openPaymentMethods())
            // Clicking m2 on the Savings row; the lambda below re-reads the rows on each poll,
            // because they can be rebound after the change.
            tab.rows<FundingSourcesFragment>(2).getValue("Savings 9876").findViewById<View>(R.id.m2).performClick()
            val marked = { name: String, id: Int -> tab.rows<FundingSourcesFragment>(2).getValue(name).findViewById<View>(id).visibility }
            until { marked("Savings 9876", R.id.d2) == View.VISIBLE && marked("Checking 1234", R.id.d2) == View.GONE }
            // heldSources sorts the primary entry first, so this checks that the backend now has
            // bank-2 as primary and not only the screen.
            assertEquals("bank-2", backend.heldSources().first())

            val delete = tab.shown()!!.requireView().findViewById<View>(R.id.k0)
            // The first k0 click is expected to show the n view on the rows, before anything is
            // checked.
            delete.performClick()
            until { marked("Checking 1234", R.id.n) == View.VISIBLE }
            tab.rows<FundingSourcesFragment>(2).getValue("Checking 1234").findViewById<View>(R.id.n).performClick()
            // The second k0 click, with Checking's n clicked, is expected to delete that source.
            delete.performClick()
            until { tab.rows<FundingSourcesFragment>(1)["Savings 9876"]?.findViewById<View>(R.id.n)?.visibility == View.GONE }
            // Only bank-1 is gone; the deleted bank-3 and the balance entry, though never listed,
            // are still held. The list is sorted so the order the backend returns does not matter.
            assertEquals(listOf("bank-2", "bank-3", "wallet"), backend.heldSources().sorted())
        }
}
