package com.ixmero.main.activity.mvp

import com.ixmero.common.AppCommon
import com.ixmero.data.sharedprefereces.PrefUserOptions
import android.app.Activity
import android.content.Context
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.SystemUtils
import com.ixmero.data.api.socket.FirstUpdateInfoProvider
import com.ixmero.data.usecase.PushHandler
import com.ixmero.mainapi.NavigationHandler
import com.ixmero.mainapi.usecase.ReleaseNotesInteractor
import com.ixmero.notificationapi.service.PushFactory
import com.ixmero.notificationapi.usecase.NotificationInteractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import moxy.InjectViewState
import javax.inject.Inject

/**
 * Main screen: sets up notifications and the push poll, offers the release notes, and hands the
 * navigation handler's global and tab actions to the view once the first update is in.
 */
@InjectViewState
class MainPresenter @Inject constructor(
    private val context: Context,
    private val navigationHandler: NavigationHandler,
    private val firstUpdateInfoProvider: FirstUpdateInfoProvider,
    private val releaseNotesInteractor: ReleaseNotesInteractor,
    private val pushHandler: PushHandler,
    private val notificationInteractor: NotificationInteractor,
    private val pushFactory: PushFactory,
    private val systemUtils: SystemUtils,
) : BasePresenter<MainView>() {

    var isAfterLogin = false

    override fun onFirstViewAttach() {
        // Creates the notification channels, then (re)schedules the periodic push poll
        notificationInteractor.dismissAll()
        pushHandler.clearNotifications()

        if (releaseNotesInteractor.hasNewReleaseNotes()) {
            viewState.showReleaseNotesActivity()
        }

        scope.launch {
            // Routes open only when the first update after start has finished
            firstUpdateInfoProvider.getFirstUpdateInProgressFlow().first { inProgress -> !inProgress }
            viewState.checkDeepLinksAndNavigationActions(isAfterLogin)
            viewState.checkTabNavigationActions()
        }

        scope.launch {
            navigationHandler.observeState().collect {
                viewState.checkDeepLinksAndNavigationActions(false)
                viewState.checkTabNavigationActions()
            }
        }
    }

    /** Back in the app after it was left (or at its start): a kept PIN must be entered first. */
    fun checkLock() {
        if (PrefUserOptions.hasPin() && (context.applicationContext as? AppCommon)?.applicationLifecycle?.lockScreenRequired == true) {
            viewState.showLockActivity()
        }
    }

    /** Asks the handler for the next global action and has the view run it. */
    fun requestGlobalNavigation(isAfterLogin: Boolean, activity: Activity) {
        scope.launch {
            navigationHandler.requestGlobalNavigation(isAfterLogin, activity)?.let { action ->
                navigationHandler.removeAction(action.actionType)
                viewState.executeGlobalNavigationAction(action)
            }
        }
    }
}
