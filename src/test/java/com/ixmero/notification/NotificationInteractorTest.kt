/*
 * Robolectric tests for how push payloads become posted notifications. A
 * NotificationInteractorImpl is built by hand from the real helpers; collaborators these pushes
 * never reach are proxies that throw. PushFactoryImpl turns a PushDataResponse into the data that
 * showNotification takes, and posted notifications are read back from the shadow
 * NotificationManager. Other tests follow a tapped notification through InternalDeepLinkActivity
 * and StartActivity to MainActivity. They also feed RemoteMessages to CloudMessageService against
 * a BackendStandIn, and check that the app graph's push handler acknowledges what it shows. Quiet
 * mode and the access token are set inside tests and reset after each one.
 */
package com.ixmero.notification

import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat.EXTRA_TEXT
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.deeplink.DeepLinkHelperImpl
import com.ixmero.calls.CallsBackend
import com.ixmero.calls_api.CallsApi
import androidx.core.content.IntentCompat
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.common.AppCommon
import com.ixmero.common.utils.ResourceUtilsImpl
import com.ixmero.data.api.responses.push.Action
import com.ixmero.data.api.responses.push.PushDataResponse
import com.ixmero.data.api.responses.push.PushMeta
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.push.Push
import com.google.firebase.messaging.RemoteMessage
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.utils.Server
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.android.deeplink.InternalDeepLinkActivity
import com.ixmero.android.start.StartActivity
import com.ixmero.main.activity.MainActivity
import com.ixmero.notification.service.CloudMessageService
import com.ixmero.notification.service.PushFactoryImpl
import com.ixmero.notification.usecase.NotificationInteractorImpl
import com.ixmero.notification.usecase.helper.CommonNotificationHelper
import com.ixmero.notification.usecase.helper.ConversationNotificationHelper
import com.ixmero.notification.usecase.helper.NotificationHelper
import com.ixmero.stubs.backend.BackendStandIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.lang.reflect.Proxy

