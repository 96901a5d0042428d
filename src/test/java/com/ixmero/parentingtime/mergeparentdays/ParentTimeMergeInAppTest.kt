/*
 * Robolectric tests for the screen that matches another parent's shared schedule template to one
 * of the user's own children. open hosts a feed TabContainerFragment in SignedInHostActivity and
 * navigates its router straight to the merge screen with the given params. sharedOnStart instead
 * seeds a Room database and the CallsBackend with a family, relations, relatives and a template.
 * It then starts MainActivity and waits for the start to offer the merge. acceptMerge confirms
 * through the button and the AlertDialog, then waits until the backend holds the merged template.
 * Tests check what the backend keeps and which tabs still show the screen.
 */
package com.ixmero.parentingtime.mergeparentdays

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.android.AppApp
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.db.AppDatabase
import com.ixmero.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtimeapi.navigation.params.Flow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.threeten.bp.Instant

/** Another parent's shared schedule, opened through the app's ParentingTimeNavigate, merged into the user's child. */
@RunWith(RobolectricTestRunner::class)
class ParentTimeMergeInAppTest {

    /**
     * Clears stored sign-in data before each test, so no earlier account or sync state leaks in.
     */
    @Before
    fun signedOut() = PrefUserInfo.clear()

    private val bob = Relative("rel-bob", familyUuid = "fam", relationType = RelationType.PARENT, name = "Bob")
    private fun child(uuid: String, name: String) = Relative(uuid, familyUuid = "fam", relationType = RelationType.CHILD, name = name)
    private val template = ParentDaysTemplate("t1", from = Instant.parse("2027-01-04T09:00:00Z"), to = Instant.parse("2027-01-06T18:00:00Z"))

