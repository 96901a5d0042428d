package com.ixmero.main.navigation.tabsnavigation

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Replace
import com.ixmero.common.ui.mvp.BaseFragment
import com.ixmero.common.ui.navigation.RouterProvider
import com.ixmero.main.R
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.ixmero.navigation.navigator.FlowNavigator
import com.ixmero.navigation.router.TransitionRouter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import javax.inject.Provider

/**
 * Holds one bottom tab with its own stack: a Cicerone from [LocalCiceroneHolder] navigates its
 * child fragments, starting from the tab's [TabRootScreen].
 */
class TabContainerFragment : Fragment(R.layout.fragment_tab_container), RouterProvider {

    @Inject
    lateinit var ciceroneHolder: LocalCiceroneHolder

    /** The first screen of each tab whose feature provides one. */
    @Inject
    lateinit var tabRootScreens: Map<NavigationTab, @JvmSuppressWildcards Provider<TabRootScreen>>

    val tab: NavigationTab
        get() = requireArguments().getSerializable(EXTRA_TAB) as NavigationTab

    private val cicerone by lazy { ciceroneHolder.getCicerone(tab.name) }

    private val navigator by lazy { FlowNavigator(requireActivity(), childFragmentManager, R.id.tabContainer) }

    override fun getRouter(): TransitionRouter = cicerone.router

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (childFragmentManager.findFragmentById(R.id.tabContainer) == null) {
            // Straight to the navigator, so commands sent to a tab just created land on its root
            tabRootScreens[tab]?.get()?.let { navigator.applyCommands(arrayOf(Replace(it))) }
        }
    }

    override fun onResume() {
        super.onResume()
        cicerone.getNavigatorHolder().setNavigator(navigator)
    }

    override fun onPause() {
        cicerone.getNavigatorHolder().removeNavigator()
        super.onPause()
    }

    /** The main screen shows and hides whole tabs: the tab's screen is told too. */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        childFragmentManager.findFragmentById(R.id.tabContainer)?.onHiddenChanged(hidden)
    }

    /** Runs commands on this tab's stack directly (the main screen forwards its own here). */
    fun applyCommands(commands: List<Command>) = navigator.applyCommands(commands.toTypedArray())

    /** Lets the visible screen consume back first, then steps back in this tab's stack. */
    fun onBackPressed() {
        val current = childFragmentManager.findFragmentById(R.id.tabContainer)
        if ((current as? BaseFragment)?.onBackPressed() == true) return
        cicerone.router.exit()
    }

    companion object {
        private const val EXTRA_TAB = "tab"

        fun newInstance(tab: NavigationTab) = TabContainerFragment().apply {
            arguments = Bundle().apply { putSerializable(EXTRA_TAB, tab) }
        }
    }
}
