package com.ixmero.data.model.payload

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.ToNumberPolicy
import com.google.gson.reflect.TypeToken

/** One push over the socket: [payload] sent as JSON on channel [topic] as [event]. */
data class WsRequest(
    val payload: Map<String, Any?>,
    val topic: String,
    val event: String,
)

/**
 * The object as the JSON map the socket sends: field names and values as its Gson annotations
 * write them (serialized names, date adapters, enum names); null fields are left out.
 */
fun Any.toPayloadMap(): Map<String, Any?> {
    val gson: Gson = GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create()
    return gson.fromJson(gson.toJsonTree(this), object : TypeToken<LinkedHashMap<String, Any?>>() {}.type)
}
