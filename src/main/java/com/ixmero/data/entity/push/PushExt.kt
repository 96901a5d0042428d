package com.ixmero.data.entity.push

import com.ixmero.data.api.responses.push.Action
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.data.api.responses.push.PushMeta

/**
 * The stored push as the notification factory takes it. The category holds the action's name, as
 * PushHandlerImpl compares it (Action.toString()).
 */
fun Push.from(): PushDataResponse = PushDataResponse(
    uuid = uuid,
    title = title,
    category = category,
    sound = sound,
    action = Action.entries.firstOrNull { it.name == category },
    meta = PushMeta(objectType = objectType, objectUuid = objectUuid, senderUuid = pushSenderUuid, senderName = pushSenderName),
)
