/*
 * Handles the alarm that ReminderUtilsImpl sets for a request, whose intent carries the request
 * uuid. It keeps the broadcast alive with goAsync, looks the request up on the IO dispatcher, and
 * posts a notification that opens the launcher only while the request is still APPROVED.
 */
package com.ixmero.events.reminders.receivers

import android.content.Context
import android.content.Intent
import com.ixmero.data.db.request.RequestProvider
import com.ixmero.data.entity.request.RequestState
import com.ixmero.events.R
import com.ixmero.events.reminders.ReminderUtilsImpl
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.notificationapi.usecase.NotificationInteractor
import dagger.android.DaggerBroadcastReceiver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Fired at the date of an approved invoice or reimbursement: reminds to pay it, unless it was paid
 * (or otherwise settled) meanwhile.
 */
class PaymentReminderReceiver : DaggerBroadcastReceiver() {

    @Inject
    lateinit var requestProvider: RequestProvider

    @Inject
    lateinit var notificationInteractor: NotificationInteractor

    @Inject
    lateinit var deepLinkHelper: DeepLinkHelper

    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        // Without the uuid extra, the broadcast returns before goAsync, so there is nothing to
        // finish.
        val requestUuid = intent.getStringExtra(ReminderUtilsImpl.EXTRA_REQUEST_UUID) ?: return
        val pending = goAsync()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                val request = requestProvider.findByUuid(requestUuid)
                    ?.takeIf { it.state == RequestState.APPROVED } ?: return@launch
                notificationInteractor.showNotification(
                    NotificationInteractor.Data(
                        text = context.getString(R.string.payment_reminder_text, request.title.orEmpty()),
                        pendingIntent = deepLinkHelper.createLauncherIntent(),
                        notificationId = requestUuid.hashCode(),
                        notificationGroupId = GROUP_ID
                    )
                )
            } finally {
                // Runs on success, early return and exception alike, ending the goAsync window.
                pending.finish()
            }
        }
    }

    companion object {
        private const val GROUP_ID = "payment_reminders"
    }
}
