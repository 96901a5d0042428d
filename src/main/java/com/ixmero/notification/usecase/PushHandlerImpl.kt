/*
 * Saves pushes fetched from the API, decides which of them to show, acknowledges them to the
 * server in batches, and schedules a recurring PushUpdatesWorker job. handleNotifications runs on
 * the IO dispatcher: it separates pushes already stored from new ones, marks each new push SHOWN
 * or IGNORED, saves everything, then calls sendAcks. sendAcks marks each successfully posted batch
 * ackSent in the provider. clearNotifications only talks to WorkManager and is independent of that
 * path.
 */
package com.ixmero.notification.usecase

import android.content.Context
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import com.ixmero.data.api.ApiPushService
import com.ixmero.data.api.responses.push.Action
import com.ixmero.data.db.push.PushProvider
import com.ixmero.data.entity.push.Push
import com.ixmero.data.entity.push.PushSource
import com.ixmero.data.entity.push.PushStatus
import com.ixmero.data.usecase.PushHandler
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.notification.service.PushUpdatesWorker
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.withContext
import timber.log.Timber
import javax.inject.Inject

class PushHandlerImpl @Inject constructor(
    private val context: Context,
    private val pushProvider: PushProvider,
    private val apiPushService: ApiPushService,
) : PushHandler {

    override fun clearNotifications() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Runs every 20 minutes within a 10 minute flex window at the end of each period, starts
        // after 15 minutes, and runs only while a network connection exists.
        val acknowledgeRequest = PeriodicWorkRequest.Builder(
            PushUpdatesWorker::class.java,
            20,
            TimeUnit.MINUTES,
            10,
            TimeUnit.MINUTES
        )
            .setInitialDelay(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .build()

        // With REPLACE under one fixed name, each call cancels the pending job and restarts the 15
        // minute delay, so at most one such job is scheduled.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            REQUEST_PUSH_UPDATE,
            ExistingPeriodicWorkPolicy.REPLACE,
            acknowledgeRequest
        )
    }

    override suspend fun handleNotifications(pushesFromApi: List<Push>, isFromUpdates: Boolean) : List<Push> {
        return withContext(ioDispatcher()) {
            try {
                val uuidsToDelete = pushesFromApi.map { it.uuid }
                // Deleting first shows which pushes were already stored: if the API sends A, B and
                // C and only B is stored, deleted holds B and newPushes holds A and C.
                val deleted = pushProvider.deleteByUuids(uuidsToDelete)
                val deletedUuids = deleted.map { it.uuid }
                val newPushes = pushesFromApi.filter { !deletedUuids.contains(it.uuid) }

                // Pushes received from updates are only shown for schedule actions
                val notificationsToShow = if (isFromUpdates) {
                    newPushes.filter {
                        listOf(
                            Action.ACTION_SCHEDULE_APPLY,
                            Action.ACTION_SCHEDULE_APPLY_PARTIALLY,
                            Action.ACTION_SCHEDULE_DECLINE
                        ).map { action -> action.toString() }.contains(it.category)
                    }

                } else {
                    newPushes
                }

                val savedPushes = newPushes.map {
                    // This compares whole Push values. In that example, from updates with only A
                    // in a schedule category, A is saved SHOWN and C IGNORED.
                    if (notificationsToShow.contains(it)) {
                        it.copy(status = PushStatus.SHOWN, source = PushSource.API)
                    } else {
                        it.copy(status = PushStatus.IGNORED, source = PushSource.API)
                    }

                }
                pushProvider.insertAll(deleted + savedPushes)

                // Deleted pushes are stored again above; sendAcks re-inserts what it acks with
                // ackSent set.
                sendAcks(deleted + savedPushes, isFromUpdates)

                Timber.e("Notifications to show ${notificationsToShow.size} is from updates $isFromUpdates")

                notificationsToShow
            } catch (error: Throwable) {
                Timber.e(error)
                emptyList()
            }
        }
    }

    private suspend fun sendAcks(pushesFromApi: List<Push>, isFromUpdates: Boolean) {
        val list : List<Push> = pushesFromApi + pushProvider.getAll()

         // distinctBy keeps the first item for each uuid, so the passed versions win over stored
         // copies of the same push.
         val toAck = list.distinctBy {
             it.uuid
         }

        Timber.e("Pushes to send ack ${toAck.size} is from updates $isFromUpdates")

        // With 250 pushes this posts three batches of 100, 100 and 50. A failing batch is logged
        // and keeps its earlier ackSent value, and later batches still run.
        toAck.chunked(100).forEach { items ->
            try {
                if (items.isNotEmpty()) {
                    apiPushService.postNotificationsShown(items)
                    pushProvider.insertAll(items.map {
                        it.copy(ackSent = true)
                    })
                }
            } catch (error: Throwable) {
                Timber.e(error)
            }
        }
    }

    companion object {
        private const val REQUEST_PUSH_UPDATE = "REQUEST_PUSH_UPDATE"
    }
}
