package com.ixmero.requests

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.common.ui.share.ShareFragment
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.select.ExpensesSelectFragment
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.requests.mergeswapdays.MergeSwapDaysFragment
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requests.requestdetails.base.RequestDetailsFragment
import com.ixmero.requests.requestdetails.decline.DeclineRequestFragment
import com.ixmero.requests.resubmit.RequestResubmitFragment
import com.ixmero.requests.selectdialog.RequestSelectAndPayDialog
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A request opened through the app's RequestNavigate, answered or withdrawn against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RequestDetailsInAppTest {

    @Before
    fun signedOut() {
        PrefUserInfo.clear()
        PrefRequest.clear()
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    private fun AppCompatActivity.view(id: Int) = screen()!!.requireView().findViewById<View>(id)

    private fun AppCompatActivity.text(id: Int) = (view(id) as TextView).text.toString()

    /** [sender] creates the request in both accounts' circle "home" at the backend; the app opens it on the feed tab's router. */
    private fun open(sender: (CallsBackend) -> String, fields: JsonObject.() -> Unit, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        b.shareCircle()
        val sent = b.post("requests", JsonObject().apply { addProperty("title", "Swap weekend"); addProperty("state", "pending"); addProperty("family_uuid", "home"); fields() }.toString(), sender(b))
        b.backend.push("requests", "create", sent)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        tab.getRouter().navigateTo(RequestNavigateImpl().requestDetailsScreen(RequestDetailsParams(sent.get("uuid").asString)))
        until { (activity.screen() as? RequestDetailsFragment)?.view?.findViewById<TextView>(R.id.tv_title)?.text == "Swap weekend" }
        test(b, activity)
    }

    /** The rows of the recycler in [root] (measured, as a screen would), the first one showing [text]. */
    private fun row(root: View?, list: Int, text: String): View? =
        rows(root, list).firstOrNull { r -> ArrayList<View>().also { r.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty() }

    private fun rows(root: View?, list: Int): List<View> = root?.findViewById<androidx.recyclerview.widget.RecyclerView>(list)?.takeIf { it.adapter != null }?.let { rv ->
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        (0 until rv.childCount).map(rv::getChildAt)
    }.orEmpty()

    @Test
    fun `the toolbar menu moves the sender's request to another calendar at the backend`() =
        open({ b -> b.backend.push("calendar_groups", "create", JsonObject().apply { addProperty("uuid", "g"); addProperty("family_uuid", "home") })
            listOf("Home", "Work").forEachIndexed { i, title ->
                b.backend.push("user_calendars", "create", JsonObject().apply {
                    addProperty("uuid", "c$i"); addProperty("title", title); addProperty("calendar_group_uuid", "g"); addProperty("deleted", false)
                })
            }; b.ann.first }, { add("calendar_uuids", JsonArray().apply { add("c0") }) }) { b, activity ->
            until { activity.text(R.id.calendar_picker) == "Home" }
            activity.view(R.id.toolbar).findViewById<View>(com.ixmero.androidapp.R.id.toolbar_right_icon).performClick()
            val screen = activity.screen()!!
            var move: View? = null
            until { move = row(screen.childFragmentManager.fragments.firstOrNull()?.view, com.ixmero.androidapp.R.id.A1, "Move to another calendar"); move != null }
            move!!.performClick()
            var work: View? = null
            until { work = row(screen.childFragmentManager.fragments.lastOrNull()?.view, com.ixmero.androidapp.R.id.B1, "Work"); work != null }
            work!!.performClick()
            until { activity.text(R.id.calendar_picker) == "Work" }
            assertEquals("c1", b.backend.stored("requests").single().getAsJsonArray("calendar_uuids").single().asString)
        }

    @Test
    fun `the sender shares the request from the menu with the co-parent picked, and the backend stores it shared`() =
        open({ b ->
            b.backend.push("families", "create", JsonObject().apply { addProperty("uuid", "f1"); addProperty("name", "Home") })
            b.backend.push("relations", "create", JsonObject().apply {
                addProperty("uuid", "rel-ann"); addProperty("account_uuid", b.ann.second); addProperty("family_uuid", "f1"); addProperty("relation_type", "parent")
            })
            b.backend.push("relatives", "create", JsonObject().apply {
                addProperty("uuid", "r1"); addProperty("family_uuid", "f1"); addProperty("relation_type", "parent")
                addProperty("name", "Bob"); addProperty("relative_account_uuid", b.bob.second)
            })
            b.ann.first
        }, {}) { b, activity ->
            until { PrefUserInfo.currentFamilyUuid == "f1" }
            activity.view(R.id.toolbar).findViewById<View>(com.ixmero.androidapp.R.id.toolbar_right_icon).performClick()
            val screen = activity.screen()!!
            var share: View? = null
            until { share = row(screen.childFragmentManager.fragments.firstOrNull()?.view, com.ixmero.androidapp.R.id.A1, "Share"); share != null }
            share!!.performClick()
            var bob: View? = null
            until { bob = row((activity.screen() as? ShareFragment)?.view, com.ixmero.androidapp.R.id.D1, "Bob"); bob != null }
            bob!!.performClick()
            activity.view(com.ixmero.androidapp.R.id.btnShare).performClick()
            until { activity.screen() is RequestDetailsFragment }
            val shareTo = b.backend.stored("requests").single().getAsJsonObject("share_info").getAsJsonArray("share_to").map { it.asJsonObject }
            assertEquals(listOf("r1" to true), shareTo.map { it.get("identifier").asString to it.get("shared").asBoolean })
        }

    private fun CallsBackend.state() = backend.stored("requests").single().get("state").asString

    private fun storeExpenses(vararg expenses: Expense) {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.expenseDao.insertAll(expenses.toList()) }
        db.close()
    }

    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun `resubmitting a declined reimbursement lists its expenses, and its currency and expenses can be changed`() =
        open({ it.ann.first }, { addProperty("type", "reimbursement"); addProperty("state", "rejected"); addProperty("currency", "USD")
            add("expense_uuids", JsonArray().apply { add("e1") }) }) { b, activity ->
            storeExpenses(Expense("e1", title = "School trip", amount = 12.5),
                Expense("e2", title = "Bus pass", amount = 20.0))
            activity.view(R.id.tv_send_edit).performClick()
            var expense: View? = null
            until { expense = row((activity.screen() as? RequestResubmitFragment)?.view, com.ixmero.androidapp.R.id.H0, "School trip"); expense != null }
            assertTrue(expense!!.findViewById<TextView>(com.ixmero.androidapp.R.id.W0).text.startsWith("USD 12"))

            (activity.screen() as RequestResubmitFragment).viewBinding.amountSection.currencyInput.performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val currencies = latestAlert().listView
            currencies.performItemClick(null, (0 until currencies.adapter.count).first { currencies.adapter.getItem(it) == "EUR" }, 0)
            until { latestAlert().findViewById<TextView>(android.R.id.message)?.text == "Make EUR the currency of your new requests?" }
            latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
            assertEquals("USD", PrefRequest.lastCurrency)

            (activity.screen() as RequestResubmitFragment).viewBinding.amountSection.noteInput.performClick()
            var bus: View? = null
            until { bus = row((activity.screen() as? ExpensesSelectFragment)?.view, com.ixmero.androidapp.R.id.f0, "Bus pass"); bus != null }
            bus!!.performClick()
            activity.view(com.ixmero.androidapp.R.id.toolbar_action_button).performClick()
            until { row((activity.screen() as? RequestResubmitFragment)?.view, com.ixmero.androidapp.R.id.H0, "Bus pass") != null }
            val screen = activity.screen() as RequestResubmitFragment
            assertEquals(32.5, screen.viewBinding.amountSection.amountInput.getAmount()!!, 0.0)
            screen.viewBinding.toolbar.findViewById<View>(com.ixmero.androidapp.R.id.toolbar_action_button).performClick()
            until { activity.screen() is RequestDetailsFragment && b.backend.stored("requests").size >= 2 }
            val new = b.backend.stored("requests").single { it.get("state").asString == "pending" }
            assertEquals(listOf("EUR", "32.5"), listOf("currency", "amount").map { new.get(it).asString })
            assertEquals(listOf("e1", "e2"), new.getAsJsonArray("expense_uuids").map { it.asString })
        }

    /** [name] uploaded to the backend's CDN as [token]'s account uploads attachments; its public id. */
    private fun upload(name: String, token: String): String = OkHttpClient().newCall(okhttp3.Request.Builder()
        .url(Server.PROD.restUrl + "cdn/attachments").header("X-AppClose-Access-Token", token)
        .post(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, "receipt".toByteArray().toRequestBody("application/pdf".toMediaType())).build()).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["file"].asJsonObject["public_id"].asString }

    @Test
    fun `the other parent's reimbursement shows its attached file and its expenses, and its chat button opens its chat`() =
        open({ b -> b.post("expenses", """{"uuid":"e1","title":"School trip","amount":12.5,"family_uuid":"home"}""", b.bob.first); b.bob.first }, {
            addProperty("type", "reimbursement"); addProperty("currency", "USD"); addProperty("chat_uuid", "c1")
            add("expense_uuids", JsonArray().apply { add("e1") }) }) { b, activity ->
            // the sender attaches a receipt: the request changes at the backend
            val sent = b.backend.stored("requests").single().deepCopy()
            b.backend.push("requests", "update", sent.apply { add("attachments", JsonArray().apply { add(upload("receipt.pdf", b.bob.first)) }) })
            val screen = activity.screen()!!
            var receipt: View? = null
            until { receipt = rows(screen.view, com.ixmero.androidapp.R.id.attach_recycler_view).firstNotNullOfOrNull { it.findViewById(com.ixmero.androidapp.R.id.l0) }; receipt != null }
            receipt!!.performClick()
            until { shadowOf(activity).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
            val expense = row(screen.view, R.id.rv_contacts, "School trip")!!
            assertTrue(expense.findViewById<TextView>(com.ixmero.androidapp.R.id.W0).text.startsWith("USD 12"))
            activity.view(R.id.btn_chat).performClick()
            until { activity.screen() is ChatFragment }
        }

    @Test
    fun `Pay on the other parent's approved invoice offers the approved money requests with it picked`() = CallsBackend().use { b ->
        listOf("q1" to 40.0, "q2" to 25.0).forEach { (uuid, amount) ->
            b.backend.push("requests", "create", b.post("requests", JsonObject().apply {
                addProperty("uuid", uuid); addProperty("title", "Bill $uuid"); addProperty("type", "invoice"); addProperty("state", "approved")
                addProperty("amount", amount); addProperty("currency", "USD"); addProperty("who_uuid", b.ann.second)
            }.toString(), b.bob.first))
        }
        // the merged manifest's startup provider initialises WorkManager in the app; it stays set across tests
        runCatching { WorkManager.initialize(ApplicationProvider.getApplicationContext(), Configuration.Builder().build()) }
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)).setup().get()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        main.mainRouter.navigateTo(RequestNavigateImpl().requestDetailsScreen(RequestDetailsParams("q1")))
        fun shown() = main.currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)
        until { (shown() as? RequestDetailsFragment)?.view?.findViewById<View>(R.id.btn_edit)?.visibility == View.VISIBLE }
        shown()!!.requireView().findViewById<View>(R.id.btn_edit).performClick()
        fun pay() = main.currentFragment()?.childFragmentManager?.fragments?.lastOrNull() as? RequestSelectAndPayDialog
        until { pay()?.view?.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.J0)?.adapter?.itemCount == 2 }
        assertEquals(main.getString(R.string.requests_select_count, "1"), pay()!!.requireView().findViewById<TextView>(R.id.V0).text.toString())
    }

    @Test
    fun `a swap-days request naming the other parent's child is accepted for the user's own child of that name`() =
        open({ b -> listOf(Triple("kid-b", b.bob.second, "Mia"), Triple("kid-a", b.ann.second, "Mia"), Triple("kid-c", b.ann.second, "Leo")).forEach { (uuid, account, name) ->
            b.backend.push("relatives", "create", JsonObject().apply { addProperty("uuid", uuid); addProperty("account_uuid", account)
                addProperty("family_uuid", "home"); addProperty("relation_type", "child"); addProperty("name", name) })
        }; b.bob.first }, { addProperty("type", "trade"); add("children_uuids", JsonArray().apply { add("kid-b") }) }) { b, activity ->
            activity.view(R.id.btn_request_sent).performClick()
            until { (activity.screen() as? MergeSwapDaysFragment)?.viewBinding?.button?.isEnabled == true }
            (activity.screen() as MergeSwapDaysFragment).viewBinding.button.performClick()
            until { activity.screen() is RequestDetailsFragment && activity.text(R.id.tv_row1_edit) == "Approved" }
            assertEquals("approved", b.state())
            assertEquals(listOf("kid-a"), b.backend.stored("swap_days_merges").single().getAsJsonArray("children_uuids").map { it.asString })
        }

    @Test
    fun `the other parent's request is declined with a reason, and the backend and the screen show it declined`() =
        open({ it.bob.first }, { addProperty("memo", "Trip to grandma") }) { b, activity ->
            assertEquals(listOf("Pending", "Trip to grandma"), listOf(R.id.tv_row1_edit, R.id.tv_row2_edit).map { activity.text(it) })
            assertEquals(View.GONE, activity.view(R.id.btn_request_delete).visibility)
            activity.view(R.id.btn_request_sent_back).performClick()
            until { activity.screen() is DeclineRequestFragment }
            (activity.screen() as DeclineRequestFragment).viewBinding.apply { reasonInput.setText("  We travel  ") }.declineButton.performClick()
            until { activity.screen() is RequestDetailsFragment && activity.text(R.id.tv_row1_edit) == "Declined" }
            assertEquals("rejected", b.state())
            assertEquals("We travel", b.backend.stored("requests").single().get("reject_reason").asString)
            assertEquals("We travel", activity.text(R.id.tv_note_edit))
            assertEquals(View.GONE, activity.view(R.id.btn_request_sent).visibility)
        }

    @Test
    fun `the sender's own pending request can only be cancelled`() =
        open({ it.ann.first }, {}) { b, activity ->
            assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.btn_request_sent, R.id.btn_request_sent_back).map { activity.view(it).visibility })
            activity.view(R.id.btn_request_delete).performClick()
            until { activity.text(R.id.tv_row1_edit) == "Cancelled" }
            assertEquals("cancelled", b.state())
            assertEquals(View.GONE, activity.view(R.id.btn_request_delete).visibility)
        }

    @Test
    fun `an approved invoice shows its amount and is marked paid by the one it was sent to`() =
        open({ it.bob.first }, { addProperty("type", "invoice"); addProperty("state", "approved"); addProperty("amount", 25.0); addProperty("currency", "USD") }) { b, activity ->
            assertTrue(activity.text(R.id.tv_amount).startsWith("USD 25"))
            assertEquals(View.VISIBLE, activity.view(R.id.btn_edit).visibility)
            activity.view(R.id.bt_send).performClick()
            until { activity.text(R.id.tv_row1_edit) == "Paid" }
            assertEquals("paid", b.state())
        }

    @Test
    fun `a declined other request to a co-parent without iPayou is resubmitted as a new pending request, not without a title`() =
        open({ it.ann.first }, {
            addProperty("state", "rejected"); addProperty("currency", "USD"); addProperty("reject_reason", "No")
            addProperty("type", "other"); addProperty("who_uuid", "bob-account")
        }) { b, activity ->
            assertEquals(View.GONE, activity.view(R.id.btn_request_delete).visibility)
            // only share is enabled: the menu shows for it
            assertEquals(View.VISIBLE, activity.view(R.id.toolbar).findViewById<View>(com.ixmero.androidapp.R.id.toolbar_right_icon).visibility)
            activity.view(R.id.tv_send_edit).performClick()
            until { (activity.screen() as? RequestResubmitFragment)?.viewBinding?.titleInput?.text == "Swap weekend" }
            val screen = activity.screen() as RequestResubmitFragment
            val send = screen.viewBinding.toolbar.findViewById<View>(com.ixmero.androidapp.R.id.toolbar_action_button)
            screen.viewBinding.titleInput.setText(" ")
            send.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(activity.screen() is RequestResubmitFragment)
            screen.viewBinding.titleInput.setText("Swap the long weekend")
            send.performClick()
            until { activity.screen() is RequestDetailsFragment && b.backend.stored("requests").size >= 2 }
            val (old, new) = b.backend.stored("requests").partition { it.get("state").asString == "resubmitted" }
            assertEquals("Swap weekend", old.single().get("title").asString)
            assertEquals(listOf("pending", "Swap the long weekend"), new.single().let { listOf(it.get("state").asString, it.get("title").asString) })
        }
}
