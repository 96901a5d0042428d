/*
 * Runs the find-professional and professional-info screens inside the circle tab of a signed-in
 * host activity, against a CallsBackend that records what the app sends. circleTab starts the
 * activity and waits until the backend sees the session. open adds a professional at the backend
 * and, optionally, a parent circle in the local database, then navigates the tab's router to the
 * search screen. The search, rows and action helpers type a query and read back the result list.
 * latestDialog tells a newly shown dialog apart from one left over from an earlier step.
 */
package com.ixmero.circles.professionalfind

import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.professionalfind.familypicker.SelectCircleDialog
import com.ixmero.circles.professionalinfo.ProfessionalInfoFragment
import com.ixmero.chatapi.navigation.params.ProfessionalInfoParams
import com.ixmero.data.entity.professional.Professional
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog

/** Find professional on the circle tab as the app runs it, signed in as ann against the backend stand-in; bob is a professional. */
@RunWith(RobolectricTestRunner::class)
class FindProfessionalInAppTest {

    /**
     * Prefs persist across tests in one process, so each test starts from empty prefs.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Polls for up to 60000 ms, idling the main looper and sleeping 10 ms each round, then asserts
     * once more.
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
     * A RecyclerView only creates row views during layout, and nothing lays it out here, so it is
     * first measured and laid out at exactly 1080 by 1920 pixels. Only rows that fit in that
     * height become children, and they are returned in child order.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    private fun circleTab(calls: CallsBackend): TabContainerFragment {
        // Setting updatesSince to now makes the start count as a resumed session, as in the
        // account info test, so rows written to the database beforehand are kept.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waits until the backend sees the signed-in address join before the tab is used.
        until { calls.backend.joined("ann@example.org") }
        return tab
    }

    /** Bob's professional profile at the backend, ann's circle (when [withCircle]), then the screen opened on the circle tab. */
    private fun open(calls: CallsBackend, withCircle: Boolean): FindProfessionalFragment {
        // The professional's account gets a first name. A pushed professionals update then carries
        // its uuid (the pair's second value) and a company, which searches match.
        calls.backend.accounts.getValue("bob@example.org").addProperty("firstName", "Bob")
        calls.backend.push("professionals", "update", JsonObject().apply { addProperty("uuid", calls.bob.second); addProperty("company", "Bob Family Law") })
        val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
        // With a circle, the signed-in account owns the family and is linked to it as PARENT.
        // Without one, the second test expects connect to ask for a circle instead.
        if (withCircle) runBlocking {
            db.familyDao.insertAll(listOf(Family("home", accountUuid = calls.ann.second, name = "Home")))
            db.relationDao.insertAll(listOf(Relation("ann-home", accountUuid = calls.ann.second, familyUuid = "home", relationType = RelationType.PARENT)))
        }
        db.close()
        val tab = circleTab(calls)
        // Navigation goes through the tab's own router, so the screen lands in the tab container
        // of the tab's child fragment manager.
        tab.getRouter().navigateTo(fragmentScreen { FindProfessionalFragment.newInstance() })
        // Looked up again on each call, since the screen may not be in the container yet when the
        // router returns.
        fun current() = tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? FindProfessionalFragment
        until { current()?.view != null }
        return current()!!
    }

    /**
     * onEditorAction with IME_ACTION_SEARCH runs the field's editor-action listener as the
     * keyboard's search key would.
     */
    private fun FindProfessionalFragment.search(text: String) = requireView().findViewById<FloatingEditText>(R.id.R0).editText.run {
        setText(text)
        onEditorAction(EditorInfo.IME_ACTION_SEARCH)
    }

    /** Each row as name, company and its action's label. */
    private fun FindProfessionalFragment.rows() = requireView().findViewById<RecyclerView>(R.id.B4).rows().map {
        Triple(it.findViewById<TextView>(R.id.find_professional_name).text.toString(), it.findViewById<TextView>(R.id.find_professional_company).text.toString(),
            it.findViewById<Button>(R.id.find_professional_action).text.toString())
    }

    /**
     * Takes the first laid-out row; tests call this only when one row is shown.
     */
    private fun FindProfessionalFragment.action() = requireView().findViewById<RecyclerView>(R.id.B4).rows()[0].findViewById<Button>(R.id.find_professional_action)

    private fun latestDialog(after: android.app.Dialog?): AlertDialog {
        // The new dialog is compared by identity with the one captured before the action, so a
        // dialog left from an earlier step is not taken for the new one.
        until { ShadowAlertDialog.getLatestDialog().let { it !== after && it is AlertDialog } }
        return ShadowAlertDialog.getLatestDialog() as AlertDialog
    }

