/*
 * Stand-in for Twilio Video (com.twilio:video-android, not served): only the members the app calls.
 * Rooms live in this process, keyed by name: every Room connected under one name sees the others as
 * remote participants, which join and leave as those Rooms connect and disconnect. The participant's
 * identity is the access token it connects with (the real SDK reads it from the token's grant).
 * Tracks are plain objects: enabling or disabling one is reported to the other participants; no
 * media is captured or sent. Listener calls are posted to the main thread, as the SDK does.
 */
package com.twilio.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View

object Video {
    private val rooms = HashMap<String, MutableList<Room>>()

    /**
     * Never fails or drops: onConnectFailure, onReconnecting and onReconnected are never called
     * here, while the SDK calls them on a bad token, on network loss or on a failed reconnect.
     */
    @JvmStatic
    fun connect(context: Context, options: ConnectOptions, listener: Room.Listener): Room {
        val room = Room(options.roomName.orEmpty(), listener)
        room.post {
            if (room.state != Room.State.CONNECTING) return@post
            val others = synchronized(rooms) { rooms.getOrPut(room.name) { mutableListOf() }.toList().also { rooms[room.name]!! += room } }
            room.localParticipant = LocalParticipant(options.accessToken, options.audioTracks, options.videoTracks, room)
            room.state = Room.State.CONNECTED
            others.forEach { room.remote[it.localParticipant!!.identity] = RemoteParticipant(it.localParticipant!!) }
            listener.onConnected(room)
            others.forEach { it.post { it.joined(room.localParticipant!!) } }
        }
        return room
    }

    internal fun leave(room: Room) {
        val others = synchronized(rooms) { rooms[room.name]?.apply { remove(room) }?.toList().orEmpty() }
        room.localParticipant?.let { local -> others.forEach { it.post { it.left(local) } } }
    }

    internal fun others(room: Room): List<Room> = synchronized(rooms) { rooms[room.name].orEmpty().filter { it !== room } }
}

class ConnectOptions private constructor(
    val accessToken: String,
    val roomName: String?,
    val audioTracks: List<LocalAudioTrack>,
    val videoTracks: List<LocalVideoTrack>,
) {
    class Builder(private val accessToken: String) {
        private var roomName: String? = null
        private var audioTracks: List<LocalAudioTrack> = emptyList()
        private var videoTracks: List<LocalVideoTrack> = emptyList()
        fun roomName(name: String) = apply { roomName = name }
        fun audioTracks(tracks: List<LocalAudioTrack>) = apply { audioTracks = tracks }
        fun videoTracks(tracks: List<LocalVideoTrack>) = apply { videoTracks = tracks }
        fun build() = ConnectOptions(accessToken, roomName, audioTracks, videoTracks)
    }
}

class TwilioException(val code: Int, message: String) : Exception(message)

class Room internal constructor(val name: String, private val listener: Listener) {
    enum class State { CONNECTING, CONNECTED, RECONNECTING, DISCONNECTED }

    private val handler = Handler(Looper.getMainLooper())
    internal val remote = LinkedHashMap<String, RemoteParticipant>()

    var state: State = State.CONNECTING
        internal set
    var localParticipant: LocalParticipant? = null
        internal set
    val remoteParticipants: List<RemoteParticipant> get() = remote.values.toList()

    fun disconnect() {
        if (state == State.DISCONNECTED) return
        val wasConnected = state == State.CONNECTED
        state = State.DISCONNECTED
        if (wasConnected) Video.leave(this)
        post { listener.onDisconnected(this, null) }
    }

    internal fun post(action: () -> Unit) { handler.post(action) }

    internal fun joined(participant: LocalParticipant) {
        if (state != State.CONNECTED) return
        val joined = RemoteParticipant(participant)
        remote[participant.identity] = joined
        listener.onParticipantConnected(this, joined)
    }

    internal fun left(participant: LocalParticipant) {
        if (state != State.CONNECTED) return
        remote.remove(participant.identity)?.let { listener.onParticipantDisconnected(this, it) }
    }

    /** A track of [participant] changed: the other rooms tell their listeners. */
    internal fun trackChanged(participant: LocalParticipant, track: LocalTrack) {
        Video.others(this).forEach { other ->
            other.post { other.remote[participant.identity]?.trackChanged(track) }
        }
    }

