/*
 * Builds and posts the app's notifications: messages that pass the quiet-mode and blocked-group
 * checks, an inbox summary for grouped non-conversation messages, and custom-layout notifications
 * for incoming, ongoing and action calls. showNotification picks priority and channel from the
 * sound flag and hands building to the conversation or common helper. It then adds colour, sound,
 * the auto-cancel flag and the launcher badge, posts the notification, and may post a group
 * summary through postInboxSummary. The groupIds list is shared: updateGroup and cancelGroup edit
 * it, and showNotification reads it to drop notifications of listed groups. Every builder posts to
 * a channel id read from string resources, and dismissAll registers channels under those same ids.
 */
package com.ixmero.notification.usecase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.app.PendingIntent
import android.content.Context
import android.media.RingtoneManager
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.N
import android.os.Build.VERSION_CODES.S
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationCompat.CATEGORY_CALL
import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle
import androidx.core.app.NotificationCompat.EXTRA_TEXT
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import androidx.core.app.NotificationCompat.PRIORITY_HIGH
import androidx.core.app.NotificationCompat.PRIORITY_MAX
import androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.ixmero.calls_api.CallsApi
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.common.AppCommon
import com.ixmero.data.calls.CallPushData
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.extensions.isNotNullOrBlank
import com.ixmero.data.utils.ioDispatcher
import com.ixmero.notification.R
import com.ixmero.notification.usecase.helper.CommonNotificationHelper
import com.ixmero.notification.usecase.helper.ConversationNotificationHelper
import com.ixmero.notification.usecase.helper.NotificationHelper
import com.ixmero.notificationapi.NotificationType
import com.ixmero.notificationapi.usecase.NotificationInteractor
import kotlinx.coroutines.withContext
import me.leolin.shortcutbadger.ShortcutBadger
import timber.log.Timber
import javax.inject.Inject

