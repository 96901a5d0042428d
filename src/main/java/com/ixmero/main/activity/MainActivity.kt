/*
 * Hosts the tab containers and routes navigation between them. The main router's commands reach
 * mainNavigator only between onResumeFragments and onPause. A Replace or BackTo whose screen is a
 * TabRootScreen switches tabs, and every other command goes to the visible TabContainerFragment.
 * The selected tab and the NavigationHandler state are saved in onSaveInstanceState and restored
 * in onCreate. MainPresenter drives lock checks and global navigation through the MainView
 * methods, and logout ends the session before relaunching the app.
 */
package com.ixmero.main.activity

import android.os.Bundle
import android.os.SystemClock
import android.widget.Toast
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.github.terrakok.cicerone.BackTo
import com.github.terrakok.cicerone.Command
import com.github.terrakok.cicerone.Navigator
import com.github.terrakok.cicerone.NavigatorHolder
import com.github.terrakok.cicerone.Replace
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.main.MainStarterImpl
import com.ixmero.main.R
import com.ixmero.main.activity.mvp.MainPresenter
import com.ixmero.main.activity.mvp.MainView
import com.ixmero.main.navigation.MainNavigateSubscriptions
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.main.releasenotes.ReleaseNotesActivity
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.mainapi.ScreenRoute
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.NavigationHandlerState
import com.ixmero.navigation.DoubleBackActivity
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.ixmero.navigation.router.MainRouter
import dagger.android.AndroidInjection
import com.ixmero.common.AppCommon
import com.ixmero.common.ui.AuthorizedZoneActivity
import com.ixmero.common.interfaces.NavigationActionScreen
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.db.DbClear
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.push.Push
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter
import javax.inject.Inject
import com.ixmero.circlesapi.navigation.LockStarter
import javax.inject.Named
import javax.inject.Provider

/**
 * The main screen: five bottom tabs (NavigationTab), each a TabContainerFragment with its own
 * stack. The main router opens tabs; its other commands go to the selected tab's stack.
 */
class MainActivity : AuthorizedZoneActivity(), MainView, DoubleBackActivity, Logout, ShowNotificationsInfo {

    /**
     * Supplies the instance that providePresenter configures and hands to Moxy.
     */
    @Inject
    lateinit var presenterProvider: Provider<MainPresenter>

    /**
     * Set by the presenter binder from providePresenter, not by Dagger.
     */
    @InjectPresenter
    lateinit var presenter: MainPresenter

    @Inject
    lateinit var mainRouter: MainRouter

    /**
     * The holder named main; mainNavigator is attached to it on resume and removed on pause.
     */
    @Inject
    @field:Named("main")
    lateinit var navigatorHolder: NavigatorHolder

    @Inject
    lateinit var navigationHandler: NavigationHandler

    @Inject
    lateinit var lockStarter: LockStarter

    @Inject
    lateinit var mainNavigateSubscriptions: MainNavigateSubscriptions

    @Inject
    lateinit var dbClear: DbClear

    /**
     * Elapsed realtime of the last back press that showed the toast; 0 before the first one.
     */
    private var lastBackPressTime = 0L

    /**
     * Looked up on every access instead of being cached.
     */
    private val bottomNavigation: BottomNavigationView
        get() = findViewById(R.id.bottomNavigation)

    /**
     * Handles the commands one at a time, in the order they arrive.
     */
    private val mainNavigator = object : Navigator {
        override fun applyCommands(commands: Array<out Command>) {
            commands.forEach { command ->
                val tabScreen = when (command) {
                    is Replace -> command.screen as? TabRootScreen
                    is BackTo -> command.screen as? TabRootScreen
                    else -> null
                }
                // A tab root is handled here: Replace with the feed root selects FEED, and BackTo
                // with it also selects FEED and then returns that tab's stack to its root with
                // backTo(null).
                if (tabScreen != null) {
                    selectTab(tabScreen.tab)
                    if (command is BackTo) currentFragment()?.getRouter()?.backTo(null)
                } else {
                    // Every other command, including Replace or BackTo to a screen that is not a
                    // tab root, goes to the selected tab.
                    sendCommands(listOf(command))
                }
            }
        }
    }

