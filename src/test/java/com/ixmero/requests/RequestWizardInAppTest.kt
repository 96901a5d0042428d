package com.ixmero.requests

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.data.entity.request.RequestType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.feed.agenda.AgendaFragment
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requests.wizard.RequestWizardFragment
import com.ixmero.requestsapi.navigation.params.RequestCreateParams
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The request wizard opened through the app's RequestNavigate: a request made in it is sent to the co-parent. */
@RunWith(RobolectricTestRunner::class)
class RequestWizardInAppTest {

    @Before
    fun signedOut() = PrefUserInfo.clear()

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

    private fun AppCompatActivity.page() = (screen() as? RequestWizardFragment)?.view?.findViewById<ViewPager2>(R.id.C1)?.currentItem

    private fun AppCompatActivity.view(id: Int) = screen()!!.requireView().findViewById<View>(id)

    private fun AppCompatActivity.next(page: Int) {
        view(R.id.o0).performClick()
        until { page() == page }
    }

    /** The "who answers" page has read the circle (and picked its only co-parent) once it shows its question. */
    private fun AppCompatActivity.whoPageRead() = until {
        val pages = screen()!!.requireView().findViewById<ViewPager2>(R.id.C1).getChildAt(0) as RecyclerView
        pages.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<TextView>(R.id.B1)?.text == "Who should answer?"
    }

    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    private fun storedRelatives(uuids: List<String>): Int {
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        return runBlocking { db.relativeDao.getAllByUuids(uuids).size }.also { db.close() }
    }

    private fun record(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { addProperty(it.first, it.second) } }

    private fun open(type: RequestType, circle: (CallsBackend) -> Unit, test: (CallsBackend, AppCompatActivity) -> Unit) = CallsBackend().use { b ->
        circle(b)
        val family = b.backend.stored("families").firstOrNull()?.get("uuid")?.asString
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // the wizard reads the circle when its pages open: start it once the circle and its people are stored and made current
        val people = b.backend.stored("relatives").map { it.get("uuid").asString }
        until { activity.screen() is AgendaFragment && PrefUserInfo.updatesSince.isNotBlank() && PrefUserInfo.currentFamilyUuid == family.orEmpty() &&
            storedRelatives(people) == people.size }
        tab.getRouter().navigateTo(RequestNavigateImpl().createRequestScreen(RequestCreateParams(type)))
        until { (activity.screen() as? RequestWizardFragment)?.view?.findViewById<View>(R.id.G) != null }
        test(b, activity)
    }

    @Test
    fun `a reimbursement made in the wizard for a child is sent pending to the co-parent`() = open(RequestType.REIMBURSEMENT, { b ->
        b.backend.push("families", "create", record("uuid" to "f1", "name" to "Home"))
        b.backend.push("relatives", "create", record("uuid" to "r1", "family_uuid" to "f1", "relation_type" to "parent",
            "name" to "Bob", "relative_account_uuid" to b.bob.second))
        b.backend.push("relatives", "create", record("uuid" to "r2", "family_uuid" to "f1", "relation_type" to "child", "name" to "Kim"))
    }) { b, activity ->
        (activity.view(R.id.G) as FloatingEditText).setText("School shoes")
        activity.next(1)
        activity.whoPageRead()
        activity.next(2)
        val children = (activity.view(R.id.q) as ViewGroup)
        until { children.findViewById<RecyclerView>(R.id.D1)?.adapter?.itemCount == 1 }
        children.findViewById<RecyclerView>(R.id.D1).rows().single().performClick()
        activity.next(3)
        (activity.view(R.id.y) as FloatingEditText).setText("40")
        activity.next(4)
        (activity.view(R.id.M) as FloatingEditText).setText("Size 32")
        activity.view(R.id.K0).performClick()
        until { activity.screen() is AgendaFragment }
        val sent = b.backend.stored("requests").single()
        assertEquals(listOf("School shoes", "reimbursement", "pending", b.bob.second, "Size 32"),
            listOf("title", "type", "state", "who_uuid", "memo").map { sent.get(it).asString })
        assertEquals(listOf("r2"), sent.getAsJsonArray("children_uuids").map { it.asString })
        assertEquals(40.0, sent.get("amount").asDouble, 0.0)
    }

    @Test
    fun `without a co-parent to send it to the wizard stays on the recipient page`() = open(RequestType.OTHER, {}) { b, activity ->
        (activity.view(R.id.G) as FloatingEditText).setText("Swap weekend")
        activity.next(1)
        activity.whoPageRead()
        activity.view(R.id.o0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, activity.page())
        assertTrue(b.backend.stored("requests").isEmpty())
    }
}
