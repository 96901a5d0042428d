/*
 * Robolectric tests for the pages of a co-parent and a third party in a parent's circle.
 * `relativePage` writes family "home", a parent relation for the user and the given `Relative`
 * into the app's Room file. It then opens the circle tab, clicks the relative's initial in the
 * picker and returns the fragment in `flRelativeActions` tagged for that relative. `coParentPage`
 * narrows this to `ParentActionsFragment` and binds its view. The last test writes nothing locally
 * and pushes all three records through the backend instead.
 */
package com.ixmero.circles.circle.main.actions

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.circle.main.actions.parentactions.ParentActionsFragment
import com.ixmero.circles.circle.main.actions.thridpartyactions.ThirdPartyActionsFragment
import com.ixmero.circles.databinding.FragmentCircleActionsParentBinding
import com.ixmero.circles.databinding.FragmentCircleActionsThirdPartyBinding
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A co-parent's and a third party's page under the circle tab's picker, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ParentActionsInAppTest {
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Stops the service behind the app's `wsConnector` after each test; the activities built here
     * are not kept or destroyed.
     */
    @After
    fun tearDown() = ApplicationProvider.getApplicationContext<AppApp>().dependencies.wsConnector.get().stopService()

    /**
     * The loop treats a throwing condition as false, but the final assert calls it unwrapped, so a
     * condition still throwing at the deadline fails with its own exception, not "condition not
     * reached".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * Builds a new Room instance on each call; the caller must close it.
     */
    private fun db() = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()

    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** Opens the circle tab of a parent whose circle "home" holds [coParent], picks them and returns their page. */
    private fun coParentPage(calls: CallsBackend, coParent: Relative, fill: AppDatabase.() -> Unit = {}): Pair<SignedInHostActivity, FragmentCircleActionsParentBinding> =
        relativePage(calls, coParent, fill).let { (activity, page) -> activity to FragmentCircleActionsParentBinding.bind((page as ParentActionsFragment).requireView()) }

    private fun relativePage(calls: CallsBackend, coParent: Relative, fill: AppDatabase.() -> Unit): Pair<SignedInHostActivity, Fragment> {
        val me = PrefUserInfo.accountUuid
        db().apply {
            runBlocking {
                familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "home", relationType = RelationType.PARENT, deleted = false)))
                // The copy always sets the signed-in account and family "home", whatever the given
                // relative holds.
                relativeDao.insertAll(listOf(coParent.copy(accountUuid = me, familyUuid = "home")))
            }
            fill()
        }.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        until { calls.backend.joined("ann@example.org") && tab.screen() is CircleFragment }
        val circle = tab.screen()!!
        val picker = circle.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
        // Initials must equal the first character exactly: "Pam" must read "P".
        val item = { (0 until picker.childCount).map(picker::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvInitials).text == coParent.name!!.take(1) } }
        until { item() != null }
        item()!!.performClick()
        // The tag is the family uuid, a slash and the relative's uuid, such as "home/pam", so a
        // page still open for someone else is not taken.
        val page = { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions)?.takeIf { it.tag == "home/" + coParent.uuid } }
        until { page()?.view != null }
        return activity to page()!!
    }

    @Test
    fun `a co-parent who has not joined offers resending the invite, which shares the invite link the server makes for them`() {
        CallsBackend().use { calls ->
            calls.post("relatives", """{"uuid":"pam","relation_type":"parent","name":"Pam"}""", calls.ann.first)
            val (activity, page) = coParentPage(calls, Relative("pam", relationType = RelationType.PARENT, name = "Pam"))
            // With no `relativeAccountUuid` Pam has not joined, so the invite text and button show
            // and no emergency contact does.
            until { page.textView.isShown && page.button.isShown }
            assertTrue(!page.emergencyContactWidget.isShown)

            page.button.performClick()
            // Robolectric records the started activity. The share intent sits inside it under
            // `EXTRA_INTENT`, as a chooser holds its target, and its text must begin with the
            // backend's base URL plus "invite/".
            until { shadowOf(activity).peekNextStartedActivity() != null }
            val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(calls.backend.baseUrl + "invite/"))
        }
    }

    @Test
    fun `a joined co-parent shows their emergency contact, and call permissions without a chat ask to send a request first`() {
        CallsBackend().use { calls ->
            val (_, page) = coParentPage(calls, Relative("bob", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = "bobacc")) {
                runBlocking { accountDao.insertAccounts(listOf(Account("bobacc", firstName = "Bob"))) }
            }
            // made on Bob's device over the socket
            calls.backend.push("emergency_contacts", "create", JsonObject().apply { addProperty("uuid", "ec1"); addProperty("account_uuid", "bobacc")
                addProperty("family_uuid", "home"); addProperty("name", "Gran"); addProperty("relationship", "Mother"); addProperty("phone_number", "555 0101") })
            // Waits for the pushed record to reach the widget, whose `R5` shows the contact's name
            // "Gran"; the invite button must be hidden for a joined co-parent.
            until { page.emergencyContactWidget.isShown && page.emergencyContactWidget.findViewById<TextView>(R.id.R5)?.text == "Gran" }
            assertTrue(!page.button.isShown)

            // No chat with Bob exists, so the click should show a dialog asking to send a request
            // first.
            page.callPermissionsWidget.performClick()
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("You have no chat together yet. Send a request to connect?",
                dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        }
    }

    @Test
    fun `a connected third party's page shows the call permissions kept for them`() {
        CallsBackend().use { calls ->
            val (_, fragment) = relativePage(calls, Relative("tia", relationType = RelationType.THIRD_PARTY, name = "Tia", relativeAccountUuid = "tiaacc")) {
                runBlocking {
                    accountDao.insertAccounts(listOf(Account("tiaacc", firstName = "Tia")))
                    familyMemberProfileDao.insertAll(listOf(FamilyMemberProfile("p1", PrefUserInfo.accountUuid, "tiaacc",
                        callType = FamilyMemberProfile.CallType.VIDEO)))
                }
            }
            // A `THIRD_PARTY` relative gets its own page type in the same container.
            assertTrue(fragment is ThirdPartyActionsFragment)
            val page = FragmentCircleActionsThirdPartyBinding.bind(fragment.requireView())
            // A `VIDEO` call type should read "Audio and video calls".
            until { page.callPermissionsWidget.isShown && page.callPermissionsWidget.findViewById<TextView>(R.id.U)?.text == "Audio and video calls" }
            assertTrue(!page.button.isShown)
        }
    }

    @Test
    fun `a third party who came through the socket is sent the invite link again`() {
        CallsBackend().use { calls ->
            fun record(vararg fields: Pair<String, String>) = JsonObject().apply { fields.forEach { (k, v) -> addProperty(k, v) }; addProperty("deleted", false) }
            calls.backend.push("families", "create", record("uuid" to "home", "name" to "Home"))
            calls.backend.push("relations", "create", record("uuid" to "r1", "account_uuid" to calls.ann.second, "family_uuid" to "home", "relation_type" to "parent"))
            calls.backend.push("relatives", "create", record("uuid" to "tia", "account_uuid" to calls.ann.second, "family_uuid" to "home",
                "relation_type" to "third_party", "name" to "Tia"))
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
            until { tab.screen() is CircleFragment }
            val circle = tab.screen()!!
            val picker = circle.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
            // `getChildAt(0)` is null until rows bind; `until` absorbs that. Tia's row should read
            // "T".
            until { picker.getChildAt(0).findViewById<TextView>(R.id.tvInitials).text == "T" }
            picker.getChildAt(0).performClick()
            val page = { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions) as? ThirdPartyActionsFragment }
            // The button shows because Tia has no account of her own; it should share the invite
            // link as for a co-parent.
            until { page()?.view?.let { FragmentCircleActionsThirdPartyBinding.bind(it).button.isShown } == true }
            FragmentCircleActionsThirdPartyBinding.bind(page()!!.requireView()).button.performClick()
            until { shadowOf(activity).peekNextStartedActivity() != null }
            val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith(calls.backend.baseUrl + "invite/"))
        }
    }
}
