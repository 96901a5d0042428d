/*
 * Checks the three children-match screens inside TestHostActivity, whose commands list the tests
 * read as the router commands that were issued. The start and success tests use a Proxy
 * CirclesNavigate or nothing and look only at the Back and Forward commands that result. The match
 * test wires the app's own injector and seeds a Room file with relatives. It then waits for the
 * first child's name and downloaded photo before pressing on.
 */
package com.ixmero.circles.relative.info.matchchildren

import android.graphics.drawable.BitmapDrawable
import androidx.room.Room
import com.ixmero.calls.CallsBackend
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.circles.databinding.FragmentChildrenMatchFragmentBinding
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.AppDatabase
import kotlinx.coroutines.runBlocking
import android.widget.Button
import com.github.terrakok.cicerone.Back
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.circles.R
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circles.relative.info.matchchildren.startmatch.ChildrenStartMatchFragment
import com.ixmero.circles.relative.info.matchchildren.success.ChildrenMatchSuccessFragment
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.ChildrenMatchParams
import com.ixmero.circlesapi.navigation.params.ChildrenMatchSuccessParams
import com.ixmero.circlesapi.navigation.params.ChildrenStartMatchParams
import com.ixmero.common.ui.TestHostActivity
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.lang.reflect.Proxy

/** Children match: the start screen leaves for the match screen, the success screen only closes. */
@RunWith(RobolectricTestRunner::class)
class ChildrenMatchScreensTest {

    /**
     * Builds and resumes a TestHostActivity and sets its inject hook; the default lambda does
     * nothing.
     */
    private fun host(inject: (Any) -> Unit = {}) =
        Robolectric.buildActivity(TestHostActivity::class.java).setup().get().also { it.inject = inject }

    /**
     * commitNow attaches synchronously, and idling the main looper lets work posted during
     * creation run before the test reads views.
     */
    private fun TestHostActivity.show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `start closes itself and opens the match screen with fresh params`() {
        // Any FragmentScreen will do; the test only checks that the Forward command carries this
        // very instance.
        val matchScreen = FragmentScreen { Fragment() }
        val asked = mutableListOf<Any?>()
        // A dynamic proxy for CirclesNavigate records each method name with its first argument. It
        // answers only childrenMatchScreen, so any other navigation call throws
        // UnsupportedOperationException.
        val navigate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CirclesNavigate::class.java)) { _, m, args ->
            asked += m.name to args?.firstOrNull()
            if (m.name == "childrenMatchScreen") matchScreen else throw UnsupportedOperationException(m.name)
        } as CirclesNavigate
        // The hook sets circlesNavigate only on a ChildrenStartMatchFragment; anything else passes
        // untouched.
        val activity = host { (it as? ChildrenStartMatchFragment)?.circlesNavigate = navigate }
        val fragment = ChildrenStartMatchFragment.newInstance(ChildrenStartMatchParams())
        activity.show(fragment)

        fragment.requireView().findViewById<Button>(R.id.t).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("childrenMatchScreen"), asked.map { (it as Pair<*, *>).first })
        assertTrue((asked.single() as Pair<*, *>).second is ChildrenMatchParams)
        // Order matters: index 0 must be Back and index 1 the Forward to matchScreen, so the start
        // screen closes before the match screen opens.
        assertTrue(activity.commands[0] is Back)
        assertSame(matchScreen, (activity.commands[1] as Forward).screen)
    }

    @Test
    fun `success screen, opened through CirclesNavigateImpl, only goes back`() {
        val activity = host()
        // Building the fragment through CirclesNavigateImpl and the activity's fragmentFactory
        // also checks that the screen mapping yields ChildrenMatchSuccessFragment.
        val screen = CirclesNavigateImpl().childrenMatchSuccessScreen(ChildrenMatchSuccessParams()) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        assertTrue(fragment is ChildrenMatchSuccessFragment)
        activity.show(fragment)

        fragment.requireView().findViewById<Button>(R.id.k).performClick()
        ShadowLooper.idleMainLooper()
        // Exactly one command, a Back, so the click neither opens another screen nor issues
        // anything more.
        assertEquals(1, activity.commands.size)
        assertTrue(activity.commands.single() is Back)
    }

    @Test
    fun `match screen, opened through CirclesNavigateImpl with the app graph, shows the circle's children and moves on to success`() = CallsBackend().use { calls ->
        val app = ApplicationProvider.getApplicationContext<AppApp>()
        // Ann owns every seeded row and home is the current family. Mia and Leo are children in
        // home, Bob is a parent there and Zoe sits in family "other". The assertions below expect
        // "Child 1 of 2" and "Bob's circle".
        PrefUserInfo.accountUuid = "ann"
        PrefUserInfo.currentFamilyUuid = "home"
        val db = Room.databaseBuilder(app, AppDatabase::class.java, "appclose.db").build()
        runBlocking {
            db.relativeDao.insertAll(
                listOf(
                    Relative("mia", accountUuid = "ann", familyUuid = "home", relationType = RelationType.CHILD, name = "Mia", avatar = calls.uploadPhoto("mia.png", calls.bob.first)),
                    Relative("leo", accountUuid = "ann", familyUuid = "home", relationType = RelationType.CHILD, name = "Leo"),
                    Relative("bob", accountUuid = "ann", familyUuid = "home", relationType = RelationType.PARENT, name = "Bob"),
                    Relative("zoe", accountUuid = "ann", familyUuid = "other", relationType = RelationType.CHILD, name = "Zoe"),
                )
            )
        }
        db.close()
        // Here the hook runs the app's androidInjector, so the fragment gets the app's real
        // dependencies.
        val activity = host { app.androidInjector().inject(it) }
        val fragment = (CirclesNavigateImpl().childrenMatchScreen(ChildrenMatchParams()) as FragmentScreen)
            .createFragment(activity.supportFragmentManager.fragmentFactory)
        activity.show(fragment)
        val binding = FragmentChildrenMatchFragmentBinding.bind(fragment.requireView())
        // Waits up to 60000 ms, idling every 10 ms, for the name text and a decoded photo. No
        // assertion follows the timeout, so a slow load surfaces in the asserts below.
        val end = System.currentTimeMillis() + 60000
        while ((binding.thirdTextView.text.isEmpty() || binding.imageView.drawable !is BitmapDrawable) && System.currentTimeMillis() < end) { ShadowLooper.idleMainLooper(); Thread.sleep(10) }

        assertEquals("Child 1 of 2", binding.secondTextView.text.toString())
        assertEquals("Mia", binding.thirdTextView.text.toString())
        assertTrue(binding.imageView.drawable is BitmapDrawable) // the photo from cdn/<public id>
        assertEquals("Bob's circle", binding.fourthTextView.text.toString())
        binding.floatingActionButton.performClick()
        ShadowLooper.idleMainLooper()
        // Moving on issues Back first and then a Forward whose screen, built through the factory,
        // is ChildrenMatchSuccessFragment.
        assertTrue(activity.commands[0] is Back)
        val next = ((activity.commands[1] as Forward).screen as FragmentScreen).createFragment(activity.supportFragmentManager.fragmentFactory)
        assertTrue(next is ChildrenMatchSuccessFragment)
    }
}