    @ProvidePresenter
    fun providePresenter(): MainPresenter = presenterProvider.get().apply {
        // Set right after creation from the flag MainStarterImpl put in the intent; it is false
        // when the intent has no params.
        isAfterLogin = params()?.flag == MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields exist before the base
        // class's own creation steps.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        // Pending navigation state is restored only on recreation.
        savedInstanceState?.getParcelable<NavigationHandlerState>(STATE_NAVIGATION)
            ?.let { navigationHandler.restoreState(it) }

        bottomNavigation.setOnItemSelectedListener { item ->
            NavigationTab.entries.firstOrNull { it.itemResId == item.itemId }?.let { selectTab(it) }
            // Returning true keeps the item selected; an item that matches no tab changes nothing.
            true
        }
        // A fresh start opens FEED; after recreation the saved tab comes back.
        val tab = savedInstanceState?.getSerializable(STATE_TAB) as? NavigationTab ?: NavigationTab.FEED
        selectTab(tab)

        onBackPressedDispatcher.addCallback(this) {
            // Back goes to the visible tab container; when there is none, the activity finishes.
            currentFragment()?.onBackPressed() ?: finish()
        }
        // merge screens open in the current tab when another parent's templates or relative infos arrive
        mainNavigateSubscriptions.subscribeUpdates(this)
    }

    override fun onDestroy() {
        // Paired with subscribeUpdates in onCreate.
        mainNavigateSubscriptions.dispose(this)
        super.onDestroy()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
        // Cicerone keeps commands sent while no navigator is set and applies them once this one is
        // attached.
        navigatorHolder.setNavigator(mainNavigator)
        // The lock check repeats on every return to the foreground.
        presenter.checkLock()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // mainRouter.selectedTab always holds the tab from the last selectTab call.
        outState.putSerializable(STATE_TAB, mainRouter.selectedTab)
        outState.putParcelable(STATE_NAVIGATION, navigationHandler.getCurrentState())
    }

    /**
     * Null when the activity was started without EXTRA_PARAMS.
     */
    private fun params(): MainParams? = intent?.getParcelableExtra(MainStarterImpl.EXTRA_PARAMS)

    /** Shows the tab's container (creating it on first use) and hides the others. */
    fun selectTab(tab: NavigationTab) {
        val fm = supportFragmentManager
        val current = currentFragment()
        val next = fm.findFragmentByTag(tab.name)
        // Selecting the already visible tab does nothing.
        if (current != null && current === next) return
        // Committed with commitNow, so currentFragment already sees the new tab when this method
        // returns.
        fm.beginTransaction().apply {
            // The first visit creates the container, tagged with the tab's enum name so later
            // lookups find it.
            if (next == null) add(R.id.mainContainer, TabContainerFragment.newInstance(tab), tab.name)
            else show(next)
            current?.let { hide(it) }
        }.commitNow()
        mainRouter.selectedTab = tab
        // Setting selectedItemId fires the item listener, which calls selectTab again and stops at
        // the same-tab check; the guard skips that extra round when the item already matches.
        if (bottomNavigation.selectedItemId != tab.itemResId) bottomNavigation.selectedItemId = tab.itemResId
    }

    /** The selected tab's container. */
    fun currentFragment(): TabContainerFragment? =
        supportFragmentManager.fragments.firstOrNull { it is TabContainerFragment && !it.isHidden } as? TabContainerFragment

    /** Runs the commands on the selected tab's stack. */
    fun sendCommands(commands: List<Command>) {
        // Commands are dropped when no tab container is visible.
        currentFragment()?.applyCommands(commands)
    }

    override fun executeGlobalNavigationAction(action: GlobalNavigationAction) {
        // Routes that are not a ScreenRoute are ignored.
        val route = action.route as? ScreenRoute ?: return
        selectTab(route.tab)
        // The tab is switched first so the route's commands land on that tab's stack; entries that
        // are not Commands are dropped.
        sendCommands(route.commands.filterIsInstance<Command>())
    }

