package com.ixmero.apiws.socket

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.ixmero.data.utils.datetime.InstantAdapter
import org.threeten.bp.Instant

/** Times travel over the socket as ISO-8601 text. */
internal val wsGson: Gson = GsonBuilder().registerTypeAdapter(Instant::class.java, InstantAdapter()).create()

/** Reads a WebSocket reply (as WsService gives it) as [T]; null stays null. */
internal inline fun <reified T> Any?.toReply(): T? =
    this?.let { wsGson.fromJson<T>(wsGson.toJsonTree(it), object : TypeToken<T>() {}.type) }

/** The fields of a request object as the payload map a WsRequest carries. */
internal fun Any.toPayload(): Map<String, Any?> =
    wsGson.fromJson(wsGson.toJsonTree(this), object : TypeToken<Map<String, Any?>>() {}.type)
