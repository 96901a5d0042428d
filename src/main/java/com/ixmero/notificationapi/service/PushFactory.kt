/*
 * Declares two ways to build NotificationInteractor.Data from a PushDataResponse: a plain one, and
 * a suspending one that also receives an application Context.
 */
package com.ixmero.notificationapi.service

import android.content.Context
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.notificationapi.usecase.NotificationInteractor

interface PushFactory {
    fun createData(pushDataResponse: PushDataResponse): NotificationInteractor.Data
    suspend fun createNotificationData(appContext: Context, response: PushDataResponse): NotificationInteractor.Data
}