    /** The selected tab's screen that shows its tab's actions (the agenda) asks the handler for them. */
    override fun checkTabNavigationActions() {
        (currentFragment()?.childFragmentManager?.findFragmentById(R.id.tabContainer) as? NavigationActionScreen)?.onRefreshRequested()
    }

    override fun checkDeepLinksAndNavigationActions(isAfterLogin: Boolean) {
        // This activity is passed to the presenter as the navigation target.
        presenter.requestGlobalNavigation(isAfterLogin, this)
    }

    override fun showReleaseNotesActivity() {
        startActivity(ReleaseNotesActivity.createIntent(this))
    }

    /**
     * Lock screen is started by the injected starter with this activity as context.
     */
    override fun showLockActivity() = lockStarter.start(this)

    override fun unlockContent() = Unit

    override fun shouldNavigateBack(): Boolean {
        // The first press after the toast opens a window: a press at 10000 ms followed by one at
        // 11500 returns true, while a second press at 12500 returns false and shows a new toast.
        val now = SystemClock.elapsedRealtime()
        if (now - lastBackPressTime < DOUBLE_BACK_INTERVAL) return true
        lastBackPressTime = now
        Toast.makeText(this, R.string.main_press_back_again, Toast.LENGTH_SHORT).show()
        return false
    }

    /**
     * Loading, keyboard and subscription calls have no effect on this screen.
     */
    override fun showLoading(loading: Boolean) = Unit
    /**
     * A throwable without a message shows an empty toast.
     */
    override fun showError(error: Throwable) = showError(error.message.orEmpty())
    override fun showError(message: String) = Toast.makeText(this, message, Toast.LENGTH_LONG).show()
    override fun showError(errorResId: Int) = showError(getString(errorResId))
    override fun showMessage(message: String) = Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    override fun showMessage(messageResId: Int) = showMessage(getString(messageResId))
    override fun hideKeyboard() = Unit
    override fun exit() = finish()
    override fun showSubscriptionIsRequired(action: com.ixmero.common.ui.mvp.BaseView.SubscriptionAction) = Unit
    override fun showOtherSideSubscriptionUnavailable() = Unit
    /**
     * Both callbacks run at once with this activity.
     */
    override fun withContext(function: (android.content.Context) -> Unit) = function(this)
    override fun withActivity(function: (android.app.Activity) -> Unit) = function(this)

    companion object {
        private const val STATE_TAB = "selected_tab"
        private const val STATE_NAVIGATION = "navigation_state"
        // Window in milliseconds for the second back press.
        private const val DOUBLE_BACK_INTERVAL = 2000L
    }

    /**
     * Ends the session: its socket closes, the user's preferences (but those kept on logout), their
     * database and the session's pending navigation go, then the launcher opens again, which sends a
     * signed-out user to login. As a Logout and ShowNotificationsInfo this activity also has the app
     * keep its socket connected while it is shown (ApplicationLifecycle).
     */
    override fun logout(isAuthError: Boolean) {
        lifecycleScope.launch {
            // The socket is stopped first, before any user data is cleared.
            AppCommon.instance.dependencies.wsConnector.get().stopService()
            AppCommon.instance.clearUserData(isLogout = true)
            // The database is cleared off the main thread, and the coroutine then continues in
            // lifecycleScope.
            withContext(Dispatchers.IO) { dbClear.clearDatabase() }
            // Each global action is marked finished without notifying listeners, and then the
            // handler state is reset to empty.
            GlobalActionType.entries.forEach { navigationHandler.actionFinished(it, notify = false) }
            navigationHandler.restoreState(NavigationHandlerState(null, emptyMap(), hashSetOf()))
            // If the package has no launch intent, nothing starts, but the task still closes
            // below.
            packageManager.getLaunchIntentForPackage(packageName)?.let(::startActivity)
            // Finishes this activity and every activity below it in the task that shares its
            // affinity.
            finishAffinity()
        }
    }

    /**
     * Notification lists are ignored on this screen.
     */
    override fun showNotifications(notifications: List<MessageForChat>) = Unit

    override fun showPushNotifications(pushNotification: List<Push>) = Unit
}
