package com.ixmero.expenses

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.common.ui.components.AmountInputView
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.expenses.category.expensecatrgorylist.CategoryExpenseListFragment
import com.ixmero.expenses.details.ExpenseDetailsFragment
import com.ixmero.expenses.edit.ExpenseEditFragment
import com.ixmero.media.imageviewer.NewImageViewerFragment
import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment
import com.ixmero.expensesapi.navigation.params.ExpenseDetailsParams
import com.ixmero.expenses.list.ExpensesListFragment
import com.ixmero.expenses.select.ExpensesSelectFragment
import com.ixmero.requests.wizard.RequestWizardFragment
import com.ixmero.expenses.wizard.ExpenseWizardFragment
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.main.activity.MainActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import java.util.UUID
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.google.gson.JsonParser
import android.content.ComponentName
import android.content.Intent
import com.ixmero.asset.download.DownloadService
import android.net.Uri
import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant

/** The expense screens as the app opens them: ExpenseNavigateImpl's screens on a tab's router, the app's graph and store. */
@RunWith(RobolectricTestRunner::class)
class ExpensesTest {
    /**
     * Started per test instance and closed by stop; the tests that need two accounts use their own
     * CallsBackend instead.
     */
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.close()

    /**
     * Polls for up to 60 s, idling the main looper between tries, then asserts so that a timeout
     * fails the test.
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
     * Measures and lays out the list at 1080×1920 so the adapter has bound its visible rows as
     * child views.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Returns the texts of the given TextViews, in the order of the ids.
     */
    private fun View.texts(vararg ids: Int) = ids.map { findViewById<TextView>(it).text.toString() }

