/*
 * Runs the real MainActivity signed in against CallsBackend and checks the merge flow for infos
 * Bob shares about his copy of a child. shared seeds a file-backed Room database and pushes two
 * school infos to the backend before the activity starts. It waits until the merge fragment is on
 * top with two rows, then hands the backend, activity and bound view to the test. Outcomes are
 * read from three places: the backend's stored relative_infos, PrefUserInfo's deleted keys and the
 * local relativeInfoDao row.
 */
package com.ixmero.circles.relative.info.merge

import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.circles.databinding.FragmentMergeRelativeInfoBinding
import com.ixmero.circles.databinding.FragmentRelativeInfoDetailsBinding
import com.ixmero.circles.relative.info.details.RelativeInfoDetailsFragment
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.activity.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Infos another parent shares about their copy of a child open the merge screen on the main screen, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class RelativeInfoMergeInAppTest {
    /**
     * Fetched each time it is read rather than held in a field.
     */
    private val app: AppApp get() = ApplicationProvider.getApplicationContext()

    @Before
    fun setUp() {
        PrefUserInfo.clear()
        PrefUserInfo.getDeletedKeys().clear() // a string set outlives clear() in memory
        // WorkManager can be initialized only once per process, so the guard skips it when an
        // earlier test already did.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().build())
    }

    @After
    fun tearDown() {
        // Stops the socket service the signed-in activity started, and setDelegate(null) clears
        // WorkManager's delegate before the next test.
        app.dependencies.wsConnector.get().stopService()
        WorkManagerImpl.setDelegate(null)
    }

    /**
     * The fragment in tabContainer of the current tab, or null if either lookup finds nothing.
     */
    private fun MainActivity.top() = currentFragment()?.childFragmentManager?.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Null whenever the top screen is anything but the merge screen, which the tests use to detect
     * that it closed.
     */
    private fun MainActivity.merge() = top() as? RelativeInfoMergeFragment

    /**
     * A relative_infos record in education/school about kid-b, Bob's copy, owned by me. The title
     * also serves as data.name, which is what the rows and details show.
     */
    private fun info(uuid: String, title: String, me: String) = JsonParser.parseString(
        """{"uuid":"$uuid","account_uuid":"$me","dependent_uuid":"kid-b","dependent_type":"child","family_uuid":"fam",
           "deleted":false,"category":"education","subcategory":"school","title":"$title","data":{"name":"$title"}}"""
    ).asJsonObject

    /** Ann's circle "fam" with her child Mia and Bob's copy of Mia; Bob shares two school infos about his copy. */
    private fun shared(test: (CallsBackend, MainActivity, FragmentMergeRelativeInfoBinding) -> Unit) = CallsBackend().use { calls ->
        val me = PrefUserInfo.accountUuid
        // Bob's account id from CallsBackend marks kid-b as his copy and links bob-rel to him.
        val bob = calls.bob.second
        Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking {
                familyDao.insertAll(listOf(Family("fam", accountUuid = me, name = "Home")))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "fam", relationType = RelationType.PARENT, deleted = false)))
                relativeDao.insertAll(listOf(
                    Relative("kid-a", accountUuid = me, familyUuid = "fam", relationType = RelationType.CHILD, name = "Mia"),
                    Relative("kid-b", accountUuid = bob, familyUuid = "fam", relationType = RelationType.CHILD, name = "Mia B"),
                    Relative("bob-rel", accountUuid = me, familyUuid = "fam", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = bob),
                ))
            }
        }.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        // shared while the app was away: the sync at start brings both
        calls.backend.push("relative_infos", "create", info("ri1", "Oak School", me))
        calls.backend.push("relative_infos", "create", info("ri2", "Elm School", me))
        val activity = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        // Two rows mean both pushed infos reached the merge screen through the sync at start.
        until { activity.merge()?.view != null && FragmentMergeRelativeInfoBinding.bind(activity.merge()!!.requireView()).rows().size == 2 }
        test(calls, activity, FragmentMergeRelativeInfoBinding.bind(activity.merge()!!.requireView()))
    }

    /**
     * The same layout pass at 1080 by 1920, so the RecyclerView creates its rows before they are
     * read.
     */
    private fun FragmentMergeRelativeInfoBinding.rows(): List<View> = recyclerView.run {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        (0 until childCount).map(::getChildAt)
    }


    /**
     * Opens the database file for a single read by uuid and closes it again; it yields null when
     * no row has that uuid.
     */
    private fun stored(uuid: String) = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        .run { runBlocking { relativeInfoDao.getByUuid(uuid) }.also { close() } }

    /**
     * Gives the backend's dependent_uuid for the info, or null while it still is kid-b; after a
     * merge into Mia it gives "kid-a". single throws unless exactly one stored record has that
     * uuid.
     */
    private fun moved(calls: CallsBackend, uuid: String): String? =
        calls.backend.stored("relative_infos").single { it["uuid"].asString == uuid }["dependent_uuid"].asString.takeIf { it != "kid-b" }

    @Test
    fun `the ticked infos move to the user's own child, and the rest is not offered again`() = shared { calls, activity, screen ->
        assertEquals("Bob shared this info with you. Choose what to keep.", screen.hintText.text.toString())
        // the user's own Mia and the user's own entry; not Bob's copy of her
        assertEquals(2, screen.pickerMyChildren.findViewById<RecyclerView>(com.ixmero.androidapp.R.id.D1).adapter!!.itemCount)
        // Rows start ticked: clicking Elm School's checkbox unticks it, so only Oak School (ri1)
        // is moved while ri2 stays on kid-b.
        screen.rows().single { it.findViewById<TextView>(com.ixmero.androidapp.R.id.mergeInfoTitle).text == "Elm School" }
            .findViewById<CheckBox>(com.ixmero.androidapp.R.id.mergeInfoCheckBox).performClick()
        screen.button.performClick()
        // The move is only seen once the app has sent it, so the screen closing and ri1 reaching
        // kid-a are awaited together.
        until { moved(calls, "ri1") == "kid-a" && activity.merge() == null }
        assertEquals(null, moved(calls, "ri2"))
        // A declined info leaves a deleted key that starts with its uuid, and its local row stays,
        // marked deleted.
        assertTrue(PrefUserInfo.getDeletedKeys().any { it.startsWith("ri2") })
        assertEquals(true, stored("ri2")?.deleted) // the unticked info leaves the local store
    }

    @Test
    fun `with nothing ticked nothing is sent, and closing declines every info and the screen stays away`() = shared { calls, activity, screen ->
        screen.rows().forEach { it.findViewById<CheckBox>(com.ixmero.androidapp.R.id.mergeInfoCheckBox).performClick() }
        screen.button.performClick()
        until { ShadowToast.getTextOfLatestToast() == "Select at least one entry to add" }
        // Closing through the toolbar's left icon declines both infos: neither moves and both
        // uuids land in the deleted keys.
        screen.toolbar.findViewById<android.view.View>(com.ixmero.androidapp.R.id.toolbar_left_icon).performClick()
        until { activity.merge() == null }
        assertEquals(listOf(null, null), listOf("ri1", "ri2").map { moved(calls, it) })
        assertTrue(listOf("ri1", "ri2").all { k -> PrefUserInfo.getDeletedKeys().any { it.startsWith(k) } })
    }

    @Test
    fun `a tapped info opens its details to look at, without edit or delete`() = shared { _, activity, screen ->
        screen.rows().single { it.findViewById<TextView>(com.ixmero.androidapp.R.id.mergeInfoTitle).text == "Oak School" }.performClick()
        // Rebinds on each poll because the details view may not exist yet; txt01 reading Oak
        // School shows that the tapped info opened.
        val details = { (activity.top() as? RelativeInfoDetailsFragment)?.view?.let(FragmentRelativeInfoDetailsBinding::bind) }
        until { details()?.txt01?.text == "Oak School" }
        // A hidden right toolbar icon is how the test checks that edit and delete are not offered.
        assertTrue(!details()!!.toolbar.findViewById<View>(com.ixmero.androidapp.R.id.toolbar_right_icon).isShown)
    }
}