    interface Listener {
        fun onConnected(room: Room)
        fun onConnectFailure(room: Room, twilioException: TwilioException)
        fun onReconnecting(room: Room, twilioException: TwilioException) {}
        fun onReconnected(room: Room) {}
        fun onDisconnected(room: Room, twilioException: TwilioException?)
        fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant)
        fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant)
    }
}

class LocalParticipant internal constructor(
    val identity: String,
    audioTracks: List<LocalAudioTrack>,
    videoTracks: List<LocalVideoTrack>,
    private val room: Room,
) {
    val localAudioTracks = audioTracks.toMutableList()
    val localVideoTracks = videoTracks.toMutableList()

    init { (audioTracks + videoTracks).forEach { it.owner = this } }

    fun publishTrack(track: LocalVideoTrack): Boolean {
        track.owner = this
        localVideoTracks += track
        changed(track)
        return true
    }

    fun unpublishTrack(track: LocalVideoTrack): Boolean {
        track.owner = null
        val removed = localVideoTracks.remove(track)
        room.trackChanged(this, track)
        return removed
    }

    internal fun changed(track: LocalTrack) = room.trackChanged(this, track)
}

/** A participant of another Room under the same name, as this room sees it. */
class RemoteParticipant internal constructor(private val source: LocalParticipant) {
    private var listener: Listener? = null
    val identity: String get() = source.identity
    /**
     * The sid is the identity here; in the SDK it is a separate id that the service assigns to the
     * participant.
     */
    val sid: String get() = source.identity
    val remoteAudioTracks: List<RemoteAudioTrack> get() = source.localAudioTracks.map { RemoteAudioTrack(it.isEnabled) }
    val remoteVideoTracks: List<RemoteVideoTrack> get() = source.localVideoTracks.map { RemoteVideoTrack(it.isEnabled) }

    fun setListener(listener: Listener) { this.listener = listener }

    internal fun trackChanged(track: LocalTrack) {
        val listener = listener ?: return
        when (track) {
            is LocalAudioTrack -> if (track.isEnabled) listener.onAudioTrackEnabled(this) else listener.onAudioTrackDisabled(this)
            is LocalVideoTrack -> if (track.isEnabled && track.owner != null) listener.onVideoTrackSubscribed(this, RemoteVideoTrack(true))
                else listener.onVideoTrackUnsubscribed(this)
        }
    }

    interface Listener {
        fun onAudioTrackEnabled(remoteParticipant: RemoteParticipant)
        fun onAudioTrackDisabled(remoteParticipant: RemoteParticipant)
        fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant, remoteVideoTrack: RemoteVideoTrack)
        fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant)
    }
}

interface VideoTrack

abstract class LocalTrack internal constructor(enabled: Boolean) {
    internal var owner: LocalParticipant? = null
    var isEnabled: Boolean = enabled
        private set
    var isReleased: Boolean = false
        private set

    fun enable(enabled: Boolean) {
        if (isEnabled == enabled) return
        isEnabled = enabled
        owner?.changed(this)
    }

    /**
     * Only sets the flag; the SDK's release also frees the track's native media resources, after
     * which the track must not be used.
     */
    fun release() { isReleased = true }
}

class LocalAudioTrack private constructor(enabled: Boolean) : LocalTrack(enabled) {
    companion object {
        /**
         * Never gives null, unlike the SDK's create, which returns null when the audio track
         * cannot be made.
         */
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalAudioTrack = LocalAudioTrack(enabled)
    }
}

class LocalVideoTrack private constructor(enabled: Boolean) : LocalTrack(enabled), VideoTrack {
    companion object {
        /**
         * Takes no capturer and never gives null; the SDK's LocalVideoTrack.create needs a
         * VideoCapturer and returns null when the track cannot be made.
         */
        @JvmStatic
        fun create(context: Context, enabled: Boolean): LocalVideoTrack = LocalVideoTrack(enabled)
    }
}

class RemoteAudioTrack internal constructor(val isEnabled: Boolean)

class RemoteVideoTrack internal constructor(val isEnabled: Boolean) : VideoTrack

enum class VideoScaleType { ASPECT_FIT, ASPECT_FILL, ASPECT_BALANCED }

/** Shows nothing: the stand-in renders no video. */
class VideoTextureView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    var mirror: Boolean = false
    var videoScaleType: VideoScaleType = VideoScaleType.ASPECT_BALANCED
}
