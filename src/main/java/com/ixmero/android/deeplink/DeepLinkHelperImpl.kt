/*
 * Builds the PendingIntents that open the app from outside: a view intent carrying a URI, a
 * reminder screen, and a launcher intent carrying a type and object id as extras. The view and
 * launcher intents both target InternalDeepLinkActivity through createDeepLinkIntent, and that
 * activity decides where to go when the intent is used. The reminder opens ReminderActivity
 * directly. Each result is wrapped by TaskStackBuilder with the flags from pendingIntentFlags().
 */
package com.ixmero.android.deeplink

import android.app.PendingIntent
import android.app.TaskStackBuilder
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixmero.common.utils.pendingIntentFlags
import com.ixmero.events.reminders.activity.ReminderActivity
import com.ixmero.eventsapi.navigation.params.ReminderAlarmParams
import com.ixmero.navigation.deeplink.DeepLinkHelper
import org.threeten.bp.Instant
import javax.inject.Inject

class DeepLinkHelperImpl @Inject constructor(
    val context: Context
) : DeepLinkHelper {

    /**
     * All view intents share request code 0. Distinct URIs still give distinct PendingIntents,
     * because the intent data takes part in PendingIntent matching.
     */
    override fun createViewIntent(uri: Uri): PendingIntent =
        TaskStackBuilder.create(context)
            .addNextIntent(createDeepLinkIntent(uri))
            .getPendingIntent(0, pendingIntentFlags())

    /**
     * addNextIntentWithParentStack places the manifest-declared parents of ReminderActivity
     * beneath it, so Back returns into the app.
     */
    override fun createReminderIntent(title: String, text: String, date: Instant): PendingIntent =
        TaskStackBuilder.create(context)
            .addNextIntentWithParentStack(
                ReminderActivity.createIntent(
                    context,
                    ReminderAlarmParams(title, text, date)
                )
            )
            .getPendingIntent(0, pendingIntentFlags())

    /**
     * No URI is attached, so InternalDeepLinkActivity gets no data to dispatch; it acts on the type
     * extra. Each object has its own request code, so one object's tap does not take another's extras.
     */
    override fun createLauncherIntent(type: String?, objectUuid: String?): PendingIntent {
        // Calling hashCode() on a null String? yields 0, so a null objectUuid gets request code 0,
        // the same code the view intents use.
        return TaskStackBuilder.create(context)
            .addNextIntent(createDeepLinkIntent(null).putExtra("type", type).putExtra("object-uuid", objectUuid))
            .getPendingIntent(objectUuid.hashCode(), pendingIntentFlags())
    }

    fun createDeepLinkIntent(uri: Uri?): Intent =
        InternalDeepLinkActivity.createIntent(context).also {
            it.action = Intent.ACTION_VIEW

            // A null uri leaves data unset, which sends InternalDeepLinkActivity down its
            // typed-link path even when the type extra is empty.
            uri?.let { deepLinkUri -> it.data = deepLinkUri }
        }
}
