package com.ixmero.expenses

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.data.entity.expense.expensecategory.ExpenseCategory
import com.ixmero.db.AppDatabase
import com.ixmero.apirest.api.ApiGraphQl
import com.ixmero.apirest.qraphql.GraphQlServiceRetrofit
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.api.graphql.GraphQlMutation
import com.ixmero.data.api.requests.graphql.SendCodeInputRequest
import com.ixmero.data.api.requests.graphql.SignInInputRequest
import com.ixmero.data.entity.expense.Expense
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.expenses.category.managecategories.ManageCategoriesFragment
import com.ixmero.expenses.category.selectcategory.SelectCategoryFragment
import com.ixmero.expenses.editcategory.EditCategoryFragment
import com.ixmero.expenses.editcategory.selecticon.SelectIconDialog
import com.ixmero.expensesapi.navigation.params.EditCategoryParams
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.expensesapi.navigation.params.SelectCategoryParams
import com.ixmero.expensesapi.navigation.params.SelectCategoryResult
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.github.terrakok.cicerone.Screen
import kotlinx.coroutines.runBlocking
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The expense category screens as the app opens them: ExpenseNavigateImpl's screens on a tab's router, the app's graph and store. */
@RunWith(RobolectricTestRunner::class)
class ExpenseCategoriesTest {
    private val backend = BackendStandIn().start()

    @After
    fun stop() = backend.close()