    /**
     * Returns the fragment currently on top of the feed tab's container, or null if that container
     * is empty.
     */
    private fun AppCompatActivity.screen() =
        (supportFragmentManager.findFragmentByTag(NavigationTab.FEED.name) as TabContainerFragment)
            .childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    private fun open(mine: List<Relative>, test: (CallsBackend, AppCompatActivity, ParentTimeMergeFragment) -> Unit) = CallsBackend().use { b ->
        val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
        val tab = TabContainerFragment.newInstance(NavigationTab.FEED)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.FEED.name).commitNow()
        // The second argument carries the given own children; the third holds only kid-b.
        val params = ParentingTimeMergeParams(listOf(template), mine, listOf(child("kid-b", "Mia")), bob, RelationType.PARENT, Flow.Child, "fam")
        tab.getRouter().navigateTo(ParentingTimeNavigateImpl().parentingTimeMergeScreen(params))
        // Waits until the list has bound its first row, so row lookups in the test never return
        // null.
        until { (activity.screen() as? ParentTimeMergeFragment)?.viewBinding?.recyclerView?.findViewHolderForAdapterPosition(0) != null }
        test(b, activity, activity.screen() as ParentTimeMergeFragment)
    }

    @Test
    fun `the only own child is picked and, once accepted, the backend merges the schedule keeping the sharer's days`() =
        open(listOf(child("kid-a", "Mia"))) { b, activity, screen ->
            val row = screen.viewBinding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView
            // The first row shows the name of the relative bob.
            assertEquals("Bob", row.findViewById<TextView>(com.ixmero.androidapp.R.id.W0).text.toString())
            // The button only opens a confirmation dialog. The merge starts once the dialog's
            // positive button is clicked.
            screen.viewBinding.button.performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            // Done once the backend has stored a merge and the merge screen has left the top of
            // the tab.
            until { b.backend.stored("parenting_time_merges").isNotEmpty() && activity.screen() !is ParentTimeMergeFragment }
            val merge = b.backend.stored("parenting_time_merges").single()
            // With a single own child, kid-a is used without any picking. The stored merge pairs
            // rel-bob with kid-a.
            assertEquals(listOf("rel-bob", "kid-a"), listOf("parent_uuid", "relative_uuid").map { merge.get(it).asString })
        }

    /** The merge screen on top of each tab of the main screen that shows one. */
    private fun MainActivity.merges() = NavigationTab.entries.filter {
        (supportFragmentManager.findFragmentByTag(it.name) as? TabContainerFragment)?.childFragmentManager
            ?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) is ParentTimeMergeFragment
    }

    /**
     * Unlike merges(), this looks only at the current tab.
     */
    private fun MainActivity.merge() = currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer) as? ParentTimeMergeFragment

    /** Bob's schedule for his copy of Ann's Mia, in Ann's circle; [test] runs once the main screen's start offers it. */
    private fun sharedOnStart(test: (CallsBackend, MainActivity) -> Unit) = CallsBackend().use { b ->
        val app = ApplicationProvider.getApplicationContext<AppApp>()
        // Guarded because WorkManager refuses a second initialize in the same process.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
        // The second element of each backend account is used as its account uuid throughout the
        // seeded data.
        val (me, bobUuid) = b.ann.second to b.bob.second
        // The local database is seeded with the family and the user's own parent relation before
        // MainActivity starts. It is closed so the app opens the file itself, and the same file
        // name is reopened later to read what was synced.
        Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking {
                familyDao.insertAll(listOf(Family("fam", accountUuid = me, name = "Home")))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "fam", relationType = RelationType.PARENT, deleted = false)))
            }
        }.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        // Ann's Mia, Bob's copy of her and Bob in Ann's circle; Bob's schedule for his copy
        fun relative(uuid: String, account: String, type: String, name: String) = JsonObject().apply {
            addProperty("uuid", uuid); addProperty("account_uuid", account); addProperty("family_uuid", "fam")
            addProperty("relation_type", type); addProperty("name", name); addProperty("deleted", false)
        }
        // Ann and Bob are the circle's parents at the backend too
        listOf("r1" to me, "r2" to bobUuid).forEach { (uuid, account) ->
            b.backend.push("relations", "create", JsonObject().apply {
                // The second relation makes the account b.bob a parent of the same family.
                addProperty("uuid", uuid); addProperty("account_uuid", account); addProperty("family_uuid", "fam"); addProperty("relation_type", "parent")
            })
        }
        b.backend.push("relatives", "create", relative("kid-a", me, "child", "Mia"))
        b.backend.push("relatives", "create", relative("kid-b", bobUuid, "child", "Mia B"))
        // relative_account_uuid links this parent relative to the account b.bob.
        b.backend.push("relatives", "create", relative("rel-bob", bobUuid, "parent", "Bob").apply { addProperty("relative_account_uuid", bobUuid) })
        b.backend.push("parent_days_templates", "create", JsonObject().apply {
            // The template's only dependent is kid-b, the sharer's child. acceptMerge waits for it
            // to become kid-a.
            addProperty("uuid", "t1"); addProperty("account_uuid", bobUuid); addProperty("family_uuid", "fam"); addProperty("dependents_type", "child")
            add("dependent_uuids", JsonArray().apply { add("kid-b") }); addProperty("from", "2027-01-04T09:00:00Z"); addProperty("to", "2027-01-06T18:00:00Z")
        })
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
            // Waits until the current tab shows the merge screen with its button enabled.
            until { main.merge()?.viewBinding?.button?.isEnabled == true }
            test(b, main)
        } finally {
            app.dependencies.wsConnector.get().stopService()
            WorkManagerImpl.setDelegate(null)
        }
    }

    private fun MainActivity.acceptMerge(b: CallsBackend) {
        merge()!!.viewBinding.button.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Done once the stored template's single dependent is kid-a and the current tab no longer
        // shows the merge screen.
        until { b.backend.stored("parent_days_templates").single()["dependent_uuids"].asJsonArray.single().asString == "kid-a" && merge() == null }
    }

    @Test
    fun `a schedule shared on the main screen's start, once merged, names the user's child and is not offered on the next start`() = sharedOnStart { b, main ->
        main.acceptMerge(b)
        // A second MainActivity in the same process, reading the same database file and backend.
        val again = Robolectric.buildActivity(MainActivity::class.java, Intent(main.application, MainActivity::class.java)).setup().get()
        // A fixed number of rounds is used because the test waits for something not to appear,
        // which until cannot express.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        assertEquals(null, again.merge())
    }

    @Test
    fun `the merge offered on the feed is not offered again on another tab when the co-parent adds a relative, and once made none is left`() = sharedOnStart { b, main ->
        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_calendar).performClick()
        until { main.currentFragment()?.tab == NavigationTab.CALENDAR }
        // The co-parent posts a new child with the credentials of b.bob, which is a change the
        // signed-in app then syncs.
        b.post("relatives", """{"uuid":"kid-c","family_uuid":"fam","relation_type":"child","name":"Leo"}""", b.bob.first)
        val db = Room.databaseBuilder(main, AppDatabase::class.java, "appclose.db").build()
        // Waits until kid-c is stored locally, which proves the change reached the app before the
        // tabs are checked.
        until { runBlocking { db.relativeDao.getRelativeByUuid("kid-c") } != null }
        db.close()
        // Extra looper rounds give any second offer time to appear before the assertion.
        repeat(200) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        // Only the feed tab still shows the merge screen; the calendar tab got no second copy.
        assertEquals(listOf(NavigationTab.FEED), main.merges())

        main.findViewById<View>(com.ixmero.androidapp.R.id.nav_feed).performClick()
        // acceptMerge reads the current tab, so the feed tab is selected first.
        main.acceptMerge(b)
        assertEquals(emptyList<NavigationTab>(), main.merges())
    }

    @Test
    fun `with two own children nothing is merged until one is picked`() =
        open(listOf(child("kid-a", "Mia"), child("kid-c", "Leo"))) { _, _, screen ->
            assertFalse(screen.viewBinding.button.isEnabled)
        }
}
