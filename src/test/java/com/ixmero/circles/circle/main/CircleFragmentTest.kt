/*
 * Robolectric tests of the circle tab running on the app's own Dagger graph. They seed the
 * "appclose.db" file first, point Server.PROD at a backend started for each test instance and then
 * host the screens. open creates the main screen from CirclesNavigateImpl in TestHostActivity,
 * whose inject hook delegates to the app's androidInjector. opened() rebuilds the last Forward
 * command's screen to check where navigation went. The tests cover the order of the relatives
 * picker and the edit icon for each relation type, which add buttons appear, professional pages, a
 * rename reaching the tab, and the empty state. The first test instead runs the whole MainActivity
 * with WorkManager set up.
 */
package com.ixmero.circles.circle.main

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.android.AppApp
import android.widget.EditText
import com.ixmero.calls.CallsBackend
import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.base.MyActionsFragment
import com.ixmero.circles.circle.main.actions.professionalactions.ProfessionalActionsFragment
import com.ixmero.circles.circle.picker.CirclesPickerFragment
import com.ixmero.circles.relative.add_or_edit.AddOrEditRelativeFragment
import com.ixmero.circlesapi.navigation.params.CircleEditParams
import com.ixmero.circles.databinding.FragmentCircleBinding
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circles.onboarding.addchild.AddChildrenFragment
import com.ixmero.common.ui.TestHostActivity
import com.ixmero.data.entity.account.Account
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.db.AppDatabase
import com.ixmero.main.activity.MainActivity
import com.ixmero.navigation.NavigationTab
import com.ixmero.settings.SettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The circle tab, opened through CirclesNavigateImpl with the app's own Dagger graph and database. */
@RunWith(RobolectricTestRunner::class)
class CircleFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<AppApp>()
    private lateinit var activity: TestHostActivity
    /**
     * Started when JUnit creates the instance, which happens once per test, and closed in
     * tearDown.
     */
    private val backend = BackendStandIn().start()

    @After
    fun tearDown() {
        backend.close()
        WorkManagerImpl.setDelegate(null) // the main screen's WorkManager must not outlive this test
    }

    @Before
    fun setUp() {
        Server.PROD.baseUrl = backend.baseUrl
        PrefUserInfo.accountUuid = "ann"
        // Reset for each test so one test's chosen circle does not carry into the next; tests that
        // need a given circle set it themselves.
        PrefUserInfo.currentFamilyUuid = ""
        activity = Robolectric.buildActivity(TestHostActivity::class.java).setup().get()
        // Fragments created later receive members from the app's real graph rather than hand-built
        // presenters.
        activity.inject = { app.androidInjector().inject(it) }
    }

    /** Writes into the database file the app's graph opens. */
    private fun seed(block: suspend AppDatabase.() -> Unit) {
        // A separate Room instance on the same file name; runBlocking finishes the writes and
        // close releases the file before any screen opens it.
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking { db.block() }
        db.close()
    }

    /**
     * Two circles. In "home" the signed-in account is PARENT, with a co-parent relative linked to
     * account "bob" and a child. In "bobs", owned by "bob", the signed-in account is THIRD_PARTY
     * and there is one child.
     */
    private fun seedCircles() = seed {
        accountDao.insertAccounts(listOf(Account("ann", firstName = "Ann", lastName = "Lee")))
        familyDao.insertAll(listOf(Family("home", accountUuid = "ann", name = "Home"), Family("bobs", accountUuid = "bob", name = "Bob's")))
        relationDao.insertAll(
            listOf(
                Relation("r1", accountUuid = "ann", familyUuid = "home", relationType = RelationType.PARENT, deleted = false),
                Relation("r2", accountUuid = "ann", familyUuid = "bobs", relationType = RelationType.THIRD_PARTY, deleted = false),
            )
        )
        relativeDao.insertAll(
            listOf(
                Relative("bob", accountUuid = "ann", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob", relativeAccountUuid = "bob"),
                Relative("mia", accountUuid = "ann", familyUuid = "home", relationType = RelationType.CHILD, name = "Mia"),
                Relative("leo", accountUuid = "bob", familyUuid = "bobs", relationType = RelationType.CHILD, name = "Leo"),
            )
        )
    }

    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    private fun open(): FragmentCircleBinding {
        val screen = CirclesNavigateImpl().mainScreen() as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        // replace, not add, so each call leaves one fragment in the content container.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return FragmentCircleBinding.bind(fragment.requireView())
    }

    /**
     * Text of the picked relative's name; for the signed-in account it ends in " (you)".
     */
    private fun FragmentCircleBinding.picked() = content.tvRelativeName.text.toString()

    /**
     * Throws ClassCastException if the last command is not a Forward to a FragmentScreen. It
     * creates a new fragment from that screen only so the test can check its class.
     */
    private fun opened() = ((activity.commands.last() as Forward).screen as FragmentScreen)
        .createFragment(activity.supportFragmentManager.fragmentFactory)

    @Test
    fun `the circle tab of the main screen shows the current circle's relatives with the user last, a picked one with its edit right, and opens the circle selector`() = CallsBackend().use {
        PrefUserInfo.accountUuid = "ann" // the seeded circles' user, signed in at the backend
        seedCircles()
        // Must come before MainActivity is built; tearDown clears the delegate again.
        WorkManager.initialize(app, Configuration.Builder().build())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(com.ixmero.main.R.id.bottomNavigation).selectedItemId = NavigationTab.CIRCLE.itemResId
        // A lambda because the tab's fragment list changes as screens are pushed and popped.
        val tab = { main.supportFragmentManager.findFragmentByTag(NavigationTab.CIRCLE.name)!!.childFragmentManager }
        until { tab().fragments.lastOrNull() is CircleFragment }
        val binding = FragmentCircleBinding.bind(tab().fragments.last().requireView())
        until { binding.picked() == "Ann Lee (you)" }
        until { tab().fragments.last().childFragmentManager.findFragmentById(R.id.flRelativeActions) is MyActionsFragment }
        // With no circle chosen beforehand, the screen settles on "home" and stores it.
        assertEquals("home", PrefUserInfo.currentFamilyUuid)
        assertEquals("Home", binding.content.tvCirclesSelector.text.toString())
        val picker = binding.content.crpRelativesPicker
        // Two relatives of "home" plus the signed-in account.
        until { picker.childCount == 3 }
        val initials = (0 until 3).map { picker.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.ixmero.circles.R.id.tvInitials).text.toString() }
        // The child comes first, the co-parent second, and the user last. One-word names give one
        // letter, while first name plus last name give "AL".
        assertEquals(listOf("M", "B", "AL"), initials)

        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until { binding.picked() == "Mia" }
        // A parent may edit the picked child, so the edit icon stays visible.
        assertEquals(View.VISIBLE, binding.content.ivProfileEdit.visibility)

        // switching circle in the selector shows the other circle on return
        binding.content.rlCircleSelector.performClick()
        // Both seeded circles are listed.
        until { (tab().fragments.last() as? CirclesPickerFragment)?.view?.findViewById<RecyclerView>(com.ixmero.circles.R.id.rvCircles)?.childCount == 2 }
        val rows = tab().fragments.last().requireView().findViewById<RecyclerView>(com.ixmero.circles.R.id.rvCircles)
        // The first row leads back to a CircleFragment whose selector shows "Bob's".
        rows.getChildAt(0).findViewById<View>(com.ixmero.circles.R.id.card).performClick()
        until { (tab().fragments.last() as? CircleFragment)?.view?.findViewById<TextView>(com.ixmero.circles.R.id.tvCirclesSelector)?.text == "Bob's" }
    }

    @Test
    fun `a third party edits only themself in the circle they were invited to`() {
        seedCircles()
        // Preselects the circle where the signed-in account is THIRD_PARTY.
        PrefUserInfo.currentFamilyUuid = "bobs"
        val binding = open()
        until { binding.picked() == "Ann Lee (you)" }
        // At first the user is picked, and they may edit themself.
        assertEquals(View.VISIBLE, binding.content.ivProfileEdit.visibility)
        val picker = binding.content.crpRelativesPicker
        // The circle's child plus the user.
        until { picker.childCount == 2 }
        picker.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        until { binding.picked() == "Leo" }
        // Editing another's child is hidden from a third party.
        assertEquals(View.GONE, binding.content.ivProfileEdit.visibility)
    }

    @Test
    fun `a parent adds children and third parties, and a co-parent while the circle has none`() {
        seedCircles()
        val binding = open()
        until { binding.content.tvCirclesSelector.text == "Home" }
        val add = listOf(R.id.fabAddChild, R.id.fabAddCoParent, R.id.fabAddThirdParty).map { binding.root.findViewById<View>(it) }
        // The co-parent button stays hidden because "home" already holds a PARENT relative; the
        // child and third-party buttons show.
        assertEquals(listOf(true, false, true), add.map { it.isShown })
        add[2].performClick()
        // Lets the click's navigation command be delivered before opened() reads it.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened() is AddOrEditRelativeFragment)
    }

    @Test
    fun `a professional in another's circle counts by their own relation only, with their professional page`() {
        // "clinic" is owned by "bob", where the signed-in account is PROFESSIONAL; "zeds" has no
        // relation for the signed-in account.
        seed {
            familyDao.insertAll(listOf(Family("clinic", accountUuid = "bob", name = "Clinic"), Family("zeds", accountUuid = "zed", name = "Zed's")))
            relationDao.insertAll(listOf(
                Relation("r0", accountUuid = "bob", familyUuid = "clinic", relationType = RelationType.PARENT, deleted = false),
                Relation("r1", accountUuid = "ann", familyUuid = "clinic", relationType = RelationType.PROFESSIONAL, deleted = false),
                Relation("r2", accountUuid = "zed", familyUuid = "zeds", relationType = RelationType.PARENT, deleted = false),
            ))
        }
        val binding = open()
        until { binding.content.tvCirclesSelector.text == "Clinic" }
        // The test expects the selector row hidden, since only the PROFESSIONAL relation counts
        // for the signed-in account.
        assertEquals(View.GONE, binding.content.rlCircleSelector.visibility)
        val circle = activity.supportFragmentManager.findFragmentById(android.R.id.content)!!
        until { circle.childFragmentManager.findFragmentById(R.id.flRelativeActions) is ProfessionalActionsFragment }
    }

    @Test
    fun `a circle renamed in its settings shows its new name`() = CallsBackend().use { calls ->
        seed {
            // The circle belongs to the account that CallsBackend exposes as calls.ann.second.
            familyDao.insertAll(listOf(Family("home", accountUuid = calls.ann.second, name = "Home")))
            relationDao.insertAll(listOf(Relation("r1", accountUuid = calls.ann.second, familyUuid = "home", relationType = RelationType.PARENT, deleted = false)))
        }
        val binding = open()
        until { binding.content.tvCirclesSelector.text == "Home" }
        val edit = (CirclesNavigateImpl().circleEdit(CircleEditParams("home")) as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        // add, not replace, keeps the circle screen attached under the settings, so its selector
        // can be watched for the new name.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, edit).commitNow()
        val name = edit.requireView().findViewById<View>(R.id.etName).findViewById<EditText>(R.id.floating_edit_text_input)
        // The loaded name marks the settings screen as ready for editing.
        until { name.text.isNotEmpty() }
        name.setText("Smiths")
        edit.requireView().findViewById<View>(R.id.toolbar_action_button).performClick()
        // Passes only once the saved rename reaches the CircleFragment underneath.
        until { binding.content.tvCirclesSelector.text == "Smiths" }
    }

    @Test
    fun `without a circle the empty state offers creating one and the settings`() {
        val binding = open()
        // No circles are seeded in this test, and the empty state is expected.
        until { binding.empty.root.visibility == View.VISIBLE }
        assertEquals(View.GONE, binding.content.root.visibility)
        binding.empty.fabCreateFamily.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened() is AddChildrenFragment)
        binding.empty.ivSettingsEmpty.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(opened() is SettingsFragment)
    }
}
