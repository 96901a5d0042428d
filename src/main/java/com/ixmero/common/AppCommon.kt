package com.ixmero.common

import android.app.Application
import com.chibatching.kotpref.Kotpref
import com.ixmero.android.di.AppComponent
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import javax.inject.Inject
import timber.log.Timber

/**
 * Application base of the app: builds the Dagger graph (initDagger, overridden by the app), keeps
 * the activity lifecycle tracker and the one instance every module reaches through [instance].
 */
abstract class AppCommon : Application() {

    @Inject
    lateinit var dependencies: AppDependencies

    val applicationLifecycle: ApplicationLifecycle by lazy { ApplicationLifecycle(this) }

    open fun initDagger() {
    }

    override fun onCreate() {
        super.onCreate()
        instance = this
        // the preference objects (PrefUserInfo, …) read and write through it
        Kotpref.init(this)
        initDagger()
        registerActivityLifecycleCallbacks(applicationLifecycle)
    }

    /**
     * Runs each time the app comes to the foreground (afterLogin = false) and once a login
     * finishes (afterLogin = true).
     */
    open suspend fun handleAppStart(afterLogin: Boolean) {
        Timber.d("app start, after login: $afterLogin")
        if (afterLogin) applicationLifecycle.lockScreenRequired = false
    }

    /**
     * Drops what a previous user left: their options and request drafts, the state of their first
     * update (so the routing after a sign-in waits for that sign-in's own), and on logout the session
     * itself and a payment waiting to be sent. PrefNotCleanOnLogout is kept, as its name says.
     */
    open suspend fun clearUserData(isLogout: Boolean) {
        dependencies.firstUpdateInfoProvider.get().getFirstUpdateInProgressFlow().resetReplayCache()
        PrefRequest.clear()
        PrefUserOptions.clear()
        if (isLogout) {
            PrefUserInfo.clear()
            PrefDeferredTransaction.clear()
        }
    }

    /** A login has completed: the app starts as after login. */
    open suspend fun finishLogin() = handleAppStart(afterLogin = true)

    companion object {
        lateinit var instance: AppCommon
            private set

        /** The app graph, for classes it does not build (NotificationInteractorImpl, PushUpdatesWorker); set by initDagger. */
        lateinit var appComponent: AppComponent
    }
}
