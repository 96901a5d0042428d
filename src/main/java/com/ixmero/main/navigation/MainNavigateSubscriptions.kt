/*
 * Watches two live streams of pending merge data while the user has an access token, and opens the
 * matching merge screen when an interactor turns that data into screen params. subscribeUpdates
 * observes fresh LiveData from each interactor, with the activity as owner. Each non-null emission
 * launches a coroutine in the shared scope that observes the derived params, checks the tabs' back
 * stacks, then sends a Forward command through the activity. The scope and both LiveData fields
 * are shared across calls until dispose cancels the scope and detaches the observers.
 */
package com.ixmero.main.navigation

import androidx.lifecycle.LiveData
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.circlesapi.navigation.interfaces.RelativeInfoMergeFragmentScreen
import com.ixmero.circlesapi.navigation.params.RelativeInfoMergeParams
import com.ixmero.circlesapi.navigation.usecase.RelativeInfoMergeInteractor
import com.ixmero.common.utils.extensions.observeOnce
import com.ixmero.data.entity.parentdays.ParentDaysTemplate
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.exceptionHandler
import com.ixmero.main.activity.MainActivity
import com.ixmero.main.navigation.tabsnavigation.TabContainerFragment
import com.ixmero.navigation.NavigationTab
import com.ixmero.parentingtimeapi.interfaces.ParentTimeMergeFragmentScreen
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.parentingtimeapi.navigation.params.ParentingTimeMergeParams
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor
import com.github.terrakok.cicerone.Forward
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/** One per MainActivity (unscoped): dispose ends it with its activity, and the next MainActivity gets a new one. */
class MainNavigateSubscriptions @Inject constructor(
    private val parentingTimeMergeInteractor: ParentingTimeMergeInteractor,
    private val relativeInfoMergeInteractor: RelativeInfoMergeInteractor,
    private val prefUserInfo: PrefUserInfo,
    private val parentingTimeNavigate: ParentingTimeNavigate,
    private val circlesNavigate: CirclesNavigate
) {

    private var job: Job? = null
    /**
     * Keeps the LiveData instance currently observed, so a repeat subscribe or dispose can remove
     * observers from that same instance.
     */
    private var relativeInfoUpdates: LiveData<List<RelativeInfoMergeParams>>? = null
    private var parentingTimeUpdates: LiveData<List<ParentDaysTemplate>>? = null

    private val supervisorJob = SupervisorJob()
    /**
     * Main dispatcher because LiveData.observe and removeObservers must run on the main thread;
     * the supervisor keeps one failed launch from cancelling the others, and the handler receives
     * uncaught failures.
     */
    private val scope = CoroutineScope(Dispatchers.Main + supervisorJob + exceptionHandler())

    private fun onParentingTimeMerged(
        activity: MainActivity,
        mergeParams: List<ParentDaysTemplate>?
    ) {
        // A null emission from the live source is ignored and starts no work.
        mergeParams ?: return

        scope.launch {
            // A null LiveData from the interactor skips observing entirely through the safe call.
            parentingTimeMergeInteractor.createMergeParentDaysParams(mergeParams)?.observeOnce(activity) {
                if (it == null) return@observeOnce
                // Forwards only when the check returns true. For example, a tab whose back stack
                // holds an entry named ParentTimeMergeFragmentScreen makes it false, so the screen
                // is not pushed a second time.
                if (hasMergeScreenInBackStack(activity = activity, searchPredicate = { backStackName ->
                        backStackName == ParentTimeMergeFragmentScreen::class.java.simpleName
                    })) {
                    forwardParentingTimeMerge(activity = activity, params = it)
                }
            }
        }
    }

    private fun onRelativeInfoMerged(
        activity: MainActivity,
        mergeParams: List<RelativeInfoMergeParams>?
    ) {

        mergeParams ?: return

        scope.launch {
            // Mirrors the parenting-time path: null LiveData or null params stop here, and the
            // check uses the relative-info screen's simple class name.
            relativeInfoMergeInteractor.mergeRelativeInfo(mergeParams)?.observeOnce(activity) {
                if (it == null) return@observeOnce
                if (hasMergeScreenInBackStack(activity = activity, searchPredicate = { backStackName ->
                        backStackName == RelativeInfoMergeFragmentScreen::class.java.simpleName
                    })) {
                    forwardRelativeInfoMerge(activity = activity, params = it)
                }
            }
        }
    }


    // True when the user has a token and no back stack entry of any tab matches searchPredicate.
    private fun hasMergeScreenInBackStack(
        activity: MainActivity,
        searchPredicate: ((String) -> Boolean)
    ): Boolean {
        // Each tab's container, tagged by its tab's name (a tab not opened yet has none); a screen forwarded a moment
        // ago joins its back stack once its pending transaction runs.
        val fragmentManagers = NavigationTab.entries.mapNotNull {
            (activity.supportFragmentManager.findFragmentByTag(it.name) as? TabContainerFragment)?.childFragmentManager
                ?.apply { executePendingTransactions() }
        }

        // This test uses isNotBlank, while subscribeUpdates only rejects an empty token. An entry
        // without a name is compared as an empty string, which never equals a class simple name.
        return prefUserInfo.accessToken().isNotBlank() &&
                fragmentManagers.none { fragmentManager ->
                    (0 until fragmentManager.backStackEntryCount).any { i ->
                        searchPredicate.invoke(fragmentManager.getBackStackEntryAt(i).name ?: "")
                    }
                }
    }

    private fun forwardParentingTimeMerge(
        activity: MainActivity,
        params: ParentingTimeMergeParams
    ) {
        // Cicerone's Forward pushes the screen on top of the current chain; delivery is up to the
        // activity's sendCommands.
        activity.sendCommands(
            commands = listOf(
                Forward(parentingTimeNavigate.parentingTimeMergeScreen(params))
            )
        )
    }

    private fun forwardRelativeInfoMerge(activity: MainActivity, params: RelativeInfoMergeParams) {
        activity.sendCommands(
            commands = listOf(
                Forward(circlesNavigate.relativeInfoMergeScreen(params = params))
            )
        )
    }

    private suspend fun subscribeToMergeParentingTimeUpdates(activity: MainActivity) {
        // Detaching the previous instance first means a repeated subscribe leaves only one live
        // observer, instead of two sources each triggering a merge.
        parentingTimeUpdates?.removeObservers(activity)
        parentingTimeUpdates = parentingTimeMergeInteractor.getParentDaysToMergeLive()
        parentingTimeUpdates?.observe(activity) { mergeParams ->
            onParentingTimeMerged(activity = activity, mergeParams = mergeParams)
        }
    }

    private suspend fun subscribeToMergeRelativeInfoUpdates(activity: MainActivity) {
        // Same swap as for parenting time, so each call to subscribeUpdates replaces, rather than
        // adds to, the relative-info observer.
        relativeInfoUpdates?.removeObservers(activity)
        relativeInfoUpdates = relativeInfoMergeInteractor.loadRelativeInfo()
        relativeInfoUpdates?.observe(activity) { mergeParams ->
            onRelativeInfoMerged(activity = activity, mergeParams = mergeParams)
        }
    }

    fun subscribeUpdates(activity: MainActivity) {
        // Without a token nothing is observed; a later call after sign-in is needed to start the
        // streams.
        if (prefUserInfo.accessToken().isEmpty()) return

        scope.launch {
            // Both run in one coroutine in this order, so the relative-info subscription starts
            // only after the parenting-time one returns.
            subscribeToMergeParentingTimeUpdates(activity)
            subscribeToMergeRelativeInfoUpdates(activity)
        }
    }

    fun dispose(activity: MainActivity) {
        // This cancels supervisorJob itself: the scope ends with the activity it served.
        scope.coroutineContext.cancel()
        // Removes every observer owned by this activity on each LiveData, not only the ones added
        // here.
        relativeInfoUpdates?.removeObservers(activity)
        parentingTimeUpdates?.removeObservers(activity)
        job?.cancel()
    }
}
