/*
 * Wraps the video SDK: connect creates the local tracks and joins a room, storing the room in the
 * shared RoomHolder, and the SDK's room and participant callbacks become RoomEvents on one shared
 * flow. Each remote participant gets the same listener, at connect for those already present and
 * on joining for later ones. setMicEnabled and setVideoEnabled act on the tracks that connect
 * made, and disconnect leaves through the holder and releases those tracks.
 */
package com.ixmero.calls.screen.room.sdk

import android.content.Context
import com.ixmero.calls.room_holder.RoomHolder
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** Connects the app to a video room and reports what happens in it as [RoomEvent]s. */
class RoomManager(private val context: Context, private val roomHolder: RoomHolder) {

    /**
     * The 64 extra slots with DROP_OLDEST mean tryEmit from the SDK callbacks never fails; a
     * collector more than 64 events behind loses the oldest ones.
     */
    private val _events = MutableSharedFlow<RoomEvent>(extraBufferCapacity = 64, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val events: SharedFlow<RoomEvent> = _events

    var localAudioTrack: LocalAudioTrack? = null
        private set
    var localVideoTrack: LocalVideoTrack? = null
        private set

    private val participantListener = object : RemoteParticipant.Listener {
        override fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant) {
            // An enabled audio track means unmuted and a disabled one means muted.
            _events.tryEmit(RoomEvent.ParticipantMuted(remoteParticipant.identity, false))
        }

        override fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant) {
            _events.tryEmit(RoomEvent.ParticipantMuted(remoteParticipant.identity, true))
        }

        // Video counts as on while a remote video track is subscribed.
        override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack) {
            _events.tryEmit(RoomEvent.ParticipantVideo(remoteParticipant.identity, true))
        }

        override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant) {
            _events.tryEmit(RoomEvent.ParticipantVideo(remoteParticipant.identity, false))
        }
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            // Listeners are set before the event is sent, so changes by participants already
            // present are reported too.
            room.remoteParticipants.forEach { it.setListener(participantListener) }
            // The local identity is empty when the room has no local participant.
            _events.tryEmit(RoomEvent.Connected(room.localParticipant?.identity.orEmpty(), room.remoteParticipants.map(::remote)))
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            // After a failed connect there is no room to hold.
            roomHolder.room = null
            _events.tryEmit(RoomEvent.ConnectFailure(twilioException))
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
            // Cleared only if the holder still holds this room, so a newer room kept there is not
            // dropped.
            if (roomHolder.room === room) roomHolder.room = null
            _events.tryEmit(RoomEvent.Disconnected)
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            remoteParticipant.setListener(participantListener)
            _events.tryEmit(RoomEvent.ParticipantConnected(remote(remoteParticipant)))
        }

        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            _events.tryEmit(RoomEvent.ParticipantDisconnected(remoteParticipant.identity))
        }
    }

    /** Joins [roomName] with [token]; the microphone and camera tracks start as asked. */
    fun connect(token: String, roomName: String, isMicOn: Boolean, isVideoOn: Boolean) {
        // The tracks are kept so the mic and camera switches can enable them later.
        val audio = LocalAudioTrack.create(context, isMicOn).also { localAudioTrack = it }
        val video = LocalVideoTrack.create(context, isVideoOn).also { localVideoTrack = it }
        val options = ConnectOptions.Builder(token)
            .roomName(roomName)
            .audioTracks(listOf(audio))
            .videoTracks(listOf(video))
            .build()
        // Putting the room in the holder lets other code, such as the call service, disconnect it.
        roomHolder.room = Video.connect(context, options, roomListener)
    }

    /**
     * Before connect there is no track, so nothing happens.
     */
    fun setMicEnabled(enabled: Boolean) = localAudioTrack?.enable(enabled)

    fun setVideoEnabled(enabled: Boolean) = localVideoTrack?.enable(enabled)

    /** Leaves the room and releases the local tracks. */
    fun disconnect() {
        // Leaves the room first, then frees the tracks it published.
        roomHolder.disconnect()
        localAudioTrack?.release()
        localVideoTrack?.release()
    }

    private fun remote(participant: RemoteParticipant) = RoomEvent.Remote(
        participant.identity,
        isMuted = participant.remoteAudioTracks.none { it.isEnabled },
        isVideoOn = participant.remoteVideoTracks.any { it.isEnabled },
    )
}

/**
 * Remote is only a snapshot of a participant carried inside events, not an event itself.
 */
sealed class RoomEvent {
    data class Remote(val identity: String, val isMuted: Boolean, val isVideoOn: Boolean)
    data class Connected(val identity: String, val participants: List<Remote>) : RoomEvent()
    data class ConnectFailure(val error: Throwable) : RoomEvent()
    data class ParticipantConnected(val participant: Remote) : RoomEvent()
    data class ParticipantDisconnected(val identity: String) : RoomEvent()
    data class ParticipantMuted(val identity: String, val isMuted: Boolean) : RoomEvent()
    data class ParticipantVideo(val identity: String, val isVideoOn: Boolean) : RoomEvent()
    data object Disconnected : RoomEvent()
}
