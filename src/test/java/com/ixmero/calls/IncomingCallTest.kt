/*
 * Tests incoming calls from the called side. bobCalls creates a chat and a call at CallsBackend
 * with the bob account's token and joins the call's Twilio room. The room's remote participants
 * then show whether the app's account joined. The call screen is reached in one of two ways. open
 * starts it through CallsStarterImpl and builds the activity from the intent Robolectric recorded.
 * Otherwise the screen is built from the full-screen intent of the CATEGORY_CALL notification that
 * appears after signedIn. Tests click views in the screen or the notification, then wait on the
 * screen, the room and the call's state at the backend.
 */
package com.ixmero.calls

import android.app.Notification
import android.app.NotificationManager
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls.service.CallInProgressForegroundService
import com.ixmero.chat.record
import com.ixmero.calls.starter.CallsStarterImpl
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.twilio.video.ConnectOptions
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * A call the user is called to (as a call push opens it through CallsStarter, or the incoming-call notification of the call
 * the socket pushes): answer joins the caller, decline closes and ends the call at the backend.
 */
@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    /**
     * The context for starting calls, and the source of the activities, services and notifications
     * Robolectric records.
     */
    private val app: AppApp = ApplicationProvider.getApplicationContext()
    /**
     * JUnit makes a new instance for each test, so each test gets a new backend, which tearDown
     * closes.
     */
    private val backend = CallsBackend()

    @After
    fun tearDown() = backend.close()

    /** Bob starts a call in the chat and waits in its room. */
    private fun bobCalls(): Pair<String, Room> {
        // Creates chat1 with the ann account's token and the bob account as member; the call below
        // names that chat.
        backend.send(backend.ann.first, "chats", "create", """{"uuid":"chat1","members":[{"uuid":"${backend.bob.second}"}]}""")
        // Posted with the bob account's token and without recording. The response's room_name is
        // used to join, and its uuid is what open takes.
        val call = backend.post("calls", """{"chat_uuid":"chat1","record":false}""", backend.bob.first)
        val options = ConnectOptions.Builder(backend.bob.second).roomName(call["room_name"].asString).build()
        // Every listener method does nothing. The tests read the room's remoteParticipants
        // directly instead of waiting on callbacks.
        val room = Video.connect(app, options, object : Room.Listener {
            override fun onConnected(room: Room) = Unit
            override fun onConnectFailure(room: Room, twilioException: TwilioException) = Unit
            override fun onDisconnected(room: Room, twilioException: TwilioException?) = Unit
            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) = Unit
            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) = Unit
        })
        return call["uuid"].asString to room
    }

    /** The signed-in app, whose socket the backend's changes reach. */
    private fun signedIn() {
        // Reset here, so that a later wait on it becoming non-blank shows that the signed-in app
        // has written it.
        PrefUserInfo.updatesSince = ""
        Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        // The test waits until the backend reports the account as joined, so the pushes that
        // follow reach the app.
        until { backend.backend.joined("ann@example.org") }
    }

    private fun open(callUuid: String): CallActivity {
        // Under Robolectric, starting an activity is only recorded. The next line takes that
        // intent with nextStartedActivity and builds CallActivity from it.
        CallsStarterImpl().start(app, CallParams(callUuid, "chat1", backend.bob.second, null, true, backend.ann.second, true, true))
        val activity = Robolectric.buildActivity(CallActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // The screen sets view q's text asynchronously, so the test polls until it matches.
        until { activity.findViewById<TextView>(R.id.q)?.text == "Incoming video call" }
        return activity
    }

    @Test
    fun `answering joins the caller in the call's room`() {
        val (callUuid, bobRoom) = bobCalls()
        val activity = open(callUuid)

        // Clicks view a. The test then expects In call, the bob account as primary name, and the
        // app's account inside bob's room.
        activity.findViewById<View>(R.id.a).performClick()

        until { activity.findViewById<TextView>(R.id.room_state_text)?.text == "In call" }
        assertEquals(backend.bob.second, activity.findViewById<TextView>(R.id.room_primary_name).text)
        assertEquals(listOf(backend.ann.second), bobRoom.remoteParticipants.map { it.identity })
    }

    @Test
    fun `declining closes the call screen and leaves the caller alone`() {
        signedIn()
        val (callUuid, bobRoom) = bobCalls()
        val activity = open(callUuid)

        activity.findViewById<View>(R.id.g).performClick()

        until { activity.isFinishing }
        // An empty participant list shows that the decline never joined the caller's room.
        assertEquals(emptyList<RemoteParticipant>(), bobRoom.remoteParticipants)
        // The backend must record the declined call as cancelled.
        until { backend.backend.calls().single()["state"].asString == "cancelled" }
    }

    @Test
    fun `a call the socket pushes rings as the incoming-call notification, which opens the call screen whose answer joins the call`() {
        // Signing in before bobCalls lets the backend's push of the new call reach the app.
        signedIn()
        val (_, bobRoom) = bobCalls()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { manager.allNotifications.any { it.category == Notification.CATEGORY_CALL } }
        val ringing = manager.allNotifications.single { it.category == Notification.CATEGORY_CALL }
        // The full-screen intent is a PendingIntent. Robolectric's shadow exposes the intent it
        // wraps, and that intent builds the screen as the system would open it.
        val activity = Robolectric.buildActivity(CallActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent).setup().get()
        // The pushed call shows as an audio call, whereas the call started by open shows as video.
        until { activity.findViewById<TextView>(R.id.q)?.text == "Incoming audio call" }

        activity.findViewById<View>(R.id.a).performClick()

        // Both sides must agree: the app's account is in bob's room, and the backend marks the
        // call active.
        until { bobRoom.remoteParticipants.map { it.identity } == listOf(backend.ann.second) }
        until { backend.backend.calls().single()["state"].asString == "active" }
    }

    @Test
    fun `a call the socket pushes rings with the caller's name, and its notification's decline declines the call`() {
        // A shared circle and an account record with a first name are set up before sign-in, so
        // the record is among the changes the app receives.
        backend.shareCircle()
        backend.backend.push("accounts", "create", record("uuid" to backend.bob.second, "first_name" to "Bob"))
        signedIn()
        // Waits until the app has written updatesSince, so that the account record has arrived
        // before the call rings.
        until { PrefUserInfo.updatesSince.isNotBlank() }
        bobCalls()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { manager.allNotifications.any { it.category == Notification.CATEGORY_CALL } }
        // contentView is a RemoteViews. apply inflates it into real views, so its buttons can be
        // found and clicked.
        val ringing = manager.allNotifications.single { it.category == Notification.CATEGORY_CALL }.contentView.apply(app, null)
        assertEquals("Bob", ringing.findViewById<TextView>(R.id.call_name).text.toString())

        ringing.findViewById<View>(R.id.call_decline).performClick()
        // The click only records a service start. The last start with ACTION_DECLINE is taken, and
        // the service is created and handed that intent by hand.
        val decline = shadowOf(app).allStartedServices.last { it.action == CallInProgressForegroundService.ACTION_DECLINE }
        // startCommand(0, 1) passes no flags and start id 1.
        Robolectric.buildService(CallInProgressForegroundService::class.java, decline).create().startCommand(0, 1)

        until { backend.backend.calls().single()["state"].asString == "cancelled" }
        // The ringing notification must also go away once the call is cancelled.
        until { manager.allNotifications.none { it.category == Notification.CATEGORY_CALL } }
    }

    @Test
    fun `the incoming-call screen closes when its notification's decline ends the call`() {
        signedIn()
        bobCalls()
        val manager = shadowOf(app.getSystemService(NotificationManager::class.java))
        until { manager.allNotifications.any { it.category == Notification.CATEGORY_CALL } }
        val ringing = manager.allNotifications.single { it.category == Notification.CATEGORY_CALL }
        val activity = Robolectric.buildActivity(CallActivity::class.java, shadowOf(ringing.fullScreenIntent).savedIntent).setup().get()
        until { activity.findViewById<TextView>(R.id.q)?.text == "Incoming audio call" }

        // This time the decline comes from the notification while the screen is open, so the
        // screen has to close as the call ends.
        ringing.contentView.apply(app, null).findViewById<View>(R.id.call_decline).performClick()
        val decline = shadowOf(app).allStartedServices.last { it.action == CallInProgressForegroundService.ACTION_DECLINE }
        Robolectric.buildService(CallInProgressForegroundService::class.java, decline).create().startCommand(0, 1)

        until { activity.isFinishing }
    }
}
