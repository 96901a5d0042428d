/*
 * Drives a professional user's own page inside the circle tab. ownPage seeds a circle, a
 * professional relation, and the account, parent and professional profile, all under the signed-in
 * uuid. It then starts the signed-in host activity with the circle tab, clicks the last entry of
 * the relatives picker, and returns the activity along with the professional actions fragment
 * found in the circle's actions container. The first test checks the profile text and info rows,
 * then that the lock widget leads to LockActivity and that the call recordings widget swaps the
 * tab to the call history screen. The second turns on two-factor sign-in through the presenter
 * with an unverified phone and reads the dialog shown.
 */
package com.ixmero.circles.circle.main.actions

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.screen.historyV2.CallHistoryFragmentV2
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.circle.main.actions.professionalactions.ProfessionalActionsFragment
import com.ixmero.circles.databinding.FragmentCircleActionsProfessionalBinding
import com.ixmero.circles.lock.LockActivity
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.entity.professional.Professional
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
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

/** A professional user's own page under the circle tab's picker, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ProfessionalActionsInAppTest {
    /**
     * Resets both preference stores so user info and options from another test don't leak in.
     */
    @Before
    fun setUp() {
        PrefUserInfo.clear()
        PrefUserOptions.clear()
    }

    /**
     * Stops the ws connector's service after each test so it doesn't keep running into the next
     * one.
     */
    @After
    fun tearDown() = ApplicationProvider.getApplicationContext<AppApp>().dependencies.wsConnector.get().stopService()

    /**
     * Polls like the other tests, but a condition that throws while polling, such as a !! on a
     * screen not shown yet, counts as not reached; only the last check lets the exception surface.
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
     * The fragment shown in the tab's container at this moment.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /** Opens the circle tab of a professional in the circle "home", picks themself and returns their page. */
    private fun ownPage(calls: CallsBackend, account: Account, parent: Parent): Pair<SignedInHostActivity, ProfessionalActionsFragment> {
        // The signed-in uuid; the account and parent passed in get their uuid replaced by it
        // through copy, so callers may pass any uuid.
        val me = PrefUserInfo.accountUuid
        Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking {
                familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
                // The relation the page needs: professional type, not deleted, in circle home.
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "home", relationType = RelationType.PROFESSIONAL, deleted = false)))
                accountDao.insertAccounts(listOf(account.copy(uuid = me)))
                parentDao.insertAll(listOf(parent.copy(uuid = me)))
                // Profile values the first test reads back: company, license year, and the 150.0
                // hourly fee with retainer "no-retainer", which are formatted into the info rows.
                professionalDao.save(Professional(me, company = "Lee Family Law", licensedSince = "2010", address = "1 Main St",
                    city = "Springfield", hourlyFee = 150.0, retainerFee = "no-retainer"))
            }
        }.close()
        // Set before the activity is built, so the value is in place for the signed-in activity's
        // first update.
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
        // Waits for the backend join and for the tab to show the circle screen, since the picker
        // below is looked up in that screen's view.
        until { calls.backend.joined("ann@example.org") && tab.screen() is CircleFragment }
        val circle = tab.screen()!!
        val picker = circle.requireView().findViewById<RecyclerView>(R.id.crpRelativesPicker)
        until { picker.childCount > 0 }
        // Clicks the last laid-out child of the picker; with this seed that leads to the
        // professional page, as the lookup below checks.
        picker.getChildAt(picker.childCount - 1).performClick()
        // Looked up anew on each call, because the actions fragment appears in flRelativeActions
        // only after the click is handled.
        val page = { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions) as? ProfessionalActionsFragment }
        until { page()?.view != null }
        // The activity is returned too, so tests can check started activities and reach the tab.
        return activity to page()!!
    }

    @Test
    fun `a professional's own page shows their profile, the lock without a PIN opens the lock screen, call recordings the recorded calls`() {
        CallsBackend().use { calls ->
            val (activity, fragment) = ownPage(calls, Account("me", firstName = "Ann", lastName = "Lee"), Parent("me"))
            // Binds the generated view binding to the existing view so its fields can be read
            // directly.
            val page = FragmentCircleActionsProfessionalBinding.bind(fragment.requireView())
            // Waits for the profile to load and for at least one info row before reading anything.
            until { page.tvCompanyName.text == "Lee Family Law" && page.recyclerView.childCount > 0 }
            assertEquals("Licensed since 2010", page.tvLicenseSince.text.toString())
            val rows = (0 until page.recyclerView.childCount).map { page.recyclerView.getChildAt(it).findViewById<TextView>(R.id.actionInfoLabel).text.toString() }
            // Address and city join with a comma. hourlyFee 150.0 shows as "$150.00 per hour" and
            // retainer "no-retainer" as "no retainer", joined in one row.
            assertEquals(listOf("1 Main St, Springfield", "$150.00 per hour, no retainer", "Free consultation: free"), rows)

            page.lockWidget.findViewById<SwitchCompat>(R.id.M1).performClick()
            // peekNextStartedActivity polls without consuming; nextStartedActivity then takes the
            // started intent for the class name check.
            until { shadowOf(activity).peekNextStartedActivity() != null }
            assertEquals(LockActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

            page.callRecordingsWidget.performClick()
            // The tab is found by the tag it was added under, the circle tab's name.
            val tab = activity.supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name) as TabContainerFragment
            // Passes once the tab's container shows the call history screen.
            until { tab.screen() is CallHistoryFragmentV2 }
        }
    }

    @Test
    fun `two-factor sign-in asks to verify the phone first while it is unverified`() {
        CallsBackend().use { calls ->
            val (_, page) = ownPage(calls, Account("me", firstName = "Ann", lastName = "Lee"), Parent("me", phoneNumber = "555 0101", verifiedPhoneNumber = false))
            // Calls the presenter directly rather than a UI control; the parent was seeded with
            // verifiedPhoneNumber false.
            page.presenter.setTfaEnabled(true)
            until { ShadowDialog.getLatestDialog()?.isShowing == true }
            // The cast fails the test if the latest dialog is not an AppCompat AlertDialog, whose
            // title view has androidx.appcompat's alertTitle id.
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Verify your phone number first: we will text the sign-in codes to it.",
                dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        }
    }
}
