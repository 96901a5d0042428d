/*
 * Turns an FCM data push into a notification. Fields are injected in onCreate before the base
 * class starts. Each push is checked first on the calling thread and then handled in a coroutine
 * on the main scope, which checks stored pushes and sends call pushes to the incoming-call path.
 * Every other push is built into a PushDataResponse for the push factory. Failures are logged, not
 * rethrown.
 */
package com.ixmero.notification.service

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.ixmero.calls_api.CallsApi
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.data.api.responses.push.PushMeta
import com.ixmero.data.db.push.PushProvider
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.notification.usecase.NotificationInteractorImpl
import com.ixmero.notificationapi.service.PushFactory
import dagger.android.AndroidInjection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject

/**
 * Receives FCM pushes: a push already stored (shown through the poll worker or the socket) is
 * skipped, a call push (call_uuid, chat_uuid, caller_uuid, call_type; the title names the caller) becomes the
 * incoming-call notification, any other one a notification whose tap opens its object (object_type, object_uuid).
 */
class CloudMessageService : FirebaseMessagingService() {

    @Inject lateinit var notificationInteractor: NotificationInteractorImpl
    @Inject lateinit var uriHelper: UriHelper
    @Inject lateinit var fileUtils: FileUtils
    @Inject lateinit var pushFactory: PushFactory
    @Inject lateinit var pushProvider: PushProvider
    @Inject lateinit var prefUserInfo: PrefUserInfo
    @Inject lateinit var callsApi: CallsApi

    /**
     * SupervisorJob keeps one failed push from cancelling the others running in the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    override fun onCreate() {
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onMessageReceived(message: RemoteMessage) {
        // The data's uuid, or else the message id, names the push; a push with neither is dropped.
        val uuid = message.data["uuid"] ?: message.messageId ?: return
        // A blank access token drops the push before any coroutine starts.
        if (prefUserInfo.accessToken().isBlank()) return
        scope.launch {
            try {
                // A push whose uuid is already stored is not shown again.
                if (pushProvider.getAll().any { it.uuid == uuid }) return@launch
                // A call push ends here. It is video only when call_type is exactly "video", and a
                // missing chat_uuid becomes empty.
                message.data["call_uuid"]?.let { call ->
                    return@launch notificationInteractor.showIncomingCall(call, message.data["chat_uuid"].orEmpty(),
                        message.data["caller_uuid"], message.data["title"], message.data["call_type"] == "video")
                }
                val response = PushDataResponse(
                    uuid = uuid,
                    title = message.data["title"],
                    category = message.data["category"],
                    sound = message.data["sound"],
                    meta = PushMeta(objectType = message.data["object_type"], objectUuid = message.data["object_uuid"]),
                )
                notificationInteractor.showNotification(pushFactory.createNotificationData(applicationContext, response))
            } catch (e: Throwable) {
                // Any failure, from the store lookup to building the notification, is only logged.
                Timber.e(e)
            }
        }
    }
}
