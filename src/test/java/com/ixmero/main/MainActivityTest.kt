/*
 * Tests MainActivity under Robolectric with MainTestApp, which passes every activity and fragment
 * it is asked to inject to a lambda that openMain replaces before each launch. openMain wires a
 * MainPresenter, one Cicerone router, a holder for the per-tab Cicerones and per-tab root screens
 * built from NamedFragment. It then starts main through MainStarterImpl and builds the activity
 * from the intent that starter fired. Navigation decisions come from either
 * QueuedNavigationHandler or the app's NavigationHandlerImpl, whose feature navigates are
 * java.lang.reflect.Proxy objects. Screens are recognised by the name argument of the
 * NamedFragment at the top of each tab's container. The last test runs under AppApp instead, with
 * a CallsBackend and a seeded database.
 */
package com.ixmero.main

import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.room.Room
import androidx.work.Configuration
import androidx.work.WorkManager
import com.google.gson.JsonParser
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend
import com.ixmero.circles.relative.info.merge.RelativeInfoMergeFragment
import com.ixmero.data.entity.family.Family
import com.ixmero.data.entity.relation.Relation
import com.ixmero.data.entity.relative.Relative
import com.ixmero.db.AppDatabase
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.chibatching.kotpref.Kotpref
import com.github.terrakok.cicerone.Cicerone
import com.github.terrakok.cicerone.Forward
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.common.utils.SystemUtils
import com.ixmero.common.utils.caldav.CalDavUtils
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.params.EditProfileParams
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.sharedprefereces.PrefBranchIoLinking
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefUserInfo
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.circlesapi.navigation.usecase.RelativeInfoMergeInteractor
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.main.deeplink.DeepLinkParser
import com.ixmero.main.navigation.MainNavigateSubscriptions
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.Flow as MergeFlow
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor
import com.ixmero.requestsapi.navigation.RequestNavigate
import com.ixmero.requestsapi.navigation.params.RequestDetailsParams
import com.ixmero.main.navigation.routing.NavigationHandlerImpl
import com.ixmero.main.navigation.routing.RouteFactory
import com.ixmero.data.api.socket.FirstUpdateInfoProvider
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.activity.mvp.MainPresenter
import com.ixmero.main.navigation.NamedFragment
import com.ixmero.main.navigation.tabsnavigation.LocalCiceroneHolder
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.main.releasenotes.usecase.ReleaseNotesInteractorImpl
import com.ixmero.mainapi.ActionType
import com.ixmero.mainapi.GlobalActionType
import com.ixmero.mainapi.GlobalNavigationAction
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.mainapi.ScreenRoute
import com.ixmero.mainapi.TabNavigationAction
import com.ixmero.mainapi.navigation.MainParams
import com.ixmero.mainapi.navigation.NavigationHandlerState
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import com.ixmero.navigation.router.MainRouter
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import java.lang.reflect.Proxy
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** Application for the main screen tests: hands activities and fragments to [inject] as dagger-android would. */
class MainTestApp : Application(), HasAndroidInjector {
    /**
     * The default ignores injection. openMain sets it before each launch.
     */
    var inject: (Any) -> Unit = {}

    override fun onCreate() {
        super.onCreate()
        // Kotpref needs its context before PrefUserInfo and the other preference objects are read.
        Kotpref.init(this)
    }

    /**
     * Reads inject at call time, so the lambda set most recently by openMain is the one applied.
     */
    override fun androidInjector(): AndroidInjector<Any> = AndroidInjector { inject(it) }
}

/** Hands out one global action (the one a login or deep link queued), then nothing. */
private class QueuedNavigationHandler(var pending: GlobalNavigationAction?) : NavigationHandler {
    /**
     * Every action type passed to removeAction, checked by the global-action test.
     */
    val removed = mutableListOf<ActionType>()
    override fun addActions(actions: List<ActionType>) = Unit
    override fun removeAction(actionType: ActionType) { removed += actionType }
    /**
     * Gives no per-tab action, so tabs open on their roots unless a global action says otherwise.
     */
    override suspend fun requestTabNavigationAction(tab: NavigationTab): TabNavigationAction? = null
    override fun actionFinished(actionType: ActionType, notify: Boolean) = Unit
    override suspend fun awaitReady(): GlobalNavigationAction? = null
    override fun getCurrentState() = NavigationHandlerState(null, emptyMap(), hashSetOf())
    override fun restoreState(state: NavigationHandlerState) = Unit
    override fun addBlockedActions(actions: List<ActionType>) = Unit
    override fun observeState(): Flow<Unit> = emptyFlow()
    /**
     * Hands out pending only when isAfterLogin is true, but clears it on every call. A plain
     * launch therefore gets null and also drops the queued action, and a second call after login
     * gets null.
     */
    override suspend fun requestGlobalNavigation(isAfterLogin: Boolean, activity: Activity) =
        pending.takeIf { isAfterLogin }.also { pending = null }
}

