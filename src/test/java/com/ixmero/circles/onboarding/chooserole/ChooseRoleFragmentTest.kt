/*
 * Drives the choose-role onboarding fragment inside a bare host activity and checks where each
 * choice leads. Each test first stores an account through open(), where the last name decides
 * whether the profile counts as complete. It then clicks a role image and the button. The outcome
 * is read from the navigation commands the host recorded, from a started share activity, or from a
 * dialog. The until helper pumps the main looper so that work posted by the fragment can finish
 * before assertions run.
 */
package com.ixmero.circles.onboarding.chooserole

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.android.AppApp
import android.content.Intent
import com.github.terrakok.cicerone.Replace
import com.ixmero.calls.CallsBackend
import com.ixmero.circles.circle.main.CircleFragment
import com.ixmero.circles.databinding.FragmentCircleConnectBinding
import com.ixmero.data.entity.family.Family
import com.ixmero.circles.onboarding.addchild.AddChildrenFragment
import com.ixmero.circles.databinding.FragmentChooseRoleBinding
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.data.entity.account.Account
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A host whose router records the commands it is given. */
class RoleHostActivity : AppCompatActivity(), RouterProvider {
    /**
     * Each host gets its own Cicerone, so the recorded commands belong to one test's activity
     * only.
     */
    private val cicerone = Cicerone.create()
    /**
     * Commands are kept in arrival order and never cleared, so single() in the tests asserts that
     * exactly one navigation happened.
     */
    val commands = mutableListOf<Command>()
    override fun getRouter() = cicerone.router
    override fun onResume() {
        super.onResume()
        // The navigator is attached on resume. Cicerone buffers commands sent while none is
        // attached and hands them over once one is. It only records, so no fragment transaction
        // follows a command, and tests create the next screen themselves.
        cicerone.getNavigatorHolder().setNavigator(object : Navigator {
            override fun applyCommands(commands: Array<out Command>) { this@RoleHostActivity.commands += commands }
        })
    }
}

/** Onboarding, choose role: hosted with the app's own graph; reads the stored account and circle. */
@RunWith(RobolectricTestRunner::class)
class ChooseRoleFragmentTest {
    private val app = ApplicationProvider.getApplicationContext<AppApp>()

    /**
     * Writes the prefs and the account row before the activity exists. lastName is passed through
     * as is, and null gives the unfinished-profile case. The circle uuid is blank here, so no
     * circle is selected unless a test sets one later.
     */
    private fun open(lastName: String?): Pair<RoleHostActivity, FragmentChooseRoleBinding> {
        PrefUserInfo.accountUuid = "ann"
        PrefUserInfo.currentFamilyUuid = ""
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        // runBlocking makes the insert finish before the handle is closed and the fragment opens.
        runBlocking { db.accountDao.insertAccounts(listOf(Account("ann", firstName = "Ann", lastName = lastName))) }
        db.close()
        val activity = Robolectric.buildActivity(RoleHostActivity::class.java).setup().get()
        val fragment = ChooseRoleFragment.newInstance()
        // commitNow adds the fragment synchronously, so its view exists when the binding is made.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return activity to FragmentChooseRoleBinding.bind(fragment.requireView())
    }

    /**
     * Polls for up to 60000 ms. Each round runs the main looper's queued tasks, then sleeps 10 ms,
     * so background work has time to post back. The final assert fails the test if time ran out.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    @Test
    fun `a filled profile without a circle goes on to the circles screen`() {
        val (activity, binding) = open(lastName = "Stone")
        binding.thirdImage.performClick()
        // Picking the third role is expected to reveal the fourth image and hide the second.
        assertTrue(binding.fourthImage.isShown && !binding.secondImage.isShown)
        binding.button.performClick()
        until { activity.commands.isNotEmpty() }
        val next = (activity.commands.single() as Forward).screen as FragmentScreen
        // createFragment only builds the fragment through the factory; nothing is added to the
        // activity.
        assertTrue(next.createFragment(activity.supportFragmentManager.fragmentFactory) is CircleFragment)
    }

    @Test
    fun `someone close to the children connects their unfinished circle with a parent, who gets an invite link`() = CallsBackend().use { calls ->
        val (activity, binding) = open(lastName = "Stone")
        // The circle is written after the fragment has opened, and the pref is set afterwards. The
        // test therefore expects the role screen to read the current circle when the button is
        // pressed.
        Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build().apply {
            runBlocking { familyDao.insertAll(listOf(Family("fam", accountUuid = "ann"))) }
        }.close()
        PrefUserInfo.currentFamilyUuid = "fam"
        binding.thirdImage.performClick()
        binding.button.performClick()
        until { activity.commands.isNotEmpty() }
        val connect = ((activity.commands.single() as Forward).screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        // The host's navigator does nothing with Forward, so the connect screen is put in place by
        // hand before its form is filled.
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, connect).commitNow()
        val form = FragmentCircleConnectBinding.bind(connect.requireView())
        form.firstInput.setText("Pat Stone")
        form.secondInput.setText("pat@example.org")
        form.button.performClick()

        until { shadowOf(activity).peekNextStartedActivity() != null }
        // Intent.createChooser wraps the share intent in EXTRA_INTENT, so the link is read from
        // that inner intent's EXTRA_TEXT.
        val link = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(link.startsWith(calls.backend.baseUrl + "invite/"))
        // The relative the app posted is read back from the backend by signed-in address and path.
        // All four fields must match, relation type and circle included.
        val parent = calls.backend.document("ann@example.org", "/relatives")!!.asJsonObject
        assertEquals(listOf("Pat Stone", "pat@example.org", "parent", "fam"), listOf("name", "email", "relation_type", "family_uuid").map { parent[it].asString })
        // last() is used because several commands may have arrived by now; the flow is expected to
        // end with a Replace.
        until { activity.commands.last() is Replace }
    }

    @Test
    fun `a parent goes on to add the children of the new circle`() {
        val (activity, binding) = open(lastName = "Stone")
        binding.firstImage.performClick()
        binding.button.performClick()
        until { activity.commands.isNotEmpty() }
        val next = (activity.commands.single() as Forward).screen as FragmentScreen
        assertTrue(next.createFragment(activity.supportFragmentManager.fragmentFactory) is AddChildrenFragment)
    }

    @Test
    fun `an unfinished profile asks to complete it and goes nowhere`() {
        val (activity, binding) = open(lastName = null)
        binding.firstImage.performClick()
        binding.button.performClick()
        // The dialog appears asynchronously, so the test waits until one is showing before reading
        // its message text.
        until { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(
            app.getString(com.ixmero.circles.R.string.choose_role_complete_profile),
            ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message).text.toString(),
        )
        // An unfinished profile must not have sent any navigation command.
        assertTrue(activity.commands.isEmpty())
    }
}
