package com.ixmero.common.utils.update

import android.content.IntentSender
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.ixmero.common.R
import com.ixmero.common.utils.extensions.alert
import com.ixmero.data.model.exception.LogException
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.isSameDay
import com.ixmero.data.utils.datetime.toLocalDate
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import java.lang.ref.WeakReference
import javax.inject.Singleton
import kotlinx.coroutines.launch
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import timber.log.Timber

/**
 * Connects a Play Core AppUpdateManager to the most recently attached activity. Lifecycle
 * callbacks check for a flexible update and listen for install progress, then show dialogs to
 * install a downloaded update or retry a failed one.
 */
@Singleton
class AppUpdateDelegate(
    private val appUpdateManager: AppUpdateManager,
    private val prefNotCleanOnLogout: PrefNotCleanOnLogout
) : LifecycleObserver {

    companion object {
        /**
         * Passed to startUpdateFlowForResult. handleActivityResult claims only results that carry
         * this code.
         */
        private const val REQUEST_CODE_APP_UPDATE = 1214
    }

    /**
     * Held weakly so this singleton does not keep a finished activity alive. Each dialog and the
     * update flow return early once the activity is gone.
     */
    private var activityRef: WeakReference<AppCompatActivity>? = null
    /**
     * Set in onResume and cleared in onPause, so install events reach onInstallStateChanged only
     * while the activity is in the foreground.
     */
    private var installStateListener: InstallStateUpdatedListener? = null

    /**
     * Replaces any earlier activity reference. The new Observer receives callbacks from the
     * activity's current lifecycle state onward.
     */
    fun attachActivity(activity: AppCompatActivity) {
        activityRef = WeakReference(activity)
        activity.lifecycle.addObserver(Observer())
    }

    /**
     * Catches an update that finished downloading while no listener was registered, such as while
     * the activity was paused.
     */
    private fun checkIsDownloaded() {
        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                notifyUpdateIsReadyToInstall()
            }
        }
    }

    private fun checkUpdates(
        force: Boolean = false
    ) {
        // When force is false, the isUpdateDue throttle applies. The retry button in
        // notifyUpdateFailed passes true to skip it.
        if (!force && !isUpdateDue()) return

        appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Only flexible updates start here; an update that allows only other types is
                // ignored.
                startUpdateFlow(appUpdateInfo)
            }
        }
    }

    private fun completeUpdate() {
        appUpdateManager.completeUpdate()
    }

    /**
     * Returns true when the result belongs to the update flow so the caller can stop dispatching
     * it. Other result codes under this request code are still claimed but only ignored.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int): Boolean {
        if (requestCode == REQUEST_CODE_APP_UPDATE) {
            when (resultCode) {
                AppCompatActivity.RESULT_OK -> {
                    Timber.d("User accepted app update")
                }
                AppCompatActivity.RESULT_CANCELED -> {
                    Timber.d("User denied app update")
                }
                // RESULT_FIRST_USER is treated as a failed flow, so the user is offered a retry.
                AppCompatActivity.RESULT_FIRST_USER -> {
                    notifyUpdateFailed()
                    Timber.e(LogException("App update failed"))
                }
            }
            return true
        }
        return false
    }

    /**
     * Other statuses, such as downloading or installing, cause no action.
     */
    private fun onInstallStateChanged(state: InstallState) {
        when (state.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                notifyUpdateIsReadyToInstall()
            }
            InstallStatus.FAILED -> {
                notifyUpdateFailed()
            }
        }
    }

    private fun createInstallStateListener(): InstallStateUpdatedListener =
        InstallStateUpdatedListener {
            onInstallStateChanged(it)
        }

    // Due on first run, or on a later day once at least 8 hours have passed since the last prompt
    private fun isUpdateDue(): Boolean {
        // A stored value of 0 means no prompt was ever recorded, which alone makes the check
        // return true.
        val lastShown = prefNotCleanOnLogout.lastShownUpdateDialogTime
        val lastShownTime = Instant.ofEpochMilli(lastShown)
        val newDay = !isSameDay(
            lastShownTime.toLocalDate(),
            ThreeTenUtils.today()
        )
        // HOURS.between counts whole hours only. Example: the last prompt was at 23:00. At 07:30
        // the next day, 8 whole hours have passed and it is a new day, so the check is due. At
        // 06:00, only 7 hours have passed, so it is not due.
        val oldEnough = ChronoUnit.HOURS.between(lastShownTime, Instant.now()) >= 8

        return lastShown == 0L || (newDay && oldEnough)
    }

    private fun notifyUpdateFailed() {
        // Skips the dialog when the activity has been collected.
        val activity = activityRef?.get() ?: return

        activity.alert(
            R.string.app_update_failed,
            R.string.app_update
        ) {
            this.positiveButton(R.string.ok) {
                // Forces a fresh check so the flow can start again without waiting for the
                // throttle.
                checkUpdates(true)
            }

            this.negativeButton(R.string.cancel) {
                // skip
            }
        }?.show()
    }

    private fun notifyUpdateIsReadyToInstall() {
        val activity = activityRef?.get() ?: return

        activity.alert(
            R.string.app_update_downloaded,
            R.string.app_update
        ) {
            this.positiveButton(R.string.ok) {
                // Asks Play Core to install the downloaded update.
                completeUpdate()
            }

            this.negativeButton(R.string.cancel) {
                // skip
            }
        }?.show()
    }

    private fun startUpdateFlow(appUpdateInfo: AppUpdateInfo) {
        // Returns before launching the flow if the activity no longer exists.
        activityRef?.get() ?: return

        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                activityRef!!.get()!!,
                REQUEST_CODE_APP_UPDATE
            )
            // The timestamp is stored only after the launch succeeds, so a launch that throws does
            // not delay the next check.
            prefNotCleanOnLogout.lastShownUpdateDialogTime = Instant.now().toEpochMilli()
        } catch (e: IntentSender.SendIntentException) {
            Timber.e(e)
        }
    }

    inner class Observer : DefaultLifecycleObserver {

        override fun onStart(owner: LifecycleOwner) {
            super.onStart(owner)
            // Runs the throttled update check on each start of the activity, from the background
            // scope.
            backgroundScope().launch {
                checkUpdates()
            }
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
            // Creates a fresh listener on every resume and registers it, so download progress
            // reaches onInstallStateChanged.
            this@AppUpdateDelegate.installStateListener = createInstallStateListener()
            appUpdateManager.registerListener(installStateListener!!)

            checkIsDownloaded()
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            // Pairs with the registration in onResume, so listeners do not pile up across resumes.
            installStateListener
                ?.let { appUpdateManager.unregisterListener(it) }
            installStateListener = null
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // Removes this observer from the lifecycle of the activity currently referenced.
            activityRef?.get()?.lifecycle?.removeObserver(this)
        }
    }
}
