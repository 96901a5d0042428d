package com.ixmero.calls

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.ixmero.android.AppApp
import com.ixmero.android.start.StartActivity
import com.ixmero.calls.CallsBackend.Companion.until
import com.ixmero.calls.screen.call_activity.CallActivity
import com.ixmero.calls.service.CallInProgressForegroundService
import com.ixmero.calls.service.CallingForegroundService
import com.ixmero.calls.view.ParticipantThumbView
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.chat.conversation.SignedInHostActivity
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A call the user starts from a chat: launched through the app, the room rings, the other joins, mutes and leaves. */
@RunWith(RobolectricTestRunner::class)
class CallRoomTest {
    private val app: AppApp = ApplicationProvider.getApplicationContext()
    private val backend = CallsBackend()

    @After
    fun tearDown() = backend.close()

    /** The other member's phone: joins the call's room as bob. */
    private fun bobJoins(roomName: String, micOn: Boolean = true): Pair<Room, LocalAudioTrack> {
        // micOn sets whether the track starts enabled; the mute checks later disable it.
        val mic = LocalAudioTrack.create(app, micOn)
        // bob.second is the account uuid, and the tests expect that uuid as the second account's
        // shown name and tile tag.
        val options = ConnectOptions.Builder(backend.bob.second).roomName(roomName).audioTracks(listOf(mic)).build()
        // The listener ignores every event; the tests watch the app's screen instead.
        val room = Video.connect(app, options, object : Room.Listener {
            override fun onConnected(room: Room) = Unit
            override fun onConnectFailure(room: Room, twilioException: TwilioException) = Unit
            override fun onDisconnected(room: Room, twilioException: TwilioException?) = Unit
            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) = Unit
            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) = Unit
        })
        // Idling lets the connection's posted callbacks run before the room is used.
        shadowOf(Looper.getMainLooper()).idle()
        return room to mic
    }

    private fun launchForCall(params: CallParams): Activity {
        // the device's ringtone, which rings back
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Settings.System.DEFAULT_RINGTONE_URI), ShadowMediaPlayer.MediaInfo(1000, 0))
        // The call parameters travel on the package's launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!.putExtra(CallsStarter.EXTRA_CALL_PARAMS, params)
        Robolectric.buildActivity(StartActivity::class.java, launch).setup()
        // The intent StartActivity started is taken and used to build CallActivity.
        val started: Intent = shadowOf(app).nextStartedActivity
        return Robolectric.buildActivity(CallActivity::class.java, started).setup().get()
    }

    /**
     * The latest start intent recorded for that service class, or null if there is none.
     */
    private fun started(service: Class<*>) = shadowOf(app).allStartedServices.lastOrNull { it.component?.className == service.name }

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Each child of the list is a TextView with one participant's label.
     */
    private fun Activity.participants() = findViewById<LinearLayout>(R.id.room_participants).let { list ->
        (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }
    }

    @Test
    fun `a started call is created at the backend, rings, and is talked in once the other joins`() {
        val activity = launchForCall(CallParams("", "chat1", null, null, false, null, true, true))

        until { activity.text(R.id.room_state_text) == "Calling…" }
        // Exactly one call is at the backend, made by the app's account for chat1.
        val call = backend.backend.calls().single()
        assertEquals("chat1", call["chat_uuid"].asString)
        assertEquals(backend.ann.second, call["caller_uuid"].asString)
        assertEquals(listOf("You"), activity.participants())

        // The second account joins the very room the backend named for this call.
        val (bobRoom, bobMic) = bobJoins(call["room_name"].asString)
        until { activity.text(R.id.room_state_text) == "In call" }
        assertEquals(listOf("You", backend.bob.second), activity.participants())
        assertEquals(backend.bob.second, activity.text(R.id.room_primary_name))

        // the ongoing call holds the app in the foreground; swiping the app away leaves the call
        val started = started(CallInProgressForegroundService::class.java)!!
        // Built from the intent the app started, so its start command sets up the foreground
        // notification checked on the next line.
        val service = Robolectric.buildService(CallInProgressForegroundService::class.java, started).create().startCommand(0, 1).get()
        assertTrue(shadowOf(service).isForegroundStopped.not() && shadowOf(service).lastForegroundNotification != null)

        // The app sees the second account disable its track and appends (muted) to that label.
        bobMic.enable(false)
        until { activity.participants() == listOf("You", "${backend.bob.second} (muted)") }

        // the call ends when the last other participant leaves
        bobRoom.disconnect()
        until { activity.isFinishing }
    }

    @Test
    fun `while the call rings out the starting-call service holds the app, and each participant has a tile`() {
        val activity = launchForCall(CallParams("", "chat1", null, null, false, null, false, true))
        until { activity.text(R.id.room_state_text) == "Calling…" && started(CallingForegroundService::class.java) != null }
        val calling = Robolectric.buildService(CallingForegroundService::class.java, started(CallingForegroundService::class.java))
            .create().startCommand(0, 1).get()
        val notification = shadowOf(calling).lastForegroundNotification!!
        // The notification's RemoteViews are inflated so their views can be read: while calling,
        // the status reads Starting call… and the answer button is gone.
        val shown = notification.contentView.apply(app, null)
        assertEquals("Starting call…" to View.GONE, shown.findViewById<TextView>(R.id.call_status).text to shown.findViewById<View>(R.id.call_answer).visibility)

        val (bobRoom, bobMic) = bobJoins(backend.backend.calls().single()["room_name"].asString)
        until { activity.text(R.id.room_state_text) == "In call" }
        // Once the other account joins, the app stops the calling service.
        assertEquals(CallingForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        bobMic.enable(false)
        // Tiles are found by tag, which is the participant's account uuid.
        val bobTile = { activity.findViewById<LinearLayout>(R.id.room_thumbs).findViewWithTag<ParticipantThumbView>(backend.bob.second) }
        until { bobTile().mutedIcon.visibility == View.VISIBLE }
        // Two tiles: the app's own and the second account's.
        assertEquals(2, activity.findViewById<LinearLayout>(R.id.room_thumbs).childCount)
        assertEquals(View.VISIBLE, bobTile().placeholderLayout.visibility)
        bobRoom.disconnect()
        until { activity.isFinishing }
    }

    @Test
    fun `declining the call from its ongoing-call notification leaves the room`() {
        launchForCall(CallParams("", "chat1", null, null, false, null, true, true))
        until { backend.backend.calls().isNotEmpty() }
        val (bobRoom, _) = bobJoins(backend.backend.calls().single()["room_name"].asString)
        until { bobRoom.remoteParticipants.isNotEmpty() && started(CallInProgressForegroundService::class.java) != null }
        val service = Robolectric.buildService(CallInProgressForegroundService::class.java, started(CallInProgressForegroundService::class.java))
            .create().startCommand(0, 1).get()

        // Clicking decline on the inflated notification starts the hang-up intent, which
        // Robolectric only records, so the service is run again with it as start id 2.
        shadowOf(service).lastForegroundNotification!!.contentView.apply(app, null).findViewById<View>(R.id.call_decline).performClick()
        val hangUp = shadowOf(app).allStartedServices.last { it.action == CallInProgressForegroundService.ACTION_HANG_UP }
        Robolectric.buildService(CallInProgressForegroundService::class.java, hangUp).create().startCommand(0, 2)

        // The hang-up takes the app out of the second account's room.
        until { bobRoom.remoteParticipants.isEmpty() }
    }

    @Test
    fun `muting the microphone reaches the others in the room`() {
        val activity = launchForCall(CallParams("", "chat1", null, null, false, null, false, true))
        until { backend.backend.calls().isNotEmpty() && activity.text(R.id.room_state_text) == "Calling…" }
        val heard = mutableListOf<Boolean>()
        val (bobRoom, _) = bobJoins(backend.backend.calls().single()["room_name"].asString)
        // Records each audio enable or disable that the second account hears from the app.
        bobRoom.remoteParticipants.single().setListener(object : RemoteParticipant.Listener {
            override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant) { heard += true }
            override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant) { heard += false }
            override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: com.twilio.video.RemoteVideoTrack) = Unit
            override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant) = Unit
        })

        activity.findViewById<View>(R.id.room_mic_button).performClick()
        // The first event heard must be a disable, and the mic button is then shown as selected.
        until { heard == listOf(false) }
        assertTrue(activity.findViewById<View>(R.id.room_mic_button).isSelected)

        activity.findViewById<View>(R.id.room_hang_up_button).performClick()
        // Hanging up both finishes the screen and leaves the room.
        until { activity.isFinishing && bobRoom.remoteParticipants.isEmpty() }
    }

    @Test
    fun `a call answered in the room is joined once though the screen is made again, and going back leaves it`() {
        PrefUserInfo.updatesSince = ""
        // The wait below confirms the host activity has joined the backend as the first account
        // before changes are sent.
        Robolectric.buildActivity(SignedInHostActivity::class.java).setup()
        until { backend.backend.joined("ann@example.org") }
        backend.send(backend.ann.first, "chats", "create", """{"uuid":"chat1","members":[{"uuid":"${backend.bob.second}"}]}""")
        // The second account places the call, so the app is the one answering.
        val call = backend.post("calls", """{"chat_uuid":"chat1","record":false}""", backend.bob.first)
        val params = CallParams(call["uuid"].asString, "chat1", backend.bob.second, null, false, null, false, true)
        // CallActivity is opened directly with the call's uuid and the caller's account uuid.
        val room = Robolectric.buildActivity(CallActivity::class.java, Intent(app, CallActivity::class.java).putExtra(CallsStarter.EXTRA_CALL_PARAMS, params)).setup()
        until { backend.backend.calls().single()["state"].asString == "active" }
        // Answering makes the call active and stamps started_at, which is kept to compare at the
        // end.
        val startedAt = backend.backend.calls().single()["started_at"].asString

        // Recreating the screen must not join the call a second time; the unchanged started_at at
        // the end shows it.
        room.recreate()
        room.get().onBackPressedDispatcher.onBackPressed()
        // After back, the activity is taken through the rest of its lifecycle.
        room.pause().stop().destroy()

        // Going back ends the call at the backend.
        until { backend.backend.calls().single()["state"].asString == "finished" }
        assertEquals(startedAt, backend.backend.calls().single()["started_at"].asString)
    }
}
