/*
 * Drives the pet page of the circle tab end to end under Robolectric. It seeds a family and a pet
 * relative into the on-disk database, starts the signed-in host activity with the circle tab, and
 * navigates the tab's router to the pet actions screen. The test then opens the second row, types
 * a note into the add/edit screen and saves it. It waits for the row to show the note and reads
 * the backend's relative_infos over HTTP to check what was sent. Every wait goes through until,
 * which pumps the main looper, and rows forces a layout so list children exist without a window.
 */
package com.ixmero.circles.circle.main.actions

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.ixmero.calls.CallsBackend
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.petactions.PetActionsFragment
import com.ixmero.circles.circle.main.actions.petactions.mvp.model.PetActionsParams
import com.ixmero.circles.relative.info.child.notes.ChildNotesAddEditFragment
import com.ixmero.common.ui.components.text.FloatingEditText
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.google.gson.JsonParser
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A pet's page of the circle tab as the app runs it, signed in against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class PetActionsInAppTest {

    /**
     * Clears the stored user info before each test so values such as updatesSince from an earlier
     * test don't carry over.
     */
    @Before
    fun setUp() = PrefUserInfo.clear()

    /**
     * Polls condition for up to 60 seconds, running pending main-looper tasks and sleeping 10 ms
     * between checks so background work and posted UI updates can land. A last check asserts, so a
     * timeout fails with "condition not reached"; an exception thrown by condition propagates at
     * once.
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
     * The fragment shown in the tab's container at this moment, which changes each time the tab's
     * router navigates.
     */
    private fun TabContainerFragment.screen(): Fragment? = childFragmentManager.findFragmentById(com.ixmero.androidapp.R.id.tabContainer)

    /**
     * Forces a measure and layout at a fixed 1080 by 1920 pixels so the RecyclerView binds its
     * children in a test without a real window, then returns only the children laid out, not every
     * adapter item.
     */
    private fun RecyclerView.rows(): List<View> {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return (0 until childCount).map(::getChildAt)
    }

    /**
     * Title and text of each pet action row, or an empty list while the tab's screen is not the
     * pet actions fragment or its list isn't inflated yet, so until keeps polling instead of
     * failing on a cast or null.
     */
    private fun TabContainerFragment.petRows(): List<Pair<String, String>> =
        (screen() as? PetActionsFragment)?.view?.findViewById<RecyclerView>(R.id.recyclerView)?.rows().orEmpty().map {
            it.findViewById<TextView>(R.id.pet_action_title).text.toString() to it.findViewById<TextView>(R.id.pet_action_text).text.toString()
        }

    @Test
    fun `a pet's note added from its actions is sent for the pet and then tells the row`() {
        // use closes the CallsBackend when the block ends, also when an assertion fails.
        CallsBackend().use { calls ->
            val me = PrefUserInfo.accountUuid
            // Seeds the app's database file before the activity starts; the pet's uuid rex is what
            // the params below and the final backend check refer to.
            val db = Room.databaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java, "appclose.db").build()
            runBlocking {
                db.familyDao.insertAll(listOf(Family("home", accountUuid = me, name = "Home")))
                db.relativeDao.insertAll(listOf(Relative("rex", accountUuid = me, familyUuid = "home", relationType = RelationType.PET, name = "Rex")))
            }
            // This handle is only for seeding and is closed before the activity is built.
            db.close()
            // Set before the activity is built, so the value is in place for the signed-in
            // activity's first update.
            PrefUserInfo.updatesSince = java.time.Instant.now().toString()
            val activity = Robolectric.buildActivity(SignedInHostActivity::class.java).setup().get()
            val tab = TabContainerFragment.newInstance(NavigationTab.CIRCLE)
            activity.supportFragmentManager.beginTransaction().add(android.R.id.content, tab, NavigationTab.CIRCLE.name).commitNow()
            // No navigation happens until the backend reports the signed-in account as joined.
            until { calls.backend.joined("ann@example.org") }

            tab.getRouter().navigateTo(fragmentScreen { PetActionsFragment.newInstance(PetActionsParams("rex")) })
            // Two rows are expected, Medical first and then Additional notes, so index 1 below is
            // the notes row.
            until { tab.petRows().size == 2 }
            assertEquals(listOf("Medical" to "Keep the vet's contacts and medical info", "Additional notes" to "Add additional information"), tab.petRows())

            (tab.screen() as PetActionsFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView).rows()[1].performClick()
            // The add/edit screen is ready once its done button has a click listener; performClick
            // on a view without one does nothing.
            until { (tab.screen() as? ChildNotesAddEditFragment)?.view?.findViewById<View>(R.id.toolbar_done)?.hasOnClickListeners() == true }
            tab.screen()!!.requireView().findViewById<FloatingEditText>(R.id.name).setText("Feeds twice a day")
            tab.screen()!!.requireView().findViewById<View>(R.id.toolbar_done).performClick()

            // The saved note must come back as the second row's text, replacing the "Add
            // additional information" prompt.
            until { tab.petRows().getOrNull(1)?.second == "Feeds twice a day" }
            // Reads what the backend stored for relative_infos with a plain OkHttp call, sending
            // the account token held by CallsBackend in the access-token header.
            val request = Request.Builder().url(calls.backend.baseUrl + "relative_infos").header("X-AppClose-Access-Token", calls.ann.first).build()
            val stored = OkHttpClient().newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
            // The note must be stored under category extra and tied to the pet: dependent_uuid is
            // the seeded uuid rex and dependent_type is pet.
            assertEquals(listOf("extra", "rex", "pet"), listOf("category", "dependent_uuid", "dependent_type").map { stored[it].asString })
        }
    }
}
