/*
 * Checks TabContainerFragment's per-tab navigation inside TabHostActivity, which hosts the
 * containers in place of the real activity. The host's injector gives each container the one
 * shared LocalCiceroneHolder and the current roots map. Its shouldNavigateBack answer decides
 * whether back at a tab root may leave. start() assigns roots before the containers are added, so
 * the injector copies the FEED and CHAT entries. The tests then read which NamedFragment each
 * container's tabContainer view shows.
 */
package com.ixmero.main.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.ixmero.main.navigation.tabsnavigation.LocalCiceroneHolder
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.DoubleBackActivity
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

class NamedFragment : Fragment() {
    /**
     * Throws if the fragment has no arguments or no "name" entry. named() always sets both.
     */
    val name: String get() = requireArguments().getString("name")!!
}

/** Hosts tab containers the way MainActivity does and answers the double-back question. */
class TabHostActivity : AppCompatActivity(), HasAndroidInjector, DoubleBackActivity {
    /**
     * A single holder serves every container, so each tab's router is kept in the same place.
     */
    val holder = LocalCiceroneHolder()
    var roots: Map<NavigationTab, Provider<TabRootScreen>> = emptyMap()
    /**
     * Counts shouldNavigateBack calls, so a test can prove the container asked before the activity
     * closed.
     */
    var backAsked = 0
    var allowBack = false

    /**
     * The cast assumes every object injected by this host is a TabContainerFragment. Any other
     * object would throw ClassCastException.
     */
    override fun androidInjector() = AndroidInjector<Any> {
        (it as TabContainerFragment).ciceroneHolder = holder
        it.tabRootScreens = roots
    }

    override fun shouldNavigateBack(): Boolean {
        backAsked++
        return allowBack
    }
}

@RunWith(RobolectricTestRunner::class)
class TabContainerFragmentTest {

    private fun named(name: String) = NamedFragment().apply { arguments = android.os.Bundle().apply { putString("name", name) } }

    /**
     * Each get on the Provider builds a new TabRootScreen, and that screen builds a new
     * NamedFragment.
     */
    private fun root(tab: NavigationTab, name: String) = Provider { TabRootScreen.create(tab) { named(name) } }

    private fun start(vararg tabs: NavigationTab): Pair<TabHostActivity, List<TabContainerFragment>> {
        val activity = Robolectric.buildActivity(TabHostActivity::class.java).setup().get()
        // CIRCLE has no entry, which is what leaves the circle container empty in the first test.
        activity.roots = mapOf(NavigationTab.FEED to root(NavigationTab.FEED, "feed"), NavigationTab.CHAT to root(NavigationTab.CHAT, "chats"))
        val containers = tabs.map { TabContainerFragment.newInstance(it) }
        activity.supportFragmentManager.beginTransaction().apply {
            // Each container is tagged with its "tab" argument turned into a string, for example
            // FEED.
            containers.forEach { add(android.R.id.content, it, it.arguments!!.getSerializable("tab").toString()) }
        }.commitNow()
        // Runs posted work, so the root screens are committed before any shown() call.
        ShadowLooper.idleMainLooper()
        return activity to containers
    }

    private fun TabContainerFragment.shown(): String? =
        (childFragmentManager.findFragmentById(com.ixmero.main.R.id.tabContainer) as? NamedFragment)?.name

    @Test
    fun eachTabOpensItsRootAndKeepsItsOwnStack() {
        val (_, containers) = start(NavigationTab.FEED, NavigationTab.CHAT, NavigationTab.CIRCLE)
        val (feed, chat, circle) = containers
        assertEquals("feed", feed.shown())
        assertEquals("chats", chat.shown())
        // A tab whose first screen is not provided stays empty
        assertNull(circle.shown())

        // Navigating on the feed router changes only the feed container. The chat container keeps
        // its own stack and root.
        feed.getRouter().navigateTo(FragmentScreen("detail") { named("detail") })
        ShadowLooper.idleMainLooper()
        assertEquals("detail", feed.shown())
        assertEquals("chats", chat.shown())

        feed.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals("feed", feed.shown())
    }

    @Test
    fun backAtTheTabRootLeavesOnlyWhenTheActivityConfirms() {
        val (activity, containers) = start(NavigationTab.FEED)
        val feed = containers.single()

        // At the root there is nothing to pop, so the container asks the activity. With allowBack
        // false, the activity stays open.
        feed.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(1, activity.backAsked)
        assertFalse(activity.isFinishing)

        activity.allowBack = true
        feed.onBackPressed()
        ShadowLooper.idleMainLooper()
        assertEquals(2, activity.backAsked)
        assertTrue(activity.isFinishing)
    }
}
