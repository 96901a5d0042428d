package com.ixmero.notification.service

import android.content.Context
import com.ixmero.calls_api.CallsApi
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.data.api.responses.push.Action
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.notification.R
import com.ixmero.notificationapi.NotificationType
import com.ixmero.notificationapi.service.PushFactory
import com.ixmero.notificationapi.usecase.NotificationInteractor
import javax.inject.Inject

/**
 * A push as notification data: its title is the text (the app name when it has none), a tap opens the
 * app at the object it is about (through the main screen's deep link), that object names the type and
 * groups the notifications of one object, and a push that carries a sound rings. A message push makes
 * the chat list reload.
 */
class PushFactoryImpl @Inject constructor(
    private val deepLinkHelper: DeepLinkHelper,
    private val resourceUtils: ResourceUtils,
    private val callsApi: CallsApi,
    private val chatInteractor: ChatInteractor,
) : PushFactory {

    override fun createData(pushDataResponse: PushDataResponse): NotificationInteractor.Data =
        NotificationInteractor.Data(
            meta = pushDataResponse.meta,
            type = TYPES.firstOrNull { it.deepLinkType == pushDataResponse.meta?.objectType },
            action = pushDataResponse.action,
            text = pushDataResponse.title?.takeIf { it.isNotBlank() } ?: resourceUtils.getString(R.string.app_name),
            pendingIntent = deepLinkHelper.createLauncherIntent(pushDataResponse.meta?.objectType, pushDataResponse.meta?.objectUuid),
            notificationId = pushDataResponse.uuid.hashCode(),
            notificationGroupId = pushDataResponse.meta?.objectUuid ?: pushDataResponse.category,
            isSoundEnabled = !pushDataResponse.sound.isNullOrBlank(),
        )

    override suspend fun createNotificationData(appContext: Context, response: PushDataResponse): NotificationInteractor.Data {
        if (response.action == Action.MESSAGE) chatInteractor.refreshChats()
        return createData(response)
    }

    private companion object {
        val TYPES = listOf(
            NotificationType.ExpenseDetails, NotificationType.RequestDetails, NotificationType.TemplateDetails,
            NotificationType.EventDetails, NotificationType.Calendar, NotificationType.ConnectionRequest,
        )
    }
}