    @Test
    fun `a professional found by e-mail is asked to connect to the picked circle, and the request can be cancelled`() {
        CallsBackend().use { calls ->
            val screen = open(calls, withCircle = true)
            screen.search("bob@example")
            // Part of the e-mail address is expected to match a single row whose action reads
            // Connect.
            until { screen.rows() == listOf(Triple("Bob", "Bob Family Law", "Connect")) }

            screen.action().performClick()
            // The circle picker is a child fragment of the screen. The wait ends when its list
            // shows exactly one circle, the one written by open.
            until { (screen.childFragmentManager.findFragmentByTag("SelectCircleDialog") as? SelectCircleDialog)?.view?.findViewById<RecyclerView>(R.id.F4)?.rows()?.size == 1 }
            val dialog = screen.childFragmentManager.findFragmentByTag("SelectCircleDialog") as SelectCircleDialog
            val circle = dialog.requireView().findViewById<RecyclerView>(R.id.F4).rows().single() as TextView
            assertEquals("Home", circle.text.toString())
            circle.performClick()
            dialog.requireView().findViewById<Button>(R.id.r).performClick()

            // Once the request is sent, the same row's action is expected to read Cancel request.
            until { screen.rows().singleOrNull()?.third == "Cancel request" }
            // single() asserts that only one request was stored. Its fields tie the signed-in
            // account, the professional and the circle together, with a dealing type and pending
            // state.
            val sent = calls.backend.stored("connection_requests").single()
            assertEquals(listOf(calls.ann.second, calls.bob.second, "home", "dealing", "pending"),
                listOf("account_uuid", "connection_account_uuid", "family_uuid", "type", "state").map { sent[it].asString })

            // Captured before the click, so latestDialog waits for the confirmation this click
            // opens.
            val before = ShadowAlertDialog.getLatestDialog()
            screen.action().performClick()
            latestDialog(before).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            until { screen.rows().singleOrNull()?.third == "Connect" }
            // Cancelling is expected to update the one stored request to cancelled rather than
            // store a second one.
            assertEquals("cancelled", calls.backend.stored("connection_requests").single()["state"].asString)
        }
    }

    @Test
    fun `a query under three letters is refused, and without a parent circle connect asks for one first`() {
        CallsBackend().use { calls ->
            val screen = open(calls, withCircle = false)
            var before = ShadowAlertDialog.getLatestDialog()
            // Two letters fall below the three-letter minimum, so a dialog whose message contains
            // 3 is expected and no rows appear.
            screen.search("bo")
            assertTrue(latestDialog(before).findViewById<TextView>(android.R.id.message)!!.text.contains("3"))
            assertTrue(screen.rows().isEmpty())

            // This query matches by company rather than name and still yields the one
            // professional.
            screen.search("Family Law")
            until { screen.rows().map { it.first } == listOf("Bob") }
            before = ShadowAlertDialog.getLatestDialog()
            screen.action().performClick()
            // With no parent circle stored, the action shows the no-circle message, opens no
            // picker and sends no request.
            assertEquals(screen.getString(R.string.find_professional_no_circle), latestDialog(before).findViewById<TextView>(android.R.id.message)!!.text.toString())
            assertNull(screen.childFragmentManager.findFragmentByTag("SelectCircleDialog"))
            assertTrue(calls.backend.stored("connection_requests").isEmpty())
        }
    }

    @Test
    fun `professional info shows the details given and hides the rows left blank`() {
        CallsBackend().use { calls ->
            val tab = circleTab(calls)
            // Phone is blank, and only company, website, a licensedSince value and one language
            // code are set.
            val professional = Professional("bob", company = "Bob Family Law", phone = "", website = "bob.example.org", licensedSince = "0", languages = listOf("es"))
            tab.getRouter().navigateTo(fragmentScreen { ProfessionalInfoFragment.newInstance(ProfessionalInfoParams(professional, "", "Bob", "Stone")) })
            fun view() = (tab.childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? ProfessionalInfoFragment)?.view
            until { view() != null }
            // The language code es is expected to be shown by its English name.
            val shown = listOf(R.id.A6, R.id.D5, R.id.q7, R.id.r6).map { view()!!.findViewById<TextView>(it).text.toString() }
            assertEquals(listOf("Bob Stone", "Bob Family Law", "bob.example.org", "Spanish"), shown)
            // isShown is true only when a view and all its ancestors are visible. Only the first
            // of the four views is expected to be shown.
            assertEquals(listOf(true, false, false, false), listOf(R.id.n4, R.id.k4, R.id.q6, R.id.c4).map { view()!!.findViewById<View>(it).isShown })
        }
    }
}
