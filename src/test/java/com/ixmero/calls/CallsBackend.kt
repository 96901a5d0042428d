package com.ixmero.calls

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.Server
import com.ixmero.stubs.backend.BackendStandIn
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** The backend stand-in with two signed-in accounts; the app runs as the first. */
class CallsBackend : AutoCloseable {
    val backend = BackendStandIn().start()
    private val client = OkHttpClient()

    /** access token and account uuid of each account. */
    val ann: Pair<String, String>
    val bob: Pair<String, String>

    init {
        Server.PROD.baseUrl = backend.baseUrl
        // the device is online
        val manager = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)
        val internet = ShadowNetworkCapabilities.newInstance()
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, internet)
        ann = signIn("ann@example.org")
        bob = signIn("bob@example.org")
        PrefUserInfo.accessToken = ann.first
        PrefUserInfo.accountUuid = ann.second
    }

    fun signIn(email: String): Pair<String, String> {
        val sent = post("auth/send_code", """{"email":"$email"}""", null)
        val tokens = post("auth/sign_in", """{"session_token":"${sent["sessionToken"].asString}","code":"${sent["verificationCode"].asString}"}""", null)
        return tokens["accessToken"].asString to backend.accounts.getValue(email)["uuid"].asString
    }

    /** A REST call ([method], POST unless named) as [token]'s account, as another device of the family would make it. */
    fun post(path: String, json: String, token: String?, method: String = "POST"): JsonObject {
        val request = Request.Builder().url(backend.baseUrl + path).method(method, json.toRequestBody("application/json".toMediaType()))
            .apply { token?.let { header("X-AppClose-Access-Token", it) } }.build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
    }

    /** A socket change ([topic], [event], [payload]) as [token]'s account's own device sends it, over a socket it joins for it; the backend's answer. */
    fun send(token: String, topic: String, event: String, payload: String): JsonObject {
        val replies = LinkedBlockingQueue<JsonObject>()
        val socket = client.newWebSocket(Request.Builder().url(backend.baseUrl + "ws").build(), object : WebSocketListener() {
            override fun onMessage(webSocket: WebSocket, text: String) {
                JsonParser.parseString(text).asJsonObject.takeIf { it["event"].asString == "reply" }?.let(replies::add)
            }
        })
        fun reply(topic: String, event: String, payload: String): JsonObject {
            socket.send("""{"ref":"$topic","topic":"$topic","event":"$event","payload":$payload}""")
            return checkNotNull(replies.poll(30, TimeUnit.SECONDS)).getAsJsonObject("payload").getAsJsonObject("response")
        }
        reply("session", "join", """{"access_token":"$token"}""")
        return reply(topic, event, payload).also { socket.close(1000, null) }
    }

    /** [bytes] uploaded to the CDN as [token]'s account, as the app uploads a picked file; the public id the CDN gives it. */
    fun upload(name: String, type: String, bytes: ByteArray, token: String): String {
        val body = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", name, bytes.toRequestBody(type.toMediaType())).build()
        val request = Request.Builder().url(backend.baseUrl + "cdn/messages").header("X-AppClose-Access-Token", token).post(body).build()
        return client.newCall(request).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject["file"].asJsonObject["public_id"].asString }
    }

    /** A small PNG photo uploaded as [token]'s account, as the app uploads a picked one; the public id the CDN gives it. */
    fun uploadPhoto(name: String, token: String): String = upload(name, "image/png", java.io.ByteArrayOutputStream().also {
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it)
    }.toByteArray(), token)

    /** Puts both accounts in one circle ("home"), so the backend sends each the other's account and parent. */
    fun shareCircle() = listOf(ann, bob).forEach { (_, uuid) ->
        backend.push("relations", "create", JsonObject().apply {
            addProperty("uuid", "home-$uuid"); addProperty("account_uuid", uuid); addProperty("family_uuid", "home"); addProperty("relation_type", "parent")
        })
    }

    override fun close() = backend.close()

    companion object {
        fun until(condition: () -> Boolean) {
            val end = System.currentTimeMillis() + 60_000
            while (!condition() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
            assertTrue("condition not reached", condition())
        }
    }
}
