/*
 * Runs one OkHttp WebSocket at a time and matches each request to its reply. send tags every
 * message with a fresh ref and parks a CompletableDeferred under that ref in pending; the
 * listener's onMessage completes it when the matching reply arrives. A per-connection joined
 * deferred holds back every push until the session join succeeds. onFailure fails joined, and both
 * onFailure and disconnect fail any waiting requests with ConnectionException. The socket field is
 * shared between callers and OkHttp's listener thread, and a callback clears it only while it
 * still points at that callback's own socket.
 */
package com.ixmero.apiws.socket

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.apiws.requests.join.FirstUpdateHelper
import com.ixmero.apiws.requests.join.SocketJoinRequest
import com.ixmero.data.AppCloseUrl
import com.ixmero.data.api.exception.ApiException
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.api.responses.socket.UpdatesResponse
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.api.socket.WsServiceProcessor
import com.ixmero.data.model.payload.WsRequest
import com.ixmero.data.sharedprefereces.PrefCalendar
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.appScope
import com.ixmero.data.utils.saver.UpdatesResponseSaver
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import timber.log.Timber

/**
 * The app's WebSocket. Messages are {ref, topic, event, payload}; a request's answer is the
 * "reply" with its ref ({status, response}); messages without a ref are server pushes and go to
 * WsServiceProcessor. The socket joins with SocketJoinRequest right after it opens, then fetches
 * what changed since the last update (everything on the first join) through FirstUpdateHelper.
 */
