/*
 * Tests the switch-circle picker with real providers over an in-memory Room database instead of
 * the Dagger graph. setUp seeds four circles, three relations of the user, three relatives and two
 * contacts. The test builds CirclesPickerPresenter by hand and hands it to the fragment through
 * the host's inject hook. The fragment comes from CirclesNavigateImpl's circle selector screen.
 * The test checks each row's title, member count, role badge and two indicators, then taps the
 * first row and checks that it became the current circle and that a single Back was issued.
 */
package com.ixmero.circles.circle.picker

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.circles.R
import com.ixmero.circles.circle.picker.mvp.CirclesPickerPresenter
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.entity.contact.Contact
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.CircleInteractor
import com.ixmero.db.AppDatabase
import com.ixmero.db.contact.ContactProviderImpl
import com.ixmero.db.family.FamilyProviderImpl
import com.ixmero.db.relation.RelationProviderImpl
import com.ixmero.db.relative.RelativeProviderImpl
import dagger.Lazy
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

/** Switch circle: the user's circles with their member counts and roles; a tap makes one current and closes. */
@RunWith(RobolectricTestRunner::class)
class CirclesPickerFragmentTest {
    /**
     * In-memory database, fresh for each test and closed in tearDown.
     */
    private lateinit var db: AppDatabase

    @Before
    fun setUp() {
        // allowMainThreadQueries lets queries run on the main thread, where Room otherwise throws.
        db = Room.inMemoryDatabaseBuilder(ApplicationProvider.getApplicationContext(), AppDatabase::class.java)
            .allowMainThreadQueries().build()
        // Kotpref needs a context before PrefUserInfo can be written.
        Kotpref.init(ApplicationProvider.getApplicationContext())
        PrefUserInfo.accountUuid = "me"
        PrefUserInfo.currentFamilyUuid = "home"
        runBlocking {
            // The stranger circle has no relation of the user, and the three expected rows leave
            // it out.
            db.familyDao.insertAll(
                listOf(
                    Family("home", accountUuid = "me", name = "Home"),
                    Family("clients", accountUuid = "me", name = "Clients", isProfessionalFakeFamily = true),
                    Family("other", accountUuid = "ann", name = "Ann's"),
                    Family("stranger", accountUuid = "zed", name = "Without relation"),
                )
            )
            db.relationDao.insertAll(
                listOf(
                    Relation("r1", accountUuid = "me", familyUuid = "home", relationType = RelationType.PARENT, deleted = false),
                    Relation("r2", accountUuid = "me", familyUuid = "clients", relationType = RelationType.PROFESSIONAL, deleted = false),
                    Relation("r3", accountUuid = "me", familyUuid = "other", relationType = RelationType.THIRD_PARTY, deleted = false),
                )
            )
            db.relativeDao.insertAll(
                listOf(
                    Relative("kid", accountUuid = "me", familyUuid = "home", relationType = RelationType.CHILD),
                    Relative("co", accountUuid = "me", familyUuid = "home", relationType = RelationType.PARENT, relativeAccountUuid = "bob"),
                    Relative("gone", accountUuid = "me", familyUuid = "home", relationType = RelationType.CHILD, deleted = true),
                )
            )
            // Two contacts, tied to no circle by this seed.
            db.contactDao.insertContacts(listOf(Contact("c1"), Contact("c2")))
        }
    }

    @After
    fun tearDown() = db.close()

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /**
     * A Lazy that throws on resolve, so any use of these CircleInteractor dependencies fails the
     * test with this message.
     */
    private fun <T> unused() = Lazy<T> { throw AssertionError("the picker sends nothing") }

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun `lists the circles with members and role, and a tap makes that circle current and closes`() {
        val navigate = CirclesNavigateImpl()
        val presenter = CirclesPickerPresenter(
            RelationProviderImpl(db.relationDao, PrefUserInfo), FamilyProviderImpl(db.familyDao, PrefUserInfo),
            ContactProviderImpl(db.contactDao), RelativeProviderImpl(db.relativeDao, PrefUserInfo), PrefUserInfo,
            CircleInteractor(FamilyProviderImpl(db.familyDao, PrefUserInfo), PrefUserInfo, unused(), unused()), navigate,
        )
        val activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Instead of injection, the host's inject hook hands the prebuilt presenter to the picker
        // fragment.
        activity.inject = { (it as? CirclesPickerFragment)?.presenter = presenter }
        val fragment = (navigate.circleSelectorScreen() as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvCircles)
        // Waits until all three rows are laid out.
        until { list.childCount == 3 }
        val rows = (0 until 3).map { list.getChildAt(it) }
        // Rows are expected in ascending title order.
        assertEquals(listOf("Ann's", "Clients", "Home"), rows.map { it.text(R.id.title) })
        // own circle: the other parent and the living child, plus the user; the clients circle counts the contacts
        assertEquals(listOf("Members: 1", "Members: 3", "Members: 3"), rows.map { it.text(R.id.subtitle) })
        // Badges follow each circle's relation type: THIRD_PARTY, PROFESSIONAL and PARENT in row
        // order.
        assertEquals(listOf("Third party", "Professional", "Parent"), rows.map { it.text(R.id.badge) })
        // The professional circle's row hides the edit icon, and the own circle's row shows the
        // court-info indicator.
        assertEquals(View.GONE, rows[1].findViewById<View>(R.id.ivEdit).visibility)
        assertEquals(View.VISIBLE, rows[2].findViewById<View>(R.id.tvNeedCourtInfoIndicator).visibility)

        // Taps the card of the first row, the circle owned by the other account.
        rows[0].findViewById<View>(R.id.card).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The tap must make that circle current in preferences and close the picker with exactly
        // one navigation command, Back.
        assertEquals("other", PrefUserInfo.currentFamilyUuid)
        assertTrue(activity.commands.single() is Back)
    }
}