    /**
     * Idles the main looper between polls so posted UI work runs, then asserts once more so that a
     * timeout fails with "condition not reached".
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
     * A RecyclerView creates child views only after a layout pass, so it is measured and laid out
     * at 1080×1920; only the rows that fit that height are returned.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Opens its own connection to the app's database file for each call and closes it after the
     * block, so a test's writes are in the file before the app's screens read them.
     */
    private fun <T> db(block: suspend AppDatabase.() -> T): T {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.block() }.also { db.close() }
    }

    private fun store(vararg categories: ExpenseCategory) = db { expenseCategoryDao.insertExpenseCategories(categories.toList()) }

    /**
     * Signs in over GraphQL the way the app does: sendCode returns a session token and a
     * verification code, and signIn exchanges them for tokens. The access token is stored in
     * PrefUserInfo, which is also where backendDocument takes its header value from.
     */
    private fun signIn(email: String) = runBlocking {
        Server.PROD.baseUrl = backend.baseUrl
        val graphQl = GraphQlServiceRetrofit(Retrofit.Builder().baseUrl(Server.PROD.graphQlUrl)
            .addConverterFactory(GsonConverterFactory.create()).build().create(ApiGraphQl::class.java))
        val sent = checkNotNull(graphQl.sendCode(GraphQlMutation.sendCode(SendCodeInputRequest(email))).data?.sendCode)
        val tokens = graphQl.signIn(GraphQlMutation.signIn(SignInInputRequest(sent.sessionToken!!, sent.verificationCode!!)))
        PrefUserInfo.accessToken = checkNotNull(tokens.data?.accountTokensResponse?.accessToken)
        // an app that was signed in before: its first update is incremental and keeps the stored data
        PrefUserInfo.updatesSince = "2030-01-01T00:00:00Z"
    }

    /** What the backend holds at [path] for the signed-in account. */
    private fun backendDocument(path: String) = OkHttpClient().newCall(Request.Builder().url(Server.PROD.restUrl + path)
        .header("X-AppClose-Access-Token", PrefUserInfo.accessToken.orEmpty()).build()).execute()
        .use { JsonParser.parseString(it.body!!.string()).asJsonObject }

    /**
     * Waits for the icon view H to get a content description, which the screen sets once it has
     * bound the category. It is set for a new category too, and picking an icon changes it
     * ("Education" below).
     */
    private fun openEdit(params: EditCategoryParams): Pair<TabContainerFragment, View> {
        val tab = open(ExpenseNavigateImpl().editCategoryScreen(params))
        until { tab.screen() is EditCategoryFragment }
        val view = tab.screen()!!.requireView()
        until { view.findViewById<View>(R.id.H).contentDescription != null }
        return tab to view
    }

    /**
     * The shadowed ConnectivityManager reports internet on the active network, so any check of the
     * active network's capabilities finds it.
     */
    private fun open(screen: Screen): TabContainerFragment {
        Server.PROD.baseUrl = backend.baseUrl
        val manager = ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.IPAYOU)
        // commitNow attaches the tab synchronously, so its router exists when navigateTo is called
        // next.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.IPAYOU.name).commitNow()
        tab.getRouter().navigateTo(screen)
        return tab
    }

    /**
     * Returns the fragment currently shown in the tab's container, or null before the first screen
     * is placed.
     */
    private fun TabContainerFragment.screen(): Fragment? =
        childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    @Test
    fun `the active categories are offered with the current one marked, and a pick goes back under the result key`() {
        // c3 is marked deleted, so only two rows are expected, in sortIndex order.
        store(ExpenseCategory("c1", title = "School", sortIndex = 1), ExpenseCategory("c2", title = "Medical", sortIndex = 2),
            ExpenseCategory("c3", title = "Old", sortIndex = 3, deleted = true))
        // c2 is passed as the current category, and "edit" is the key the pick is returned under.
        val tab = open(ExpenseNavigateImpl().selectCategoryScreen(SelectCategoryParams("c2", "edit")))
        until { tab.screen() is SelectCategoryFragment }
        val screen = tab.screen() as SelectCategoryFragment
        val list = screen.requireView().findViewById<RecyclerView>(R.id.e0)
        until { list.adapter?.itemCount == 2 }
        val rows = list.rows()
        assertEquals(listOf("School", "Medical"), rows.map { it.findViewById<TextView>(R.id.p0).text.toString() })
        // The current category's icon is fully opaque (Medical, 1f) and the other is dimmed to
        // 0.5f.
        assertEquals(listOf(0.5f, 1f), rows.map { it.findViewById<View>(R.id.H).alpha })
        // The presenter's result holder is private, so it is read by reflection under the field
        // name "result" to inspect what the pick sent back.
        val results = screen.presenter.javaClass.getDeclaredField("result").apply { isAccessible = true }
            .get(screen.presenter) as SharedFragmentsResult

        // Tapping School ends the screen and leaves exactly one SelectCategoryResult("c1") under
        // "edit", which consumeResults takes.
        rows.first().performClick()
        until { tab.screen() !is SelectCategoryFragment }
        assertEquals(listOf(SelectCategoryResult("c1")), results.consumeResults("edit"))
    }

    @Test
    fun `a new category needs an icon, and with the picked one it is sent to the backend and stored`() {
        signIn("ann@example.org")
        val (tab, view) = openEdit(EditCategoryParams())
        // The view t0, tapped to delete in a later test, is hidden while the category is new.
        assertEquals(View.GONE, view.findViewById<View>(R.id.t0).visibility)
        view.findViewById<FloatingEditText>(R.id.q).setText("Tutoring")
        // Saving with a title but no icon is refused with a dialog; the empty store confirms
        // nothing was written.
        view.findViewById<View>(R.id.toolbar_action_button).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        assertTrue(db { expenseCategoryDao.getAllExpenseCategories() }.isEmpty())

        view.findViewById<View>(R.id.k).performClick()
        val dialogs = tab.screen()!!.childFragmentManager
        // SelectIconDialog is looked up by its RESULT_KEY tag among the screen's child fragments,
        // and the test waits until its view exists.
        until { dialogs.findFragmentByTag(SelectIconDialog.RESULT_KEY)?.view != null }
        // The third icon row is the one the later assertions expect to read "Education" and to be
        // stored as "education".
        dialogs.findFragmentByTag(SelectIconDialog.RESULT_KEY)!!.requireView().findViewById<RecyclerView>(R.id.e0).rows()[2].performClick()
        until { view.findViewById<View>(R.id.H).contentDescription == "Education" }
        view.findViewById<View>(R.id.toolbar_action_button).performClick()

        // The screen closes once the save succeeds. Exactly one category is then stored with the
        // typed title and the picked icon, and the backend's expense_categories document carries
        // the same uuid as the stored row.
        until { tab.screen() !is EditCategoryFragment }
        val stored = db { expenseCategoryDao.getAllExpenseCategories() }.single()
        assertEquals("Tutoring" to "education", stored.title to stored.picture)
        assertEquals(stored.uuid, backendDocument("expense_categories")["uuid"].asString)
    }

    @Test
    fun `a category an expense uses is not deleted`() {
        signIn("ann@example.org")
        store(ExpenseCategory("c1", title = "School", picture = "education"))
        // This expense refers to c1 and is what must keep the category from being deleted.
        db { expenseDao.insert(Expense("e1", categoryUuid = "c1")) }
        val (tab, view) = openEdit(EditCategoryParams("c1"))
        assertEquals("School", view.findViewById<FloatingEditText>(R.id.q).text)
        // The delete is answered with a dialog; c1 stays in the store and the edit screen stays
        // open.
        view.findViewById<View>(R.id.t0).performClick()
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(listOf("c1"), db { expenseCategoryDao.getAllExpenseCategories() }.map { it.uuid })
        assertTrue(tab.screen() is EditCategoryFragment)
    }

    @Test
    fun `manage categories opens from the category pick, a tapped category is edited and the list shows its new name`() {
        signIn("ann@example.org")
        // sortIndex orders the rows School then Medical, so rows[1] below is Medical.
        store(ExpenseCategory("c1", title = "School", picture = "education", sortIndex = 1),
            ExpenseCategory("c2", title = "Medical", picture = "medical", sortIndex = 2))
        val tab = open(ExpenseNavigateImpl().selectCategoryScreen(SelectCategoryParams("c1", "edit")))
        // The view F, which leads to category management, is waited for until it is visible before
        // it is tapped.
        until { tab.screen()?.view?.findViewById<View>(R.id.F)?.visibility == View.VISIBLE }
        tab.screen()!!.requireView().findViewById<View>(R.id.F).performClick()
        until { tab.screen() is ManageCategoriesFragment && tab.screen()!!.view != null }
        val list = tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.e0)
        until { list.adapter?.itemCount == 2 }
        list.rows()[1].performClick()
        // The edit screen counts as ready once its title field shows the tapped category's name.
        until { (tab.screen() as? EditCategoryFragment)?.view?.findViewById<FloatingEditText>(R.id.q)?.text == "Medical" }
        tab.screen()!!.requireView().findViewById<FloatingEditText>(R.id.q).setText("Dentist")
        tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        // Saving returns to the management list, which must then show the new name; the backend's
        // c2 document must carry it too.
        until { tab.screen() is ManageCategoriesFragment && tab.screen()!!.view != null }
        val names = { tab.screen()!!.requireView().findViewById<RecyclerView>(R.id.e0).rows().map { it.findViewById<TextView>(R.id.p0).text.toString() } }
        until { names() == listOf("School", "Dentist") }
        assertEquals("Dentist", backendDocument("expense_categories/c2")["title"].asString)
    }
}
