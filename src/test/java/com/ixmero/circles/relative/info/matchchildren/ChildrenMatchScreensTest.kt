package com.ixmero.circles.relative.info.matchchildren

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

    private fun host(inject: (Any) -> Unit = {}) =
        Robolectric.buildActivity(TestHostActivity::class.java).setup().get().also { it.inject = inject }

    private fun TestHostActivity.show(fragment: Fragment) {
        supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun `start closes itself and opens the match screen with fresh params`() {
        val matchScreen = FragmentScreen { Fragment() }
        val asked = mutableListOf<Any?>()
        val navigate = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(CirclesNavigate::class.java)) { _, m, args ->
            asked += m.name to args?.firstOrNull()
            if (m.name == "childrenMatchScreen") matchScreen else throw UnsupportedOperationException(m.name)
        } as CirclesNavigate
        val activity = host { (it as? ChildrenStartMatchFragment)?.circlesNavigate = navigate }
        val fragment = ChildrenStartMatchFragment.newInstance(ChildrenStartMatchParams())
        activity.show(fragment)

        fragment.requireView().findViewById<Button>(R.id.t).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(listOf("childrenMatchScreen"), asked.map { (it as Pair<*, *>).first })
        assertTrue((asked.single() as Pair<*, *>).second is ChildrenMatchParams)
        assertTrue(activity.commands[0] is Back)
        assertSame(matchScreen, (activity.commands[1] as Forward).screen)
    }

    @Test
    fun `success screen, opened through CirclesNavigateImpl, only goes back`() {
        val activity = host()
        val screen = CirclesNavigateImpl().childrenMatchSuccessScreen(ChildrenMatchSuccessParams()) as FragmentScreen
        val fragment = screen.createFragment(activity.supportFragmentManager.fragmentFactory)
        assertTrue(fragment is ChildrenMatchSuccessFragment)
        activity.show(fragment)

        fragment.requireView().findViewById<Button>(R.id.k).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.commands.size)
        assertTrue(activity.commands.single() is Back)
    }
}
