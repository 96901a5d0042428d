/*
 * Robolectric tests for a professional's client page in the circle tab. `clientPage` writes a
 * client `Contact`, a family flagged `isProfessionalFakeFamily` and a `PROFESSIONAL` relation into
 * the app's Room file. It then starts `SignedInHostActivity` with the circle tab, clicks the
 * client's row in the relatives picker and binds the `ClientActionsFragment` that appears in
 * `flRelativeActions`. Each wait goes through `until`, which runs queued main-looper work between
 * checks. The last test writes nothing locally and builds the link through backend requests
 * instead.
 */
package com.ixmero.circles.circle.main.actions

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.screen.permission_v2.CallsPermissionsFragmentV2
import com.ixmero.calls_api.navigation.params.CallsPermissionsParams
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.clientactions.ClientActionsFragment
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.databinding.FragmentCircleActionsClientBinding
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.family.FamilyMemberProfile
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.ipayou.IpayouProfile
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
import org.robolectric.android.controller.ActivityController

/** A professional's client page (a kept `Contact`), picked in the professional's circle on the circle tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClientActionsInAppTest {
    /**
     * Clears the stored user info before each test, so no account or sync mark carries over from
     * the previous test.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Kept so `tearDown` can take the activity through pause, stop and destroy; if a test fails
     * before the activity is built, it stays null and the `?.` chain does nothing.
     */
    private var host: ActivityController<SignedInHostActivity>? = null

    /** Closing the host ends the page's presenter and its observing of the database. */
    @After
    fun tearDown() {
        host?.pause()?.stop()?.destroy()
        // Runs the main-looper work posted while the activity was destroyed, before the socket
        // service is stopped.
        shadowOf(Looper.getMainLooper()).idle()
        // Stops the service behind the app's `wsConnector`, so its connection does not run on into
        // the next test.
        ApplicationProvider.getApplicationContext<AppApp>().dependencies.wsConnector.get().stopService()
    }

    /**
     * Polls every 10 ms for up to 60 seconds, idling the main looper each round; a condition that
     * throws, such as a `!!` on a view not yet laid out, counts as false. The final check is also
     * wrapped, so a timeout always fails with "condition not reached".
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!runCatching(condition).getOrDefault(false) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", runCatching(condition).getOrDefault(false))
    }

    /**
     * The fragment the tab shows in its `tabContainer` view, or null before one is added.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** Keeps [client] (and what [fill] adds) as the app keeps it, picks the client in the professional's circle on the circle tab. */
    private fun clientPage(calls: CallsBackend, client: Contact, fill: AppDatabase.() -> Unit = {}): Pair<TabContainerFragment, FragmentCircleActionsClientBinding> {
        val me = PrefUserInfo.accountUuid
        // Opens the app's own database file. `runBlocking` makes the inserts finish before `fill`
        // runs on the same instance, and the database is closed before the activity is built.
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking {
                contactDao.insertContacts(listOf(client))
                // The flagged family together with a `PROFESSIONAL` relation for the signed-in
                // account is what the circle reads as the professional's list of clients.
                familyDao.insertAll(listOf(Family("clients", accountUuid = me, name = "Clients", isProfessionalFakeFamily = true)))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "clients", relationType = RelationType.PROFESSIONAL, deleted = false)))
            }
            fill()
        }.close()
        // Stores the current instant, in the ISO-8601 text `Instant.toString` gives, as the point
        // from which updates are counted.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        // `setup()` drives the activity through create, start and resume; the controller is kept
        // in `host` for `tearDown`.
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().also { host = it }.get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        // `commitNow` adds the tab at once, so `screen()` can be polled straight away.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waits until the backend reports Ann's account as joined and the tab shows the circle.
        until { calls.backend.joined("ann@example.org") && tab.screen() is CircleFragment }
        val circle = tab.screen()!!
        val picker = circle.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
        // Re-read on every poll, because rows bind later. It searches only attached child views,
        // matching the first whose initials begin with the client name's first character, so "Carl
        // Client" matches on "C".
        val item = { (0 until picker.childCount).map(picker::getChildAt).firstOrNull { it.findViewById<TextView>(R.id.tvInitials).text.startsWith(client.name!!.take(1)) } }
        until { item() != null }
        item()!!.performClick()
        // Looked up again on each call; `as?` gives null while no client page is in the container.
        val page = { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions) as? ClientActionsFragment }
        until { page()?.view != null }
        // Binds the generated binding to the page's existing view, giving typed access to its
        // widgets.
        return tab to FragmentCircleActionsClientBinding.bind(page()!!.requireView())
    }

    /**
     * Reads a widget's inner `TextView` by id, giving the text the polling conditions compare.
     */
    private fun FragmentCircleActionsClientBinding.status() = ipayouStatusWidget.findViewById<TextView>(R.id.n6).text.toString()
    private fun FragmentCircleActionsClientBinding.calls() = callPermissionsWidget.findViewById<TextView>(R.id.U).text.toString()

    @Test
    fun `a client's page shows their iPayou status and kept call permissions, which open the permissions page for them`() {
        // `use` closes the backend when the block ends, even when an assertion fails.
        CallsBackend().use { calls ->
            val (tab, page) = clientPage(calls, Contact("c1", name = "Carl Client", contactAccountUuid = "carlacc")) {
                runBlocking {
                    accountDao.insertAccounts(listOf(Account("carlacc", firstName = "Carl", ipayouProfileUuid = "ip1")))
                    ipayouProfileDao.insertProfiles(listOf(IpayouProfile("ip1", status = IpayouProfile.Status.VERIFIED)))
                    familyMemberProfileDao.insertAll(listOf(FamilyMemberProfile("p1", PrefUserInfo.accountUuid, "carlacc",
                        callType = FamilyMemberProfile.CallType.AUDIO)))
                }
            }
            until { page.status() == "iPayou connected" && page.calls() == "Audio calls" && page.callPermissionsWidget.isShown }

            // The click should replace the circle with the permissions page for this one client.
            page.callPermissionsWidget.performClick()
            until { tab.screen() is CallsPermissionsFragmentV2 }
            // `Bundle.get(String)` is deprecated; the arguments carry the params under
            // "fragmentParams", and `single()` fails unless exactly one profile is passed.
            @Suppress("DEPRECATION")
            val profile = (tab.screen()!!.requireArguments().get("fragmentParams") as CallsPermissionsParams).profiles.single()
            // The name expected is the contact's "Carl Client", not the account's first name
            // "Carl".
            assertEquals(listOf("p1", "carlacc", "Carl Client"), listOf(profile.uuid, profile.memberAccountUuid, profile.name))
        }
    }

    @Test
    fun `a client without an account of their own has no call permissions and no iPayou`() {
        CallsBackend().use { calls ->
            val (_, page) = clientPage(calls, Contact("c2", name = "Dora", contactAccountUuid = ""))
            until { page.status() == "iPayou not connected" }
            assertTrue(!page.callPermissionsWidget.isShown)
        }
    }

    @Test
    fun `a parent whose request the professional approved is a client in the professional's circle, whose page opens`() {
        CallsBackend().use { calls ->
            calls.backend.push("professionals", "create", JsonObject().apply { addProperty("uuid", calls.ann.second) })
            val request = calls.post("professionals/${calls.ann.second}/connection", """{"family_uuid":"bobs"}""", calls.bob.first)
            calls.post("connection_requests/${request["connection_requests"].asJsonArray[0].asJsonObject["uuid"].asString}/approve", "{}", calls.ann.first)
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().also { host = it }.get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
            until { tab.screen() is CircleFragment }
            val circle = tab.screen()!!
            val picker = circle.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
            // `getChildAt(0)` is null until rows bind; `until` absorbs the exception. The first
            // row's initials must read exactly "b".
            until { picker.getChildAt(0).findViewById<TextView>(R.id.tvInitials).text == "b" }
            picker.getChildAt(0).performClick()
            until { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions) is ClientActionsFragment }
        }
    }
}