    /**
     * Flattens a view tree into the texts of all its TextViews, depth first in child order; views
     * that are neither a TextView nor a group contribute nothing. It is used where a value may sit
     * in any view of a section, such as "45" under L0.
     */
    private fun View.shown(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).shown() }
        else -> emptyList()
    }

    /**
     * Opens the app's database file for one block and closes it afterwards, so the writes reach
     * the file before the app reads it.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    private fun openExpenses(backend: BackendStandIn = this.backend): TabContainerFragment {
        Server.PROD.baseUrl = backend.baseUrl
        // Marks the active network as having internet in the shadowed ConnectivityManager, so any
        // capability check finds it.
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        // the image viewer binds the download service; Robolectric hands a bound service's binder on only when told it
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Registers the binder of a created DownloadService under its component, so the app's
        // bindService for that component connects.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java),
            Robolectric.buildService(DownloadService::class.java).create().get().onBind(null))
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        // commitNow attaches the tab at once, so its router can be used right away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        until { tab.screen() is ExpensesListFragment }
        return tab
    }

    /**
     * Performs the same GraphQL sign-in the app does: the session token and verification code from
     * sendCode are exchanged for an access token, which the REST helpers here read back from
     * PrefUserInfo.
     */
    private fun signIn(email: String) = runBlocking {
        Server.PROD.baseUrl = backend.baseUrl
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        // A non-blank value stands for an earlier sync. The tests that want the full update set it
        // to "" and wait for the app to fill it in again.
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
    }

    /** What the backend holds at [path] for the signed-in account, or null. */
    private fun backendDocument(path: String) = OkHttpClient().newCall(Request.Builder().url(Server.PROD.restUrl + path)
        .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build()).execute()
        .use { if (it.isSuccessful) JsonParser.parseString(it.body!!.string()).asJsonObject else null }

    /** The wizard opened from the list's add button, its amount typed on the keypad. */
    private fun openWizard(vararg keys: Int): Pair<TabContainerFragment, View> {
        // The view w on the list opens the wizard; the existence of its keypad key B marks the
        // wizard as laid out.
        val tab = openExpenses()
        tab.screen()!!.requireView().findViewById<View>(R.id.w).performClick()
        until { (tab.screen() as? ExpenseWizardFragment)?.view?.findViewById<View>(R.id.B) != null }
        val wizard = tab.screen()!!.requireView()
        // Each key is followed by an idle so that the amount updates before the next key.
        keys.forEach { wizard.findViewById<View>(it).performClick(); shadowOf(Looper.getMainLooper()).idle() }
        return tab to wizard
    }

    /** Next on the amount, the only category picked (that moves on), next past the children. */
    private fun toDetails(tab: TabContainerFragment, wizard: View) {
        // v moves the wizard on. On the category page, tapping the only category moves on by
        // itself, and v is then pressed once more until the create button d shows.
        wizard.findViewById<View>(R.id.v).performClick()
        val categories = wizard.findViewById<RecyclerView>(R.id.e0)
        until { categories.adapter?.itemCount == 1 }
        categories.rows().single().performClick()
        // Page 2 is reached by the category tap alone, with no press of v.
        until { (tab.screen() as ExpenseWizardFragment).currentState.pageNumber == 2 }
        wizard.findViewById<View>(R.id.v).performClick()
        until { wizard.findViewById<View>(R.id.d).visibility == View.VISIBLE }
    }

    /**
     * Writes into the FloatingEditText's inner EditText rather than through its own setText.
     */
    private fun View.typeIn(id: Int, text: String) = findViewById<FloatingEditText>(id).editText.setText(text)

    private fun TabContainerFragment.screen(): Fragment? =
        childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `the expenses are summed per category, a category lists its expenses and one opens its details`() {
        db {
            expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"),
                ExpenseCategory("c2", title = "Medical", picture = "medical")))
            // School holds e1 (30) and e2 (45), 75 in all, and Medical holds e3 (25); e4 is
            // deleted, so its 500 must not count.
            expenseDao.insert(Expense("e1", title = "Books", categoryUuid = "c1", amount = 30.0, dateTime = Instant.parse("2026-03-01T10:00:00Z")))
            expenseDao.insert(Expense("e2", title = "Trip", categoryUuid = "c1", amount = 45.0, memo = "Museum", dateTime = Instant.parse("2026-03-05T10:00:00Z")))
            expenseDao.insert(Expense("e3", title = "Dentist", categoryUuid = "c2", amount = 25.0))
            expenseDao.insert(Expense("e4", title = "Gone", categoryUuid = "c2", amount = 500.0, deleted = true))
        }
        val tab = openExpenses()
        val list = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.f0)
        until { list.adapter?.itemCount == 2 }
        val rows = list.rows()
        // Percentages are of the 100 total across categories: 75 gives 75% and 25 gives 25%.
        assertEquals(listOf(listOf("School", "75", "75%"), listOf("Medical", "25", "25%")), rows.map { it.texts(R.id.n0, R.id.s0, R.id.y0) })

        rows.first().performClick()
        until { tab.screen() is CategoryExpenseListFragment && tab.screen()!!.view != null }
        val expenses = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.g0)
        until { expenses.adapter?.itemCount == 2 }
        // Within a category the newer expense comes first: Trip (5 March) before Books (1 March).
        assertEquals(listOf("Trip", "Books"), expenses.rows().map { it.texts(R.id.n0).single() })

        expenses.rows().first().performClick()
        until { tab.screen() is ExpenseDetailsFragment && tab.screen()!!.view != null }
        val details = tab.screen()!!.requireView()
        // The details load asynchronously, so the test waits for the title before reading the
        // other fields.
        until { details.findViewById<FloatingEditText>(R.id.r).text == "Trip" }
        assertEquals("Museum", details.findViewById<FloatingEditText>(R.id.t).text)
        // The amount "45" may be in any TextView under L0, so all of that section's texts are
        // searched.
        assertTrue(details.findViewById<android.view.ViewGroup>(R.id.L0).shown().contains("45"))
        // With no chatUuid, the chat action c stays hidden.
        assertEquals(View.GONE, details.findViewById<View>(R.id.c).visibility)
    }

    @Test
    fun `the account's expenses and categories kept at the backend come back with the first full update after signing in again`() {
        signIn("ann@example.org")
        // The category and the expense are posted straight to the backend for the signed-in
        // account, so at first they exist only there.
        listOf("expense_categories" to """{"uuid":"c1","title":"School","picture":"education"}""",
            "expenses" to """{"uuid":"e1","title":"Books","category_uuid":"c1","amount":30}""").forEach { (path, json) ->
            OkHttpClient().newCall(Request.Builder().url(Server.PROD.restUrl + path).header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty())
                .post(json.toRequestBody("application/json".toMediaType())).build()).execute().close()
        }
        // An empty updatesSince asks for a full sync; the wait below treats the value being set
        // again as the end of that sync.
        PrefUserInfo.updatesSince = ""
        val tab = openExpenses()
        until { PrefUserInfo.updatesSince.isNotBlank() }
        // A new list screen is opened after the sync, and it must show the synced rows: one
        // category, 30, 100%.
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        var list: RecyclerView? = null
        until { list = tab.screen()?.view?.findViewById(R.id.f0); list?.adapter?.itemCount == 1 }
        assertEquals(listOf("School", "30", "100%"), list!!.rows().single().texts(R.id.n0, R.id.s0, R.id.y0))
    }

    @Test
    fun `an expense the co-parent adds on his device shows under the category he made for it`() = CallsBackend().use { b ->
        b.shareCircle()
        // The co-parent's token (b.bob.first) posts a category and an expense for the shared
        // family "home", so they reach this account only through the sync.
        b.post("expense_categories", """{"uuid":"sp","title":"Sports","picture":"sport"}""", b.bob.first)
        b.post("expenses", """{"uuid":"x1","title":"Soccer cleats","category_uuid":"sp","amount":31.25,"family_uuid":"home"}""", b.bob.first)
        PrefUserInfo.updatesSince = ""
        val tab = openExpenses(b.backend)
        until { PrefUserInfo.updatesSince.isNotBlank() }
        tab.getRouter().navigateTo(ExpenseNavigateImpl().mainExpensesScreen())
        var list: RecyclerView? = null
        until { list = tab.screen()?.view?.findViewById(R.id.f0); list?.adapter?.itemCount == 1 }
        // A single category holds all of 31.25, hence 100%.
        assertEquals(listOf("Sports", "31.25", "100%"), list!!.rows().single().texts(R.id.n0, R.id.s0, R.id.y0))
    }

    @Test
    fun `an expense the co-parent adds on his device reaches the open app without its socket joining again`() = CallsBackend().use { b ->
        b.shareCircle()
        // The backend pushes a child record for the shared family before the app opens, so the
        // expense added later can name that child.
        b.backend.push("relatives", "create", JsonParser.parseString("""{"uuid":"kim","family_uuid":"home","relation_type":"child","name":"Kim"}""").asJsonObject)
        PrefUserInfo.updatesSince = ""
        val app = ApplicationProvider.getApplicationContext<AppApp>()
        // WorkManager is initialised for the app if no earlier test did it; the finally block
        // clears it again.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        try {
            // MainActivity is launched as at app start, running the app's own sync and socket
            // connection.
            Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup()
            // The test waits for both the socket join of the signed-in account and the end of the
            // full sync before the other device writes.
            until { b.backend.joined("ann@example.org") && PrefUserInfo.updatesSince.isNotBlank() }
            // Bob's device: the app's REST call with his token, the expense for their child as its wizard makes it
            val bobs = Retrofit.Builder().baseUrl(Server.PROD.restUrl).addConverterFactory(GsonConverterFactory.create())
                .client(OkHttpClient.Builder().addInterceptor { it.proceed(it.request().newBuilder().header("X-AppClose-Access-Token", b.bob.first).build()) }.build())
                .build().create(ApiAppClose::class.java)
            // The expense is created through the app's REST API with the co-parent's token, which
            // the interceptor adds, for the child kim; nothing here writes to this app's store.
            runBlocking { bobs.createExpense(Expense(UUID.randomUUID().toString(), title = "Water bottle", amount = 9.5, accountUuid = b.bob.second,
                childrenUuids = listOf("kim"), createdAt = Instant.now(), dateTime = Instant.now(), deleted = false, calendarUuids = emptyList())) }
            // The expense must arrive in the store while the app stays open, within the minute
            // that until allows.
            until { db { expenseDao.getAll() }.any { it.title == "Water bottle" && it.amount == 9.5 } }
        } finally {
            // Stops the socket service and clears WorkManager's instance, so later tests start
            // without either.
            app.dependencies.wsConnector.get().stopService()
            WorkManagerImpl.setDelegate(null)
        }
    }

    @Test
    fun `the chat action of an expense with a comment thread opens that thread`() {
        db {
            // A COMMENTS chat linked through chatUuid is what makes the details' chat action c
            // visible.
            chatDao.insertChats(listOf(Chat("ch1", memberUuids = listOf("ann", "bob"), type = Chat.Type.COMMENTS)))
            expenseDao.insert(Expense("e1", title = "Books", amount = 30.0, chatUuid = "ch1"))
        }
        val tab = openExpenses()
        tab.getRouter().navigateTo(ExpenseNavigateImpl().expenseDetailsScreen(ExpenseDetailsParams("e1")))
        until { tab.screen()?.view?.findViewById<View>(R.id.c)?.visibility == View.VISIBLE }
        tab.screen()!!.requireView().findViewById<View>(R.id.c).performClick()
        // The tap must open ChatFragment for that chat's uuid.
        until { (tab.screen() as? ChatFragment)?.params?.chatUuid == "ch1" }
    }

    @Test
    fun `a new expense goes amount, category, children, details, is created at the backend and its details open`() {
        signIn("ann@example.org")
        db { expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        // The keys B, n, I0 and T, typed in that order, must give the amount 42.5.
        val (tab, wizard) = openWizard(R.id.B, R.id.n, R.id.I0, R.id.T)
        assertEquals("42.5", wizard.findViewById<FloatingEditText>(R.id.o).text)
        toDetails(tab, wizard)
        wizard.typeIn(R.id.r, "Field trip")
        wizard.typeIn(R.id.t, "Zoo")
        wizard.findViewById<View>(R.id.d).performClick()
        until { tab.screen() is ExpenseDetailsFragment && tab.screen()!!.view != null }
        until { tab.screen()!!.requireView().findViewById<FloatingEditText>(R.id.r).text == "Field trip" }
        val sent = backendDocument("expenses")!!
        // The backend's expenses document carries what the wizard sent, with the amount read back
        // as the string "42.5".
        assertEquals(listOf("Field trip", "42.5", "c1", "Zoo"), listOf("title", "amount", "category_uuid", "memo").map { sent[it].asString })
        // The created expense is also the only one in the store.
        assertEquals(42.5, db { expenseDao.getAll() }.single().amount)
    }

    @Test
    fun `the keypad takes one point and two decimals, next waits for an amount, and an untitled expense is not sent`() {
        signIn("ann@example.org")
        db { expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        val (tab, wizard) = openWizard(R.id.O0, R.id.I0)
        // Next is still disabled after these first two keys.
        assertEquals(false, wizard.findViewById<View>(R.id.v).isEnabled)
        // After these keys and l, the field must read 0.3 whatever extra points and digits were
        // pressed, and next becomes enabled.
        listOf(R.id.x, R.id.I0, R.id.I0, R.id.T, R.id.T, R.id.T).forEach { wizard.findViewById<View>(it).performClick() }
        wizard.findViewById<View>(R.id.l).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("0.3", wizard.findViewById<FloatingEditText>(R.id.o).text)
        assertTrue(wizard.findViewById<View>(R.id.v).isEnabled)

        toDetails(tab, wizard)
        // No title was typed, so creating shows a dialog. Nothing reaches the backend
        // (backendDocument returns null on a failed response), and the store stays empty.
        wizard.findViewById<View>(R.id.d).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(null, backendDocument("expenses"))
        assertTrue(db { expenseDao.getAll() }.isEmpty())
    }

    /** [name] uploaded to the backend's CDN as the app uploads attachments; its public id. */
    private fun upload(name: String, bytes: ByteArray): String = OkHttpClient().newCall(Request.Builder().url(Server.PROD.restUrl + "cdn/attachments")
        .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty())
        .post(MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("file", name, bytes.toRequestBody("application/pdf".toMediaType())).build()).build())
        .execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["file"].asJsonObject["public_id"].asString }

    /** A stored expense of the signed-in account, its details opened and the edit screen opened from them. */
    private fun openEdit(attachment: String? = null): Pair<TabContainerFragment, View> {
        // The details' right toolbar icon opens the edit screen, which counts as ready once its
        // title reads Books.
        val tab = openDetails(attachment)
        tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_right_icon).performClick()
        until { (tab.screen() as? ExpenseEditFragment)?.view?.findViewById<FloatingEditText>(R.id.r)?.text == "Books" }
        return tab to tab.screen()!!.requireView()
    }

    /** A stored expense of the signed-in account (with [attachment] uploaded and attached), its details opened. */
    private fun openDetails(attachment: String? = null): TabContainerFragment {
        // Signs in first so that the expense's accountUuid is the signed-in account and the upload
        // carries a valid token.
        signIn("ann@example.org")
        // With an attachment name, the bytes of "receipt" are uploaded and the returned public id
        // is stored on the expense; with null the list is empty.
        val attachments = listOfNotNull(attachment?.let { upload(it, "receipt".toByteArray()) })
        db {
            expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"),
                ExpenseCategory("c2", title = "Medical", picture = "medical")))
            expenseDao.insert(Expense("e1", title = "Books", categoryUuid = "c1", amount = 30.0, accountUuid = PrefUserInfo.accountUuid,
                dateTime = Instant.parse("2026-03-01T10:00:00Z"), attachments = attachments))
        }
        val tab = openExpenses()
        tab.getRouter().navigateTo(ExpenseNavigateImpl().expenseDetailsScreen(ExpenseDetailsParams("e1")))
        // The right toolbar icon becoming visible marks the details as loaded.
        until { tab.screen()?.view?.findViewById<View>(R.id.toolbar_right_icon)?.visibility == View.VISIBLE }
        return tab
    }

    @Test
    fun `an expense edited from its details is saved at the backend and in the store, and the details follow`() {
        val (tab, edit) = openEdit()
        // The category field p shows the stored category's title and opens the category picker
        // when tapped.
        assertEquals("School", edit.findViewById<FloatingEditText>(R.id.p).text)
        edit.typeIn(R.id.r, "School books")
        edit.typeIn(R.id.o, "35")
        edit.findViewById<View>(R.id.p).performClick()
        until { tab.screen() is SelectCategoryFragment && tab.screen()!!.view != null }
        val categories = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.e0)
        until { categories.adapter?.itemCount == 2 }
        // rows[1] is Medical, the second stored category.
        categories.rows()[1].performClick()
        until { (tab.screen() as? ExpenseEditFragment)?.view?.findViewById<FloatingEditText>(R.id.p)?.text == "Medical" }
        tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        // Saving returns to the details, which must show the new title.
        until { tab.screen()?.view?.findViewById<FloatingEditText>(R.id.r)?.text == "School books" && tab.screen() is ExpenseDetailsFragment }
        val sent = backendDocument("expenses/e1")!!
        // The backend reads the amount back as "35.0" while the store holds 35.0; both carry the
        // new category c2.
        assertEquals(listOf("School books", "35.0", "c2"), listOf("title", "amount", "category_uuid").map { sent[it].asString })
        assertEquals(listOf("School books", 35.0, "c2"), db { expenseDao.getAll() }.single().let { listOf(it.title, it.amount, it.categoryUuid) })
    }

    @Test
    fun `an edit without a title or with its amount emptied is refused, and leaving with unsaved edits asks first`() {
        val (tab, edit) = openEdit()
        // An empty title is refused with a dialog.
        edit.typeIn(R.id.r, "")
        edit.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        edit.typeIn(R.id.r, "Books")
        // An emptied amount is refused too, even with a valid title.
        edit.typeIn(R.id.o, "")
        edit.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        // e1 exists only in the store, so a null backend document shows that neither save was
        // sent.
        assertEquals(null, backendDocument("expenses/e1"))
        // Leaving with unsaved edits asks first: a dialog shows, the screen stays, and the stored
        // title is unchanged.
        edit.findViewById<View>(R.id.toolbar_left_icon).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(tab.screen() is ExpenseEditFragment)
        assertEquals("Books", db { expenseDao.getAll() }.single().title)
    }

    @Test
    fun `a file attached to an expense is downloaded and offered to the apps that open it from the edit screen`() {
        val (tab, edit) = openEdit(attachment = "receipt.pdf")
        val files = edit.findViewById<RecyclerView>(R.id.attach_recycler_view)
        // Waits for a row that has view l0; that view is the one tapped next to open the file.
        until { files.rows().any { it.findViewById<View>(R.id.l0) != null } }
        files.rows().first { it.findViewById<View>(R.id.l0) != null }.findViewById<View>(R.id.l0).performClick()
        val activity = shadowOf(tab.requireActivity())
        until { activity.peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
        // The chooser wraps the real intent in EXTRA_INTENT: ACTION_VIEW with type
        // application/pdf.
        val opened = activity.nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_VIEW, "application/pdf"), listOf(opened.action, opened.type))
        // Reading its content URI gives back the uploaded bytes, "receipt", so the file was
        // downloaded before it was offered.
        assertEquals("receipt", tab.requireActivity().contentResolver.openInputStream(opened.data!!)!!.reader().readText())
    }

    @Test
    fun `an expense's details show its attached file, offered to the apps that open it`() {
        val tab = openDetails(attachment = "receipt.pdf")
        val files = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.attach_recycler_view)
        until { files.rows().any { it.findViewById<View>(R.id.l0) != null } }
        files.rows().first { it.findViewById<View>(R.id.l0) != null }.findViewById<View>(R.id.l0).performClick()
        // The details offer the file the same way, through a chooser.
        until { shadowOf(tab.requireActivity()).peekNextStartedActivity()?.action == Intent.ACTION_CHOOSER }
    }

    @Test
    fun `"Send a request" on a category's expenses opens the request wizard with the picked ones as a reimbursement`() {
        db {
            expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education")))
            // Two expenses in one category, of which only Books is picked below.
            expenseDao.insert(Expense("e1", title = "Books", categoryUuid = "c1", amount = 30.0, dateTime = Instant.parse("2026-03-01T10:00:00Z")))
            expenseDao.insert(Expense("e2", title = "Trip", categoryUuid = "c1", amount = 45.0, dateTime = Instant.parse("2026-03-05T10:00:00Z")))
        }
        val tab = openExpenses()
        val categories = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.f0)
        until { categories.adapter?.itemCount == 1 }
        categories.rows().single().performClick()
        // The view e on the category's expense list is waited for until visible; tapping it opens
        // the expense picker.
        until { (tab.screen() as? CategoryExpenseListFragment)?.view?.findViewById<View>(R.id.e)?.visibility == View.VISIBLE }
        tab.screen()!!.requireView().findViewById<View>(R.id.e).performClick()
        var picker: RecyclerView? = null
        until { picker = (tab.screen() as? ExpensesSelectFragment)?.view?.findViewById(R.id.f0); picker?.adapter?.itemCount == 2 }
        picker!!.rows().first { it.texts(R.id.n0).single() == "Books" }.performClick()
        tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        var expenses: RecyclerView? = null
        // The request wizard lists the picked expenses under H0 and fills amount y with 30.0, the
        // amount of Books.
        until { expenses = (tab.screen() as? RequestWizardFragment)?.view?.findViewById(R.id.H0); expenses?.adapter?.itemCount == 1 }
        assertEquals(listOf("Books"), expenses!!.rows().map { it.texts(R.id.P0).single() })
        assertEquals(30.0, tab.screen()!!.requireView().findViewById<AmountInputView>(R.id.y).getAmount()!!, 0.0)
    }

    /** The attachments' add row, its sheet's choose-a-photo row answered by the gallery with a picture. */
    private fun pickPhoto(tab: TabContainerFragment, files: RecyclerView) {
        // The add row is the last row of the attachment list; in its sheet, the row V0 chooses a
        // photo.
        until { files.rows().isNotEmpty() }
        files.rows().last().performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.V0).performClick()
        // A 16-byte file in the cache directory is the picture the gallery hands back.
        val photo = File(tab.requireContext().cacheDir, "receipt.png").apply { writeBytes(ByteArray(16)) }
        val activity = shadowOf(tab.requireActivity())
        // The activity started for the pick is answered with RESULT_OK and the file's URI.
        activity.receiveResult(activity.nextStartedActivityForResult.intent, android.app.Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
    }

    /** The screen's first picture row tapped, the image viewer opened. */
    private fun tapPicture(tab: TabContainerFragment) {
        val files = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.attach_recycler_view)
        // Picture rows carry view P; the first one is tapped, and the image viewer must open.
        until { files.rows().any { it.findViewById<View>(R.id.P) != null } }
        files.rows().first { it.findViewById<View>(R.id.P) != null }.findViewById<View>(R.id.P).performClick()
        until { tab.screen() is NewImageViewerFragment }
    }

    @Test
    fun `a picture picked on the edit screen opens in the image viewer when tapped`() {
        val (tab, edit) = openEdit()
        pickPhoto(tab, edit.findViewById(R.id.attach_recycler_view))
        tapPicture(tab)
    }

    @Test
    fun `a picture picked in the wizard opens in the image viewer when tapped`() {
        signIn("ann@example.org")
        db { expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        // Only key B is typed, which is enough of an amount for next to move past the amount page.
        val (tab, wizard) = openWizard(R.id.B)
        toDetails(tab, wizard)
        pickPhoto(tab, wizard.findViewById(R.id.attach_recycler_view))
        tapPicture(tab)
    }

    @Test
    fun `a picture stored with an expense made in the wizard shows as a picture on its details and edit screens, opening in the image viewer`() {
        signIn("ann@example.org")
        db { expenseCategoryDao.insertExpenseCategories(listOf(ExpenseCategory("c1", title = "School", picture = "education"))) }
        val (tab, wizard) = openWizard(R.id.B)
        toDetails(tab, wizard)
        wizard.typeIn(R.id.r, "Field trip")
        pickPhoto(tab, wizard.findViewById(R.id.attach_recycler_view))
        // The expense is created with the picked photo attached.
        wizard.findViewById<View>(R.id.d).performClick()
        until { tab.screen() is ExpenseDetailsFragment && tab.screen()!!.view != null }
        tapPicture(tab)
        // exit() leaves the image viewer and returns to the details, from which the edit screen is
        // opened.
        tab.getRouter().exit()
        until { tab.screen()?.view?.findViewById<View>(R.id.toolbar_right_icon)?.visibility == View.VISIBLE }
        tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_right_icon).performClick()
        until { (tab.screen() as? ExpenseEditFragment)?.view != null }
        tapPicture(tab)
    }
}
