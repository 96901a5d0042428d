/*
 * Runs one call for the room screen and exposes it as a single state flow. The init block
 * subscribes to RoomManager's events first. It then gets a call uuid, creating a call when params
 * carry none, connects to the room and watches the stored call, hanging up once the call is
 * finished, cancelled or failed. Each room event updates the shared ParticipantManager, and
 * publish copies its list into the state together with the call state, which also decides the
 * ring-back tone. hangUp and onCleared release the room, the audio and the player.
 */
package com.ixmero.calls.screen.room

import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixmero.calls.screen.room.RoomViewState.CallState
import com.ixmero.calls.screen.room.participant.ParticipantManager
import com.ixmero.calls.screen.room.sdk.RoomEvent
import com.ixmero.calls.screen.room.sdk.RoomManager
import com.ixmero.calls_api.navigation.params.CallParams
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.data.api.ApiCallsServiceRest
import com.ixmero.data.api.requests.calls.CreateCallRequest
import com.ixmero.data.db.account.AccountProvider
import com.ixmero.data.db.call.CallProvider
import com.ixmero.data.entity.call.Call
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.twilio.audioswitch.AudioSwitch
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The call room: starts the call at the backend (a new call without a uuid) or joins the one the app
 * was called to or made in a chat, connects to its video room, keeps the participants, the microphone, camera and audio output,
 * and rings back while the others have not answered.
 */
