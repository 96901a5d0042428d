/*
 * Fetches pending push notifications from the server in a WorkManager coroutine job and shows each
 * one as a system notification. Dependencies come from AppCommon.appComponent when the worker is
 * built. doWork passes the fetched list through PushHandler, converts each handled item back to a
 * PushDataResponse, and shows it on the main thread.
 */
package com.ixmero.notification.service

import android.app.ActivityManager
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.ixmero.common.AppCommon
import com.ixmero.data.api.ApiPushService
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.data.entity.push.from
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.usecase.PushHandler
import com.ixmero.data.utils.backgroundDispatcher
import com.ixmero.data.utils.coroutineErrorHandler
import com.ixmero.notificationapi.service.PushFactory
import com.ixmero.notificationapi.usecase.NotificationInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

class PushUpdatesWorker constructor(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val pushService: ApiPushService
    private val userPrefs: PrefUserInfo
    private val pushHandler: PushHandler
    private val notificationInteractor: NotificationInteractor
    private val pushFactory: PushFactory

    /**
     * Each provider's get() runs once per worker instance, so AppCommon.appComponent must already
     * be set up when WorkManager builds this worker.
     */
    init {
        pushService = AppCommon.appComponent.apiPushService().get()
        userPrefs = AppCommon.appComponent.prefUserInfo().get()
        pushHandler = AppCommon.appComponent.pushHandler().get()
        notificationInteractor = AppCommon.appComponent.notificationInteractor().get()
        pushFactory = AppCommon.appComponent.pushFactory().get()
    }

    override suspend fun doWork() = withContext(backgroundDispatcher() + coroutineErrorHandler()) {
        // Nothing to fetch while push updates are turned off
        if (userPrefs.isPushUpdatesDisabled() || applicationContext.getSystemService(ActivityManager::class.java).isBackgroundRestricted) {
            // Also returns early when the system restricts this app's background work
            // (ActivityManager.isBackgroundRestricted). Returning success here means WorkManager
            // does not retry this run.
            return@withContext ListenableWorker.Result.success()
        }

        // Every path, including a failed fetch, returns the same Result.success(), so WorkManager sees
        // no difference between an error and a normal run.
        try {
            val response = pushService.getPushNotifications()
            val handledPushes = pushHandler.handleNotifications(response.pushNotifications, false)

            // Notifications are shown one after another on the main dispatcher, in the order
            // PushHandler returned them.
            withContext(Dispatchers.Main){
                handledPushes.forEach {
                    showNotification(it.from())
                }
            }
        } catch (ex: Throwable) {
            Timber.e(ex)
        }

        return@withContext ListenableWorker.Result.success()
    }

    /**
     * Catches errors for each notification on its own, so one push that fails to build or show is
     * logged and the rest in the loop still appear.
     */
    private suspend fun showNotification(pushData: PushDataResponse) {
        try {
            val notificationData = pushFactory.createData(pushData)
            notificationInteractor.showNotification(notificationData)
        } catch (ex: Throwable) {
            Timber.e(ex)
        }
    }
}
