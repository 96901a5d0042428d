/*
 * Tracks each activity's lifecycle state to tell when no activity is visible, and then stops the
 * WebSocket service and sets the lock-screen flag. Starting an activity starts the service when
 * that activity implements both Logout and ShowNotificationsInfo, and cancels all pending delayed
 * work. While ignoreLifecycle is set, the stop and the flag are deferred by 30 s and 60 s and
 * checked again.
 */
package com.ixmero.common

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import com.ixmero.data.api.socket.WsConnector
import com.ixmero.data.commoninterfaces.Logout
import com.ixmero.data.commoninterfaces.ShowNotificationsInfo
import com.ixmero.data.utils.coroutineExceptionHandler
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ApplicationLifecycle(
  private val application: AppCommon
) : Application.ActivityLifecycleCallbacks {

  /**
   * SupervisorJob keeps one failed coroutine from cancelling the others, and cancelChildren in
   * onActivityStarted clears pending work while the scope stays usable.
   */
  private val scope: CoroutineScope = CoroutineScope(Dispatchers.Default + SupervisorJob() + coroutineExceptionHandler())
  var dialogFragment: DialogFragment? = null

  /**
   * Keyed by activity hashCode, and concurrent because coroutines on Dispatchers.Default read it
   * while main-thread callbacks write it; destroyed activities stay in the map as DESTROYED.
   */
  private var activityStates: MutableMap<Int, Lifecycle.State> = ConcurrentHashMap()

  fun disconnectFromWs() {
    if (ignoreLifecycle) return scheduleWsDisconnect()
    application.dependencies.wsConnector.get().stopService()
  }

  /**
   * Only STARTED or RESUMED count as visible, and a paused activity is stored as STARTED, so it
   * still counts.
   */
  fun hasVisibleActivity() = activityStates.containsValue(Lifecycle.State.STARTED) || activityStates.containsValue(Lifecycle.State.RESUMED)

  private fun checkLockScreen() {
    if (ignoreLifecycle) return scheduleLockScreen()
    lockScreenRequired = true
    Timber.d("show lock screen flag")
  }

  @Volatile
  var lockScreenRequired = true

  // While set, WS disconnect and the lock screen flag are delayed instead of applied immediately
  var ignoreLifecycle = false

  private fun scheduleWsDisconnect() {
    scope.launch {
      Timber.d("start delay to disconnect from WS")
      delay(30_000L)
      if (!hasVisibleActivity()) {
        application.dependencies.wsConnector.get().stopService()
      }
    }
  }

  private fun scheduleLockScreen() {
    scope.launch {
      Timber.d("start delay to show lock screen")
      delay(60_000L)
      if (!hasVisibleActivity()) {
        lockScreenRequired = true
        Timber.d("show lock screen flag")
      }
    }
  }

  /**
   * Sets the flag on the shared AppCommon instance before running action. Only
   * ActivityNotFoundException clears it again; in every other case it stays set until the next
   * onActivityStarted.
   */
  fun runIgnoringLifecycle(action: () -> Unit) {
    try {
      AppCommon.instance.applicationLifecycle.ignoreLifecycle = true
      action()
    } catch (e: ActivityNotFoundException) {
      AppCommon.instance.applicationLifecycle.ignoreLifecycle = false
      throw e
    }
  }

  override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    activityStates[activity.hashCode()] = Lifecycle.State.CREATED
  }

  override fun onActivityDestroyed(activity: Activity) {
    activityStates[activity.hashCode()] = Lifecycle.State.DESTROYED
  }

  override fun onActivityPaused(activity: Activity) {
    activityStates[activity.hashCode()] = Lifecycle.State.STARTED
  }

  override fun onActivityResumed(activity: Activity) {
    activityStates[activity.hashCode()] = Lifecycle.State.RESUMED
  }

  override fun onActivityStarted(activity: Activity) {
    activityStates[activity.hashCode()] = Lifecycle.State.STARTED
    if (activity is Logout && activity is ShowNotificationsInfo) {
      application.dependencies.wsConnector.get().startService(activity, activity)
    }
    Timber.d("stop delay to disconnect from WS")
    // An activity is visible again, so every pending delayed disconnect, lock-screen check and
    // stop check in the scope is cancelled.
    scope.coroutineContext.cancelChildren()
    ignoreLifecycle = false
  }

  override fun onActivityStopped(activity: Activity) {
    activityStates[activity.hashCode()] = Lifecycle.State.CREATED
    // The 100 ms delay lets another activity reach STARTED before the app counts as hidden; if one
    // starts first, onActivityStarted cancels this check.
    scope.launch {
      delay(100L)
      if (!hasVisibleActivity()) {
        disconnectFromWs()
        checkLockScreen()
      }
    }
  }

  override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
  }
}