/**
 * A push becomes a notification on the channel its sound picks; quiet mode (the user's option, read through the
 * app graph) holds back every push but the priority ones.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationInteractorTest {

    private val context: Context = ApplicationProvider.getApplicationContext()
    /**
     * The interactor posts through this helper, and posted() reads this helper's manager, so both
     * see the same notifications.
     */
    private val helper = NotificationHelper(context)
    private val common = CommonNotificationHelper(context)
    /**
     * Built directly from a Context, without the app graph. Any call that reaches one of the
     * unused() proxies throws UnsupportedOperationException naming the method.
     */
    private val interactor = NotificationInteractorImpl(
        context, ResourceUtilsImpl(context), helper,
        ConversationNotificationHelper(context, helper, unused(), UriHelper(context), unused(), common),
        common, unused(),
    )
    private val pushes = PushFactoryImpl(DeepLinkHelperImpl(context), ResourceUtilsImpl(context), unused(), unused())

    /** A collaborator these pushes never reach. */
    private inline fun <reified T> unused(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> throw UnsupportedOperationException(m.name) } as T

    /**
     * Returns whatever showNotification returns; the quiet-mode case expects null when a push is
     * held back.
     */
    private fun show(push: PushDataResponse) = runBlocking { interactor.showNotification(pushes.createData(push)) }

    /**
     * Reads every notification currently on the shadow manager, including ones left by earlier
     * calls unless dismissAll cleared them.
     */
    private fun posted() = shadowOf(helper.notificationManager()).allNotifications

    /**
     * Both values live in shared preferences that persist across tests, so they are reset after
     * each test.
     */
    @After
    fun quietOff() { PrefUserOptions.isQuietMode = false; PrefUserInfo.accessToken = "" }

    @Test
    fun `a push is shown with its text and sound channel, in quiet mode only schedule answers are`() {
        // Notifications from earlier tests are cleared first, so single() sees only this test's
        // push.
        interactor.dismissAll()
        show(PushDataResponse(uuid = "p1", title = "Dad added an expense", sound = "default", meta = PushMeta(objectType = "expense-details", objectUuid = "e1")))
        assertEquals("Dad added an expense", posted().single().extras.getCharSequence(EXTRA_TEXT).toString())
        // A push with sound "default" lands on the "urgent" channel.
        assertEquals("urgent", posted().single().channelId)

        PrefUserOptions.isQuietMode = true
        // Without a sound or a priority action, a quiet-mode push returns null and posts nothing.
        assertNull(show(PushDataResponse(uuid = "p2", title = "Dad added a note")))
        // ACTION_SCHEDULE_APPLY still gets through in quiet mode, but on the "quiet" channel.
        show(PushDataResponse(uuid = "p3", title = "Dad applied the schedule", action = Action.ACTION_SCHEDULE_APPLY))
        // Keyed by text, so the assertion also proves that p2 was never posted.
        val texts = posted().associate { it.extras.getCharSequence(EXTRA_TEXT).toString() to it.channelId }
        assertEquals(mapOf("Dad added an expense" to "urgent", "Dad applied the schedule" to "quiet"), texts)
    }

    @Test
    fun `a tapped push opens the main screen at the push's object, through the deep-link forwarder and the launcher`() {
        interactor.dismissAll()
        // A non-blank token is set before the tap is followed; the @After hook blanks it again.
        PrefUserInfo.accessToken = "token"
        show(PushDataResponse(uuid = "p4", title = "Dad asked for a swap", meta = PushMeta(objectType = "request-details", objectUuid = "r1")))
        // savedIntent is the Intent wrapped in the notification's PendingIntent.
        val tap = shadowOf(posted().single().contentIntent).savedIntent
        // Launching the forwarder records the intent it starts next. That intent is handed to
        // StartActivity, whose own next started intent must target MainActivity.
        Robolectric.buildActivity(InternalDeepLinkActivity::class.java, tap).setup()
        Robolectric.buildActivity(StartActivity::class.java, shadowOf(context as Application).nextStartedActivity).setup()
        val main = shadowOf(context as Application).nextStartedActivity
        assertEquals(MainActivity::class.java.name, main.component!!.className)
        // The push's objectType and objectUuid arrive as the "type" and "object-uuid" extras.
        assertEquals(listOf("request-details", "r1"), listOf("type", "object-uuid").map { main.getStringExtra(it) })
    }

    @Test
    fun `an FCM push reaches the registered service, which shows it as a notification opening its object, a call push as the incoming call`() {
        interactor.dismissAll()
        // Checks that the manifest registers CloudMessageService for the FCM messaging action.
        val registered = context.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.packageName), 0)
        assertEquals(CloudMessageService::class.java.name, registered.single().serviceInfo.name)
        PrefUserInfo.accessToken = "token"
        BackendStandIn().start().use { backend ->
            Server.PROD.baseUrl = backend.baseUrl
            val service = Robolectric.buildService(CloudMessageService::class.java).create().get()
            // The data map is flat. This one has object_type and object_uuid, so it is a regular
            // push.
            service.onMessageReceived(RemoteMessage("m1", mapOf("uuid" to "p9", "title" to "Mom shared a note", "object_type" to "event-details", "object_uuid" to "ev1")))
            // The call_uuid, chat_uuid, caller_uuid and call_type keys make this push an incoming
            // call.
            service.onMessageReceived(RemoteMessage("m2", mapOf("uuid" to "p10", "title" to "Mom", "call_uuid" to "k1", "chat_uuid" to "c1",
                "caller_uuid" to "mom", "call_type" to "video")))
            val deadline = System.currentTimeMillis() + 60000
            // Polls until both notifications are posted or 60 s pass. Nothing fails here; a
            // missing notification surfaces in the asserts below.
            while (posted().size < 2 && System.currentTimeMillis() < deadline) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
        }
        // The call notification is told apart by CATEGORY_CALL; everything else counts as the
        // note.
        val (call, note) = posted().partition { it.category == Notification.CATEGORY_CALL }
        assertEquals("Mom shared a note", note.single().extras.getCharSequence(EXTRA_TEXT).toString())
        Robolectric.buildActivity(InternalDeepLinkActivity::class.java, shadowOf(note.single().contentIntent).savedIntent).setup()
        Robolectric.buildActivity(StartActivity::class.java, shadowOf(context as Application).nextStartedActivity).setup()
        assertEquals(listOf("event-details", "ev1"), shadowOf(context as Application).nextStartedActivity.let { main -> listOf("type", "object-uuid").map { main.getStringExtra(it) } })
        // The call notification's full-screen intent carries the CallParams under
        // CallsStarter.EXTRA_CALL_PARAMS.
        val opens = IntentCompat.getParcelableExtra(shadowOf(call.single().fullScreenIntent).savedIntent, CallsStarter.EXTRA_CALL_PARAMS, CallParams::class.java)
        // The first three values come from call_uuid, chat_uuid and caller_uuid in the message.
        assertEquals(CallParams("k1", "c1", "mom", null, true, null, true, true), opens)
    }

    @Test
    fun `the pushes the app handles are acknowledged at the backend`() {
        CallsBackend().use { server ->
            val shown = runBlocking { AppCommon.appComponent.pushHandler().get().handleNotifications(listOf(Push("p7", title = "Dad added a note")), false) }
            assertEquals(listOf("p7"), shown.map { it.uuid })
            // The acknowledgement is read back from the document the backend stored for the
            // signed-in account at /push_notifications/shown.
            val acked = server.backend.document("ann@example.org", "/push_notifications/shown")?.asJsonObject?.getAsJsonArray("uuids")
            assertEquals(listOf("p7"), acked?.map { it.asString })
        }
    }
}