@Singleton
internal class WsServiceImpl @Inject constructor(
    private val updatesResponseSaver: UpdatesResponseSaver,
    private val prefUserInfo: PrefUserInfo,
    private val prefCalendar: PrefCalendar,
    private val firstUpdateHelper: FirstUpdateHelper,
    private val wsServiceProcessor: WsServiceProcessor
) : WsService {
    private val gson = wsGson
    /**
     * Source of refs: incrementAndGet makes the first message "1", the next "2", so no two
     * requests in this process share a ref.
     */
    private val refs = AtomicLong()
    /**
     * Requests waiting for their reply, by ref; onMessage completes them and send removes them.
     */
    private val pending = ConcurrentHashMap<String, CompletableDeferred<JsonObject>>()
    private val client = OkHttpClient.Builder().addInterceptor(WsHeaderInterceptor()).build()
    /**
     * Written by connect, disconnect and the listener callbacks, which run on OkHttp's threads;
     * null means there is no open socket.
     */
    @Volatile
    private var socket: WebSocket? = null
    /**
     * Replaced on every connect. It completes when the join succeeds, or completes exceptionally
     * when the join or the socket fails; after that it never changes.
     */
    private var joined = CompletableDeferred<Unit>()

    /**
     * Does nothing while a socket exists. The fresh joined deferred is set before opening, so
     * pushes made from now on wait for this socket's join.
     */
    override fun connect(onAuthError: () -> Unit) {
        if (socket != null) return
        joined = CompletableDeferred()
        socket = client.newWebSocket(Request.Builder().url(AppCloseUrl.getServer().wsUrl).build(), Listener(onAuthError))
    }

    override fun disconnect() {
        // 1000 is the normal-closure code.
        socket?.close(1000, null)
        socket = null
        // Callers still awaiting a reply resume with ConnectionException instead of waiting out
        // their timeout.
        pending.values.forEach { it.completeExceptionally(ConnectionException()) }
        pending.clear()
    }

    /**
     * True only once the join on the current socket has succeeded.
     */
    override fun isConnected(): Boolean =
        socket != null && joined.isCompleted && joined.getCompletionExceptionOrNull() == null

    override suspend fun push(request: WsRequest, timeoutMillis: Long): Any? =
        send(request.topic, request.event, gson.toJsonTree(request.payload), timeoutMillis, requireJoin = true)

    /**
     * Returns null when the reply has no response. Otherwise it parses the response as
     * UpdatesResponse and stores it only when save is set, with clearDb passed on to the saver.
     */
    override suspend fun pushAndSave(request: WsRequest, timeoutMillis: Long, clearDb: Boolean, save: Boolean): Any? {
        val response = gson.fromJson(
            push(request, timeoutMillis) as? com.google.gson.JsonElement ?: return null,
            UpdatesResponse::class.java
        )
        if (save) updatesResponseSaver.save(response, clearDb)
        return response
    }

    /**
     * timeoutMillis bounds the join wait and the reply wait separately, so a push can take up to
     * twice that long. requireJoin is false only for the join itself.
     */
    private suspend fun send(
        topic: String,
        event: String,
        payload: com.google.gson.JsonElement,
        timeoutMillis: Long,
        requireJoin: Boolean,
        opened: WebSocket? = null
    ): com.google.gson.JsonElement? {
        // The join is sent on the socket that just opened: its onOpen can come before connect() has stored it.
        val ws = opened ?: socket ?: throw ConnectionException()
        if (requireJoin) withTimeout(timeoutMillis) { joined.await() }
        val ref = refs.incrementAndGet().toString()
        // Registered before sending, so a reply that arrives at once still finds its deferred.
        val answer = CompletableDeferred<JsonObject>().also { pending[ref] = it }
        val message = JsonObject().apply {
            addProperty("ref", ref); addProperty("topic", topic); addProperty("event", event); add("payload", payload)
        }
        // WebSocket.send returns false when the socket is closing or its outgoing buffer is full.
        if (!ws.send(message.toString())) throw ConnectionException()
        val reply = try {
            withTimeout(timeoutMillis) { answer.await() }
        } finally {
            // Removed whether the reply came, the wait timed out or the coroutine was cancelled. A
            // late reply then finds no entry and is dropped.
            pending.remove(ref)
        }
        // Any status other than "ok" fails the request. The message is the response's JSON text
        // and the code defaults to 0; for example {status:"error", response:{"reason":"x"}} gives
        // message {"reason":"x"} and code 0.
        if (reply.get("status")?.asString != "ok") {
            throw ApiException(reply.get("response")?.toString().orEmpty(), reply.get("code")?.asInt ?: 0)
        }
        return reply.get("response")
    }

    private inner class Listener(private val onAuthError: () -> Unit) : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            // onOpen runs on OkHttp's thread while send suspends, so the join runs in a coroutine
            // on the app scope.
            appScope().launch {
                runCatching {
                    send("session", "join", gson.toJsonTree(SocketJoinRequest(prefUserInfo.context)), 20000L, false, webSocket)
                }.onFailure { joined.completeExceptionally(it); if (it is ApiException) onAuthError() }.onSuccess {
                    // Completed before the updates are fetched, so requests made during the fetch
                    // do not wait on the join.
                    joined.complete(Unit)
                    // A failed fetch is only logged; the socket stays joined.
                    runCatching { firstUpdateHelper.retrieveUpdates(this@WsServiceImpl) }.onFailure { Timber.e(it) }
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            val message = JsonParser.parseString(text).asJsonObject
            // A ref that is JSON null counts as no ref, so the message is treated as a push.
            val ref = message.get("ref")?.takeUnless { it.isJsonNull }?.asString
            if (ref != null && message.get("event")?.asString == "reply") {
                // A reply whose request already timed out finds no entry and is ignored.
                pending[ref]?.complete(message.getAsJsonObject("payload"))
                return
            }
            appScope().launch {
                wsServiceProcessor.process(
                    message.get("topic").asString,
                    message.get("event").asString,
                    message.get("payload").toString()
                )
            }
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            // The identity check keeps a newer socket from being cleared by a callback from an
            // older one.
            if (socket === webSocket) socket = null
            joined.completeExceptionally(ConnectionException())
            // Entries stay in pending; each send removes its own in its finally block.
            pending.values.forEach { it.completeExceptionally(ConnectionException()) }
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            if (socket === webSocket) socket = null
        }
    }
}
