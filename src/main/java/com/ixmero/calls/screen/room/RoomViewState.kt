package com.ixmero.calls.screen.room

import com.ixmero.calls.screen.room.participant.ParticipantManager

/** What the call screen shows. */
data class RoomViewState(
    val callState: CallState = CallState.CONNECTING,
    val participants: List<ParticipantManager.Participant> = emptyList(),
    val primary: ParticipantManager.Participant? = null,
    val isMicOn: Boolean = true,
    val isVideoOn: Boolean = false,
    val audioDevice: String? = null,
    val callUuid: String? = null,
) {
    enum class CallState {
        /** Joining the room. */
        CONNECTING,
        /** In the room, waiting for the others to answer. */
        CALLING,
        /** Talking with at least one other participant. */
        ACTIVE,
        /** The user left, or the last other participant did. */
        ENDED,
        /** The call could not be started or joined. */
        FAILED,
    }
}