class RoomViewModel @Inject constructor(
    private val mediaPlayer: MediaPlayer,
    private val roomManager: RoomManager,
    private val audioSwitch: AudioSwitch,
    private val participantManager: ParticipantManager,
    private val params: CallParams,
    private val accountProvider: AccountProvider,
    private val apiCallsServiceRest: ApiCallsServiceRest,
    private val callProvider: CallProvider,
    private val chatInteractor: ChatInteractor,
    viewState: RoomViewState,
) : ViewModel() {

    private val _state = MutableStateFlow(viewState.copy(isMicOn = params.isMicOn, isVideoOn = params.isVideoCall))
    val state: StateFlow<RoomViewState> = _state

    init {
        // Each change of the selected output device shows that device's name, or nothing when no
        // device is selected.
        audioSwitch.start { _, selected -> _state.update { it.copy(audioDevice = selected?.name) } }
        // Launched before the connect job so the collector subscribes first; the events flow keeps
        // no replay, so events emitted with no collector would be lost.
        viewModelScope.launch { roomManager.events.collect(::onRoomEvent) }
        viewModelScope.launch {
            try {
                // An empty callId means a new call, which the backend creates for the conversation
                // without recording.
                val call = if (params.callId.isNotEmpty()) null
                else apiCallsServiceRest.createCall(CreateCallRequest(params.conversationId, record = false)).await()
                // Without a created call, callId is the uuid and also the room name; the token
                // falls back to the user's account uuid.
                val callUuid = call?.uuid ?: params.callId
                _state.update { it.copy(callUuid = callUuid) }
                audioSwitch.activate()
                roomManager.connect(
                    token = params.callToken ?: PrefUserInfo.accountUuid,
                    roomName = call?.roomName ?: callUuid,
                    isMicOn = params.isMicOn,
                    isVideoOn = params.isVideoCall,
                )
                // Suspends for as long as the call is observed, and hangs up whenever its stored
                // state is one of ENDED_STATES.
                callProvider.observeCall(callUuid).collect { stored ->
                    if (stored.state in ENDED_STATES) hangUp()
                }
            } catch (e: Exception) {
                // Any failure in creating, connecting or observing shows FAILED.
                _state.update { it.copy(callState = CallState.FAILED) }
            }
        }
    }

    private suspend fun onRoomEvent(event: RoomEvent) {
        when (event) {
            is RoomEvent.Connected -> {
                participantManager.setLocal(participant(event.identity, true, !params.isMicOn, params.isVideoCall))
                event.participants.forEach { participantManager.add(participant(it.identity, false, it.isMuted, it.isVideoOn)) }
                // With nobody else in the room yet the call is still ringing, so the state is
                // CALLING; otherwise it is ACTIVE.
                publish(if (participantManager.remoteCount > 0) CallState.ACTIVE else CallState.CALLING)
            }
            is RoomEvent.ConnectFailure -> publish(CallState.FAILED)
            is RoomEvent.ParticipantConnected -> {
                participantManager.add(participant(event.participant.identity, false, event.participant.isMuted, event.participant.isVideoOn))
                publish(CallState.ACTIVE)
            }
            is RoomEvent.ParticipantDisconnected -> {
                participantManager.remove(event.identity)
                // the call ends when the last other participant leaves
                if (participantManager.remoteCount == 0) hangUp() else publish(CallState.ACTIVE)
            }
            is RoomEvent.ParticipantMuted -> {
                participantManager.update(event.identity) { it.copy(isMuted = event.isMuted) }
                publish(_state.value.callState)
            }
            is RoomEvent.ParticipantVideo -> {
                participantManager.update(event.identity) { it.copy(isVideoOn = event.isVideoOn) }
                publish(_state.value.callState)
            }
            // A failure already shown is kept rather than turned into ENDED.
            RoomEvent.Disconnected -> if (_state.value.callState != CallState.FAILED) publish(CallState.ENDED)
        }
    }

    /**
     * Names come from the stored account with that uuid; an unknown identity leaves the name null.
     */
    private suspend fun participant(identity: String, isLocal: Boolean, isMuted: Boolean, isVideoOn: Boolean) =
        ParticipantManager.Participant(
            identity = identity,
            name = accountProvider.findAccountByUuid(identity)?.firstName,
            isLocal = isLocal,
            isMuted = isMuted,
            isVideoOn = isVideoOn,
        )

    private fun publish(callState: CallState) {
        // Only CALLING rings back; any other state pauses the tone.
        ringBack(callState == CallState.CALLING)
        _state.update {
            it.copy(callState = callState, participants = participantManager.participants, primary = participantManager.primary)
        }
    }

    private fun ringBack(on: Boolean) {
        // Because of the isPlaying checks, repeated calls have no effect: a playing tone is not
        // restarted and a paused one is not paused again.
        if (on && !mediaPlayer.isPlaying) {
            mediaPlayer.isLooping = true
            mediaPlayer.start()
        } else if (!on && mediaPlayer.isPlaying) {
            // Paused rather than stopped, so a later start can play it again without preparing it.
            mediaPlayer.pause()
        }
    }

    fun toggleMic() {
        val on = !_state.value.isMicOn
        roomManager.setMicEnabled(on)
        // Finds the user's entry by account uuid; without a match the list stays as it was and
        // only isMicOn flips.
        participantManager.update(PrefUserInfo.accountUuid) { it.copy(isMuted = !on) }
        _state.update { it.copy(isMicOn = on, participants = participantManager.participants) }
    }

    fun toggleVideo() {
        val on = !_state.value.isVideoOn
        roomManager.setVideoEnabled(on)
        // Only the flag changes; the user's participant entry keeps its isVideoOn.
        _state.update { it.copy(isVideoOn = on) }
    }

    /** Switches the sound between the earpiece and the speaker. */
    fun toggleSpeaker() {
        val devices = audioSwitch.availableAudioDevices
        // Cycles to the next available device and wraps around: with two devices and the second
        // selected, (1 + 1) % 2 picks the first; a selection that is not in the list gives index
        // 0.
        val next = devices[(devices.indexOf(audioSwitch.selectedAudioDevice) + 1) % devices.size]
        audioSwitch.selectDevice(next)
    }

    /**
     * Called from a user tap, when the last other participant leaves, when the stored call ends,
     * and from onCleared; it sets ENDED directly rather than through publish.
     */
    fun hangUp() {
        ringBack(false)
        roomManager.disconnect()
        audioSwitch.deactivate()
        participantManager.clear()
        _state.update { it.copy(callState = CallState.ENDED, participants = emptyList(), primary = null) }
    }

    override fun onCleared() {
        hangUp()
        audioSwitch.stop()
        // Runs after hangUp, so the tone is paused before the player is released; the player
        // cannot be used afterwards.
        mediaPlayer.release()
    }

    private companion object {
        val ENDED_STATES = setOf(Call.State.FINISHED, Call.State.CANCELLED, Call.State.FAILED)
    }
}