@RunWith(RobolectricTestRunner::class)
@Config(application = MainTestApp::class)
class MainActivityTest {

    /**
     * Lazy, so the application is fetched inside a test, after Robolectric has created it.
     */
    private val app by lazy { ApplicationProvider.getApplicationContext<MainTestApp>() }

    /** Interfaces MainPresenter only notifies (push and notification clean-up): calls are accepted and ignored. */
    private inline fun <reified T> ignoring(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, _, _ -> null } as T

    /** Answers false/null to every call: no deferred transaction, no families or calendars. */
    private inline fun <reified T> empty(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType || m.name == "getCurrentAccount") false else null
        } as T

    /** The signed-in account's profile is not filled yet (registration just finished). */
    private val noFilledProfile = Proxy.newProxyInstance(AccountProvider::class.java.classLoader, arrayOf(AccountProvider::class.java)) { _, m, _ ->
        if (m.name == "getCurrentAccount") false else null
    } as AccountProvider

    /** The app's own handler and route factory; the circle and request features' navigates name their edit-profile and details screens. */
    private fun realHandler(): NavigationHandlerImpl {
        // Answers only editProfileScreen, with a fragment named "profile " plus its
        // completeProfileState, for example "profile FOR_REGISTER". Every other method returns
        // null.
        val circles = Proxy.newProxyInstance(CirclesNavigate::class.java.classLoader, arrayOf(CirclesNavigate::class.java)) { _, m, args ->
            if (m.name == "editProfileScreen") FragmentScreen("profile") { named("profile " + (args[0] as EditProfileParams).completeProfileState) } else null
        } as CirclesNavigate
        // Request details open as a fragment named "request " plus the uuid, for example "request
        // r1".
        val requests = Proxy.newProxyInstance(RequestNavigate::class.java.classLoader, arrayOf(RequestNavigate::class.java)) { _, m, args ->
            if (m.name == "requestDetailsScreen") FragmentScreen("request") { named("request " + (args[0] as RequestDetailsParams).requestUuid) } else null
        } as RequestNavigate
        // The same routes are passed to DeepLinkParser below, so deep links and global actions
        // build identical screens.
        val routes = RouteFactory(circles, empty(), empty(), empty(), empty(), empty(), empty(), requests, empty(), PrefUserInfo, empty())
        // A new PrefBranchIoLinking here reads whatever the invite test wrote through its own
        // instance before this call.
        return NavigationHandlerImpl(
            PrefBranchIoLinking(), noFilledProfile, routes, PrefUserInfo, empty(), empty(),
            CalDavUtils(app), PrefFirstActions, DeepLinkParser(routes), empty(),
        )
    }

    /**
     * shown() reads this "name" argument back to identify the screen.
     */
    private fun named(name: String) = NamedFragment().apply { arguments = Bundle().apply { putString("name", name) } }

    /** The merge interactors of the parenting-time and circles features: nothing waits to be merged unless a test says so. */
    private var parentDaysToMerge: List<ParentDaysTemplate> = emptyList()
    /**
     * Null by default, so createMergeParentDaysParams gives null and no merge screen opens.
     */
    private var mergeParams: ParentingTimeMergeParams? = null

    private fun subscriptions(): MainNavigateSubscriptions {
        val parentingTime = object : ParentingTimeMergeInteractor {
            // Reads parentDaysToMerge when called, not when built, so tests set it before
            // openMain.
            override suspend fun getParentDaysToMergeLive(): LiveData<List<ParentDaysTemplate>> = MutableLiveData(parentDaysToMerge)
            override suspend fun createMergeParentDaysParams(parentDaysTemplates: List<ParentDaysTemplate>) =
                MutableLiveData(mergeParams.takeIf { parentDaysTemplates.isNotEmpty() })
        }
        val relatives = object : RelativeInfoMergeInteractor {
            // Nothing from circles waits to be merged in these tests.
            override suspend fun mergeRelativeInfo(relativeInfoList: List<RelativeInfoMergeParams>) = null
            override suspend fun loadRelativeInfo(): LiveData<List<RelativeInfoMergeParams>> = MutableLiveData(emptyList())
        }
        // The merge screen is named "merge " plus the familyUuid, for example "merge fam-1" with
        // the params set in the merge test.
        val navigate = Proxy.newProxyInstance(ParentingTimeNavigate::class.java.classLoader, arrayOf(ParentingTimeNavigate::class.java)) { _, m, args ->
            if (m.name == "parentingTimeMergeScreen") FragmentScreen("merge") { named("merge " + (args[0] as ParentingTimeMergeParams).familyUuid) } else null
        } as ParentingTimeNavigate
        return MainNavigateSubscriptions(parentingTime, relatives, PrefUserInfo, navigate, empty())
    }

    private fun openMain(handler: NavigationHandler, flag: MainParams.FeatureFlag, deepLink: Bundle? = null): MainActivity {
        PrefNotCleanOnLogout.lastVersionReleaseNotesShown = 30000988
        // replay = 1 with false already emitted, so any collector gets false at once.
        val firstUpdate = MutableSharedFlow<Boolean>(replay = 1).apply { tryEmit(false) }
        val cicerone = Cicerone.create(MainRouter())
        val holder = LocalCiceroneHolder()
        // Each tab's root is a NamedFragment carrying the tab's enum name, for example "FEED" for
        // NavigationTab.FEED.
        val roots = NavigationTab.entries.associateWith { tab -> Provider { TabRootScreen.create(tab) { named(tab.name) } } }
        // Set before the launch, because injection happens while the activity and its tab
        // fragments are being created.
        app.inject = { target ->
            when (target) {
                is MainActivity -> {
                    // A Provider, so the presenter is only built when the activity asks for it,
                    // with this launch's handler.
                    target.presenterProvider = Provider {
                        MainPresenter(
                            app, handler, object : FirstUpdateInfoProvider { override fun getFirstUpdateInProgressFlow() = firstUpdate },
                            ReleaseNotesInteractorImpl(PrefNotCleanOnLogout, ResourceUtilsImpl(app), SystemUtils(app)),
                            ignoring(), ignoring(), ignoring(), SystemUtils(app),
                        )
                    }
                    // Router and navigator holder come from the same Cicerone, so commands sent to
                    // the router reach the navigator the activity sets.
                    target.mainRouter = cicerone.router
                    target.navigatorHolder = cicerone.getNavigatorHolder()
                    target.navigationHandler = handler
                    // A new subscriptions object per launch, so it sees the merge fields as they
                    // stand now.
                    target.mainNavigateSubscriptions = subscriptions()
                }
                is TabContainerFragment -> {
                    target.ciceroneHolder = holder
                    // Every tab container gets the same holder and the same root providers.
                    target.tabRootScreens = roots
                }
            }
        }
        // The app opens the main screen through its starter
        MainStarterImpl().start(app, MainParams(flag), deepLink)
        // The intent MainStarterImpl fired, carrying the feature flag and the deep link bundle.
        val intent = shadowOf(app).nextStartedActivity
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        // Runs the posted navigation, so the assertions see the screens it opened.
        ShadowLooper.idleMainLooper()
        return activity
    }

    private fun MainActivity.shown(tab: NavigationTab): String? {
        // Tab containers are found by a tag equal to the tab name, and the cast fails if the tab
        // was never added.
        val container = supportFragmentManager.findFragmentByTag(tab.name) as TabContainerFragment
        // null when the top of that tab is not a NamedFragment.
        return (container.childFragmentManager.findFragmentById(R.id.tabContainer) as? NamedFragment)?.name
    }

    @Test
    fun startsOnFeedWithFiveTabsEachKeepingItsOwnStack() {
        val activity = openMain(QueuedNavigationHandler(null), MainParams.FeatureFlag.SHOW_MAIN)
        val bottom = activity.findViewById<BottomNavigationView>(R.id.bottomNavigation)
        // The bottom menu has five items.
        assertEquals(5, bottom.menu.size())
        assertEquals(NavigationTab.FEED, activity.currentFragment()?.tab)
        assertEquals("FEED", activity.shown(NavigationTab.FEED))

        // Pushes "post" through the feed tab's own router, so only that tab's stack grows.
        activity.currentFragment()!!.getRouter().navigateTo(FragmentScreen("post") { named("post") })
        ShadowLooper.idleMainLooper()
        bottom.selectedItemId = NavigationTab.CHAT.itemResId
        ShadowLooper.idleMainLooper()
        assertEquals(NavigationTab.CHAT, activity.currentFragment()?.tab)
        assertEquals("CHAT", activity.shown(NavigationTab.CHAT))

        bottom.selectedItemId = NavigationTab.FEED.itemResId
        ShadowLooper.idleMainLooper()
        // Coming back to the feed still shows "post", because each tab keeps its own back stack.
        assertEquals("post", activity.shown(NavigationTab.FEED))
    }

    @Test
    fun aGlobalActionQueuedAtLoginOpensItsScreenInItsTabOnlyAfterLogin() {
        val route = ScreenRoute(NavigationTab.CIRCLE, listOf(Forward(FragmentScreen("invite") { named("invite") })))
        val action = GlobalNavigationAction(GlobalActionType.CONNECT_ON_INVITE, route)

        // A plain launch ignores the queued action and stays on the feed.
        val plain = openMain(QueuedNavigationHandler(action), MainParams.FeatureFlag.SHOW_MAIN)
        assertEquals(NavigationTab.FEED, plain.currentFragment()?.tab)

        // A new handler, because the one from the plain launch already dropped its action.
        val handler = QueuedNavigationHandler(action)
        val afterLogin = openMain(handler, MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)
        assertEquals(NavigationTab.CIRCLE, afterLogin.currentFragment()?.tab)
        assertEquals("invite", afterLogin.shown(NavigationTab.CIRCLE))
        // The action is removed exactly once after it is opened.
        assertEquals(listOf<ActionType>(GlobalActionType.CONNECT_ON_INVITE), handler.removed)
        assertTrue(afterLogin.findViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId == NavigationTab.CIRCLE.itemResId)
        assertFalse(afterLogin.isFinishing)
    }

    @Test
    fun afterRegistrationWithoutAProfileTheCircleTabOpensTheProfileToFill() {
        val plain = openMain(realHandler(), MainParams.FeatureFlag.SHOW_MAIN)
        assertEquals(NavigationTab.FEED, plain.currentFragment()?.tab)

        val afterLogin = openMain(realHandler(), MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)
        assertEquals(NavigationTab.CIRCLE, afterLogin.currentFragment()?.tab)
        // noFilledProfile answers false, so the handler opens the profile in its registration
        // state.
        assertEquals("profile FOR_REGISTER", afterLogin.shown(NavigationTab.CIRCLE))
    }

    @Test
    fun aDeepLinkOpensItsObjectOnItsTab() {
        // A deep link of type request-details with object uuid r1 opens "request r1" on top of the
        // feed tab.
        val link = Bundle().apply { putString("type", "request-details"); putString("object-uuid", "r1") }
        val activity = openMain(realHandler(), MainParams.FeatureFlag.SHOW_MAIN, link)
        assertEquals(NavigationTab.FEED, activity.currentFragment()?.tab)
        assertEquals("request r1", activity.shown(NavigationTab.FEED))
    }

    @Test
    fun anActiveInviteWinsOverRegistrationAndIsDroppedOnceTheInviteEnds() {
        // A separate instance from the one realHandler builds, and the test depends on both
        // reading the same stored values.
        val prefs = PrefBranchIoLinking().apply { invitationCode = "INV-1"; inviteActive = true }
        val handler = realHandler()
        val afterLogin = openMain(handler, MainParams.FeatureFlag.FIRST_LAUNCH_AFTER_LOGIN)
        // An active invite gives the invite state of the profile screen instead of the
        // registration state.
        assertEquals("profile FOR_INVITE", afterLogin.shown(NavigationTab.CIRCLE))
        // Still queued (on screen) until finished; once the invite ends the queued entry is pruned
        assertEquals(GlobalActionType.FILL_PROFILE_ON_INVITE, kotlinx.coroutines.runBlocking { handler.awaitReady() }?.actionType)
        // Once the invite ends, the queued invite action is no longer returned.
        prefs.inviteActive = false
        assertEquals(null, kotlinx.coroutines.runBlocking { handler.awaitReady() })
    }

    @Test
    fun anotherParentsScheduleToMergeOpensTheMergeScreenInTheCurrentTabOnlyWhenSignedIn() {
        parentDaysToMerge = listOf(ParentDaysTemplate("t1"))
        // Family uuid "fam-1", which the merge screen's name will carry.
        mergeParams = ParentingTimeMergeParams(emptyList(), emptyList(), emptyList(), null, RelationType.PARENT, MergeFlow.Child, "fam-1")

        // An empty token counts as signed out, so the feed shows its root.
        PrefUserInfo.accessToken = ""
        val signedOut = openMain(QueuedNavigationHandler(null), MainParams.FeatureFlag.SHOW_MAIN)
        assertEquals("FEED", signedOut.shown(NavigationTab.FEED))

        PrefUserInfo.accessToken = "token"
        val signedIn = openMain(QueuedNavigationHandler(null), MainParams.FeatureFlag.SHOW_MAIN)
        // With a token, the merge screen opens in the current tab, the feed.
        assertEquals("merge fam-1", signedIn.shown(NavigationTab.FEED))
    }

    /**
     * Overrides the class's application, so the app's real dependencies run against the
     * CallsBackend.
     */
    @Test
    @Config(application = AppApp::class)
    fun aMainScreenOpenedAgainInTheSameProcessOpensTheMergeScreenAgain() = CallsBackend().use { calls ->
        val context = ApplicationProvider.getApplicationContext<AppApp>()
        // WorkManager throws on a second initialise, hence the guard.
        if (!WorkManager.isInitialized()) WorkManager.initialize(context, Configuration.Builder().build())
        // Ann's child Mia in circle "fam"; Bob, a parent there, shares a school info about his copy of Mia
        val me = PrefUserInfo.accountUuid
        // Seeds circle "fam": Ann's relation and child Mia under her uuid, and Bob and his Mia B
        // under calls.bob.second.
        Room.databaseBuilder(context, AppDatabase::class.java, "appclose.db").build().apply {
            kotlinx.coroutines.runBlocking {
                familyDao.insertAll(listOf(Family("fam", accountUuid = me, name = "Home")))
                relationDao.insertAll(listOf(Relation("r1", accountUuid = me, familyUuid = "fam", relationType = RelationType.PARENT, deleted = false)))
                relativeDao.insertAll(listOf(Relative("kid-a", accountUuid = me, familyUuid = "fam", relationType = RelationType.CHILD, name = "Mia"),
                    Relative("bob-rel", accountUuid = calls.bob.second, familyUuid = "fam", relationType = RelationType.PARENT, name = "Bob"),
                    Relative("kid-b", accountUuid = calls.bob.second, familyUuid = "fam", relationType = RelationType.CHILD, name = "Mia B")))
            }
        }.close()
        PrefUserInfo.updatesSince = java.time.Instant.now().toString()
        // Pushes, under Ann's account uuid, a school info about kid-b, Bob's copy of Mia, through
        // the backend, which is what makes a merge screen due.
        calls.backend.push("relative_infos", "create", JsonParser.parseString("""{"uuid":"ri1","account_uuid":"$me","dependent_uuid":"kid-b",
            "dependent_type":"child","family_uuid":"fam","deleted":false,"category":"education","subcategory":"school","title":"Oak School","data":{"name":"Oak School"}}""").asJsonObject)
        // Opened twice in one process: the second launch must show the merge screen again.
        repeat(2) {
            val main = Robolectric.buildActivity(MainActivity::class.java, Intent(context, MainActivity::class.java)).setup()
            // Polls until the current tab's top fragment is the relative info merge screen.
            CallsBackend.until { main.get().currentFragment()?.childFragmentManager?.findFragmentById(R.id.tabContainer) is RelativeInfoMergeFragment }
            // Destroyed before the next round, so only one main activity is alive at a time.
            main.destroy()
        }
        // Stops the service behind wsConnector before the CallsBackend is closed at the end of
        // use.
        context.dependencies.wsConnector.get().stopService()
    }
}
