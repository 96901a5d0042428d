package com.ixmero.apiws.socket

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.entity.call.Call
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.notification.usecase.NotificationInteractorImpl
import dagger.Lazy
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Saves what the server pushes without a request: a record created or changed on another device
 * arrives as {topic, event, payload = the record} and is saved as an update of that kind (the
 * topic is the UpdatesResponse field, e.g. "chats", "events"). A payload that is already an
 * updates object is saved as it is. A call another member makes rings here (the incoming-call notification, with the
 * caller's stored first name) until it is pushed no longer calling.
 */
@Singleton
class WsServiceProcessorImpl @Inject constructor(
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val notificationInteractor: Lazy<NotificationInteractorImpl>,
    private val accountProvider: AccountProvider,
) : WsServiceProcessor {

    override suspend fun process(topic: String, event: String, payload: String) {
        val json = runCatching { JsonParser.parseString(payload) }.getOrNull()
        if (json == null || !json.isJsonObject) {
            Timber.w("Ignored push $topic/$event")
            return
        }
        val updates = if (json.asJsonObject.has(topic)) {
            json.asJsonObject
        } else {
            JsonObject().apply { add(topic, JsonArray().apply { add(json) }) }
        }
        updatesResponseSaver.save(wsGson.fromJson(updates, UpdatesResponse::class.java))
        if (topic != "calls") return
        val calls = updates.getAsJsonArray(topic)?.map { wsGson.fromJson(it, Call::class.java) }.orEmpty()
        calls.filter { it.callerUuid != PrefUserInfo.accountUuid }.forEach {
            if (it.state != Call.State.CALLING) notificationInteractor.get().cancelNotification(it.uuid.hashCode())
            else notificationInteractor.get().showIncomingCall(it.uuid, it.chatUuid, it.callerUuid,
                accountProvider.findAccountByUuid(it.callerUuid)?.firstName, it.type == "video")
        }
    }
}