public class NotificationInteractorImpl @Inject constructor(
    private val context: Context,
    private val resourceUtils: ResourceUtils,
    private val notificationHelper: NotificationHelper,
    private val conversationNotificationHelper: ConversationNotificationHelper,
    private val commonNotificationHelper: CommonNotificationHelper,
    private val callsApi: CallsApi,
) : NotificationInteractor {

    /**
     * Group ids whose notifications showNotification drops. The list is replaced on every change
     * rather than mutated in place, and it may hold the same id more than once.
     */
    private var groupIds = listOf<String>()

    override suspend fun showNotification(data: NotificationInteractor.Data): Notification? =
        withContext(ioDispatcher()) {
            // Read fresh from the global settings on every call, so a change to quiet mode applies
            // to the next notification.
            val isQuietModeOn =
                AppCommon.appComponent
                    .settings()
                    .isQuietMode
            // A listed group always suppresses, even for priority actions; quiet mode suppresses
            // only non-priority ones. For example, quiet mode on with isPriorityAction true and an
            // unlisted group still shows.
            if (groupIds.contains(data.notificationGroupId) ||
                (!data.isPriorityAction && isQuietModeOn)
            ) {
                return@withContext null
            }

            Timber.i("Showing notification: $data")

            // The sound flag picks both values together: with sound, the notification gets
            // PRIORITY_HIGH on the urgent channel; without it, PRIORITY_DEFAULT on the quiet
            // channel.
            val priority = if (data.isSoundEnabled) PRIORITY_HIGH else PRIORITY_DEFAULT
            val channelId = if (data.isSoundEnabled) urgentChannelId() else quietChannelId()
            val color = ContextCompat.getColor(context, R.color.notification_color)

            // Conversation styling is used only on Android N and later; on older versions
            // conversations go through the common helper. A null builder from either helper means
            // nothing is posted and null is returned.
            val builder = if (SDK_INT >= N && data.type is NotificationType.Conversation) {
                conversationNotificationHelper.buildConversationNotification(channelId, data, isQuietModeOn)
            } else {
                commonNotificationHelper.buildNotification(channelId, data)
            } ?: return@withContext null

            builder.setPriority(priority).setColor(color)

            if (data.isSoundEnabled) {
                val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
                builder.setSound(sound)
            }

            val notification = builder.build()
            // OR keeps any flags the helper already set while adding auto-cancel, so tapping the
            // notification removes it.
            notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL

            // The badge is the notification's number field, which stays 0 unless a helper set it.
            // The badge is attached to the notification before it is posted, and the plain count
            // is applied afterwards.
            val badgeCount = notification.number
            ShortcutBadger.applyNotification(context, notification, badgeCount)
            NotificationManagerCompat.from(context).notify(data.notificationId, notification)
            ShortcutBadger.applyCount(context, badgeCount)

            // The sentinel id marks a notification with no group, so such notifications, like
            // blank or null ids, get no summary.
            if (data.notificationGroupId.isNotNullOrBlank() && data.notificationGroupId != NO_GROUP_ID) {
                postInboxSummary(data, channelId, color, priority)
            }

            return@withContext notification
        }

    /**
     * Registers the urgent, quiet and call channels. Calling it again with an existing id updates
     * only the name and description; Android keeps the channel's importance and sound as the user
     * left them.
     */
    public override fun dismissAll() {
        val callsTitle = resourceUtils.getString(R.string.notification_channel_name)
        val incomingCallTitle = resourceUtils.getString(R.string.call_channel_name)

        val urgentChannel = NotificationChannel(urgentChannelId(), callsTitle, IMPORTANCE_HIGH).apply {
            description = resourceUtils.getString(R.string.urgent_channel_description)
        }
        val quietChannel = NotificationChannel(quietChannelId(), callsTitle, IMPORTANCE_DEFAULT).apply {
            description = resourceUtils.getString(R.string.quiet_channel_description)
            // A null sound makes the quiet channel silent; the call channel below is silenced the
            // same way.
            setSound(null, null)
        }
        val callsChannel = NotificationChannel(callChannelId(), incomingCallTitle, IMPORTANCE_HIGH).apply {
            description = resourceUtils.getString(R.string.call_channel_description)
            setSound(null, null)
            // Call notifications on this channel show in full on the lock screen.
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }

        val notificationManager = notificationHelper.notificationManager()
        notificationManager.createNotificationChannel(urgentChannel)
        notificationManager.createNotificationChannel(quietChannel)
        notificationManager.createNotificationChannel(callsChannel)
    }

    /**
     * The incoming-call notification of a call another member makes (a call push, or the call the socket pushes): its
     * full-screen intent opens the incoming call screen, its answer button joins the call, its decline button declines it.
     */
    fun showIncomingCall(callUuid: String, chatUuid: String, callerUuid: String?, callerName: String?, isVideoCall: Boolean) {
        // The answer intent opens the call as a new call with the microphone on, unlike the
        // full-screen intent in buildCallNotification, which reopens it as an existing one.
        val answer = CallParams(callUuid, chatUuid, callerUuid, null, isExistingCall = false, null, isVideoCall, isMicOn = true)
        // Both intents are set here, so the answer and decline buttons are both shown.
        val data = CallPushData(callUuid, chatUuid, callerUuid, callerName, null, null, isVideoCall, true, callsApi.callPendingIntent(context, answer),
            callsApi.declinePendingIntent(context, callUuid))
        // The id comes from the call uuid's hash, so a repeated call with the same uuid replaces
        // its notification, and cancelling needs the same hash.
        NotificationManagerCompat.from(context).notify(callUuid.hashCode(), buildCallNotification(data))
    }

    /**
     * The full-screen intent reopens the call screen as an existing call. The answer and decline
     * buttons use the intents carried by the push data; a button without one is not shown.
     */
    override fun buildCallNotification(data: CallPushData): Notification {
        // Unlike the answer intent from showIncomingCall, this intent opens the call as an
        // existing call and carries the push's token and mic state.
        val fullScreenIntent = callsApi.callPendingIntent(
            context,
            CallParams(
                data.callId,
                data.conversationId,
                data.callerId,
                data.callerAvatar,
                isExistingCall = true,
                data.callToken,
                data.isVideoCall,
                data.isMicOn,
            ),
        )

        val layout = RemoteViews(context.packageName, R.layout.notification_ongoing_call)
        layout.setTextViewText(R.id.call_name, data.callerName)
        if (data.isVideoCall) {
            layout.setTextViewText(R.id.call_status, resourceUtils.getString(R.string.incoming_video_call))
        } else {
            layout.setTextViewText(R.id.call_status, resourceUtils.getString(R.string.incoming_call))
        }
        val iconRes = if (data.isVideoCall) R.drawable.ic_call_video else R.drawable.ic_call_audio
        layout.setImageViewResource(R.id.call_icon, iconRes)
        // Each button is paired with its intent. A null intent sets the button to GONE, so it
        // takes no space in the layout.
        listOf(R.id.call_answer to data.answerIntent, R.id.call_decline to data.declineIntent).forEach { (button, intent) ->
            if (intent == null) layout.setViewVisibility(button, View.GONE) else layout.setOnClickPendingIntent(button, intent)
        }
        // On Android 12 (S) and later the layout's own header is hidden.
        if (SDK_INT >= S) {
            layout.setViewVisibility(R.id.call_header, View.GONE)
        }
        // The mic indicator is shown only when the call starts with the microphone on.
        val isMicOnVisibility = if (data.isMicOn) View.VISIBLE else View.GONE
        layout.setViewVisibility(R.id.call_mic_state, isMicOnVisibility)

        // Maximum priority, lock-screen visibility and a high-priority full-screen intent let the
        // call take over the screen. Ongoing means the user cannot swipe it away.
        return NotificationCompat.Builder(context, callChannelId())
            .setColor(ContextCompat.getColor(context, R.color.call_notification_color))
            .setColorized(true)
            .setCustomContentView(layout)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(PRIORITY_MAX)
            .setStyle(DecoratedCustomViewStyle())
            .setCategory(CATEGORY_CALL)
            .setVisibility(VISIBILITY_PUBLIC)
            .setOngoing(true)
            .setFullScreenIntent(fullScreenIntent, true)
            .build()
    }

    /**
     * Uses the same layout as an incoming call, but without caller name, answer button or mic state; decline hangs up.
     */
    override fun buildOngoingCallNotification(isStartingCall: Boolean): Notification {
        val layout = RemoteViews(context.packageName, R.layout.notification_ongoing_call)
        // The status text is the only part that differs between a call being set up and a call
        // already running.
        val callName = if (isStartingCall) R.string.call_starting else R.string.call_in_progress
        layout.setTextViewText(R.id.call_status, resourceUtils.getString(callName))
        layout.setImageViewResource(R.id.call_icon, R.drawable.ic_call_audio)
        layout.setViewVisibility(R.id.call_answer, View.GONE)
        // Decline is bound to hang-up rather than to a per-call decline intent, so it ends
        // whatever call is current.
        layout.setOnClickPendingIntent(R.id.call_decline, callsApi.hangUpPendingIntent(context))
        if (SDK_INT >= S) {
            layout.setViewVisibility(R.id.call_header, View.GONE)
        }

        // Default priority with no full-screen intent, so this notification stays in the shade
        // instead of interrupting.
        return NotificationCompat
            .Builder(context, callChannelId())
            .setColor(ContextCompat.getColor(context, R.color.call_notification_color))
            .setColorized(true)
            .setCustomContentView(layout)
            .setSmallIcon(R.drawable.ic_notification)
            .setPriority(PRIORITY_DEFAULT)
            .setStyle(DecoratedCustomViewStyle())
            .setCategory(CATEGORY_CALL)
            .setOngoing(true)
            .build()
    }

    /**
     * Tapping fires the given intent; with a null intent, tapping opens nothing.
     */
    override fun buildActionNotification(intent: PendingIntent?): Notification {
        return NotificationCompat.Builder(context, callChannelId())
            .setContentIntent(intent)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(resourceUtils.getString(R.string.call_action_title))
            .setContentText(resourceUtils.getString(R.string.call_action_text))
            .setPriority(PRIORITY_DEFAULT)
            .setCategory(CATEGORY_CALL)
            .setOngoing(true)
            .build()
    }

    /**
     * On N and later, an id is cancelled only if a notification with that id is currently active.
     * Older versions cancel every notification instead. Any exception is logged and swallowed, so
     * callers never see a failure.
     */
    override fun cancelNotification(notificationId: Int) {
        try {
            if (SDK_INT >= N) {
                val notificationService = notificationHelper.notificationManager()
                val notification =
                    notificationService.activeNotifications.find { it.id == notificationId }

                notification?.let {
                    notificationService.cancel(notification.id)
                }
            } else {
                clearAll()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Appending can add the same id more than once; cancelGroup still removes every copy.
     */
    override fun updateGroup(groupId: String) {
        groupIds = groupIds.plus(groupId)
    }

    /**
     * Removes every entry equal to groupId, so showNotification shows that group again.
     */
    override fun cancelGroup(groupId: String) {
        groupIds = groupIds.filter { it != groupId }
    }

    override fun clearAll() {
        NotificationManagerCompat.from(context).cancelAll()
    }

    /**
     * Older than N cancels every notification rather than just the group; errors are logged and
     * not rethrown.
     */
    override fun hideGroup(groupId: String) {
        try {
            if (SDK_INT >= N) {
                cancelGroupNotifications(groupId)
            } else {
                clearAll()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    private fun cancelGroupNotifications(groupId: String) {
        val notificationManager = notificationHelper.notificationManager()
        val groupNotifications = notificationManager.activeNotifications.filter {
            val gId = it.notification.group
            // Besides the named group, this also catches every notification that has no group or
            // carries the sentinel id, so hiding one group clears all ungrouped notifications too.
            gId == groupId || gId == NO_GROUP_ID || gId.isNullOrBlank()
        }
        groupNotifications.forEach { notification ->
            notificationManager.cancel(notification.tag, notification.id)
        }
    }

    /**
     * These ids must match the channels registered in dismissAll; a notification on an
     * unregistered channel is not shown on Android O and later.
     */
    private fun callChannelId() = resourceUtils.getString(R.string.call_channel_id)

    private fun urgentChannelId() = resourceUtils.getString(R.string.urgent_channel_id)

    private fun quietChannelId() = resourceUtils.getString(R.string.quiet_channel_id)

    // posts an inbox summary for the group; only on android N and above and not for conversations
    private fun postInboxSummary(
        notificationData: NotificationInteractor.Data,
        channelId: String,
        color: Int,
        priority: Int,
    ) {
        if (SDK_INT < N || notificationData.type is NotificationType.Conversation) {
            return
        }

        val notificationManager = notificationHelper.notificationManager()
        val groupNotifications = notificationHelper.findGroupNotifications(notificationData.notificationGroupId)

        // Takes the body text of each notification in the group, skipping those with no extras or
        // no text.
        val messages = groupNotifications.mapNotNull {
            it.notification.extras?.getCharSequence(EXTRA_TEXT)
        }
        // A summary is posted only once there are two or more texts; a group with a single
        // notification gets none.
        if (messages.size >= 2) {
            val style = NotificationCompat.InboxStyle()
            messages.forEach { style.addLine(it) }
            // The new notification's text serves as both the collapsed title and the expanded
            // title of the summary.
            val summary = notificationData.text

            val summaryNotification = NotificationCompat
                .Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(color)
                .setAutoCancel(true)
                .setGroup(notificationData.notificationGroupId)
                .setGroupSummary(true)
                .setPriority(priority)
                .setStyle(style.setBigContentTitle(summary))
                .setContentTitle(summary)
                .setContentIntent(notificationData.pendingIntent)
            // The summary id is the group id's hash, so each new summary replaces the previous one
            // for that group. The caller passes only non-blank ids, so the 0 fallback does not
            // come into play from there.
            notificationManager.notify(
                notificationData.notificationGroupId?.hashCode() ?: 0,
                summaryNotification.build(),
            )
        }
    }

    companion object {
        /**
         * Group id meaning "no group". Both showNotification and cancelGroupNotifications treat it
         * like a blank id.
         */
        private const val NO_GROUP_ID = "notification_without_group_id"
    }
}
