/*
 * Runs chat messages through the upload queue end to end under Robolectric. A created
 * UploadService instance is registered as the binder for any bind to its component,
 * UploadFacadeImpl enqueues messages into it, and until polls the CallsBackend backend until chat
 * c1 holds what was sent. until idles the main looper between checks, so work the service posts
 * there runs. PrefUserInfo is cleared before each test and queueEnded waits on the kept service
 * after it, so one test's account values and queue do not carry into the next.
 */
package com.ixmero.asset

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.ixmero.asset.upload.UploadFacadeImpl
import com.ixmero.asset.upload.UploadService
import com.ixmero.calls.CallsBackend
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.message.MessageForChat
import com.ixmero.data.entity.chat.message.MessageType
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.db.di.RoomModule
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.Instant

/**
 * Chat messages through the upload queue as the app runs it: the graph-injected [UploadService] bound by
 * [UploadFacadeImpl], each message sent to its chat at the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class UploadInAppTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun fresh() = PrefUserInfo.clear()

    /**
     * Polls for up to 60 seconds, idling the main looper and sleeping 10 ms each round; the final
     * assertion turns a timeout into a failure instead of a silent pass.
     */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("condition not reached", condition())
    }

    /** The upload facade, its service bound as Robolectric hands a bound service's binder on. */
    private var service: UploadService? = null

    /** The service ends its queue (sent entities stored, the upload stopped) before the next test's app replaces this one. */
    @After
    fun queueEnded() = until { service?.isUploading != true }

    private fun uploads(): UploadFacadeImpl {
        // create() runs the service's onCreate; the instance is also kept in the field for
        // queueEnded.
        val service = Robolectric.buildService(UploadService::class.java).create().get().also { service = it }
        // Without this registration, a bindService for UploadService's component would not hand
        // back this instance's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, UploadService::class.java), service.onBind(Intent()))
        return UploadFacadeImpl(app, ServiceUtils(app))
    }

    /**
     * Both timestamps come from one Instant; a message with a publicId is MEDIA, and one without
     * is TEXT.
     */
    private fun message(uuid: String, publicId: String? = null, body: String? = null) = Instant.now().let {
        MessageForChat(uuid = uuid, chatUuid = "c1", accountUuid = PrefUserInfo.accountUuid, publicId = publicId, body = body,
            createdAt = it, sentAt = it, type = if (publicId == null) MessageType.TEXT else MessageType.MEDIA)
    }

    /**
     * Chat c1 must exist at the backend before messages are sent to it; its members are the second
     * values of calls.ann and calls.bob.
     */
    private fun chat(calls: CallsBackend) = calls.backend.push("chats", "create", JsonObject().apply {
        addProperty("uuid", "c1"); addProperty("type", "chat")
        add("member_uuids", JsonArray().apply { add(calls.ann.second); add(calls.bob.second) })
    })

    @Test
    fun `queued messages go out and a message whose file is gone is dropped while the others still go out`() {
        CallsBackend().use { calls ->
            chat(calls)
            val uploads = uploads()
            uploads.enqueueUpload(message("m1", body = "Photo follows"))
            // No asset row is stored for publicId gone, so this message's file cannot be found.
            uploads.enqueueUpload(message("m2", publicId = "gone"))
            uploads.enqueueUpload(message("m3", body = "Sorry, no photo"))

            // Two, not three, is the final count, since m2 is expected to be dropped rather than
            // sent later.
            until { calls.backend.messages("c1").size == 2 }
            val sent = calls.backend.messages("c1").associateBy { it.get("uuid").asString }
            assertEquals(setOf("m1", "m3"), sent.keys)
            assertEquals("Photo follows", sent.getValue("m1").get("body").asString)
        }
    }

    @Test
    fun `a picture sent in a chat is uploaded to the CDN and sent with the uploaded file's public id`() {
        CallsBackend().use { calls ->
            chat(calls)
            // the picked file's asset, stored in the app's database file as the chat stores it
            val file = File(app.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
            val db = RoomModule().provideAppDatabase(app)
            runBlocking {
                // localOriginalPath holds the file URI of the three-byte file written above.
                db.assetDao.insert(Asset(uuid = "local1", publicId = "local1", mimetype = "image/png", localOriginalPath = Uri.fromFile(file).toString()))
            }
            uploads().enqueueUpload(message("m1", publicId = "local1"))

            until { calls.backend.messages("c1").size == 1 }
            // The public id is read back from the sent message and then looked up at the backend,
            // rather than assumed to be local1.
            val publicId = calls.backend.messages("c1").single().get("public_id").asString
            // A filesize of 3 matches the three bytes written, so the uploaded file is the picked
            // one.
            assertEquals(3, calls.backend.asset(publicId)?.get("filesize")?.asInt)
        }
    }
}
