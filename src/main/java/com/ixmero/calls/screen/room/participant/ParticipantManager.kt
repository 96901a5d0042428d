package com.ixmero.calls.screen.room.participant

/**
 * The people in the call room: the user first, then the others in the order they joined. The
 * primary participant (the big view) is the first other participant, or the user when alone.
 */
class ParticipantManager {

    data class Participant(
        val identity: String,
        val name: String?,
        val isLocal: Boolean,
        val isMuted: Boolean,
        val isVideoOn: Boolean,
    )

    private val list = mutableListOf<Participant>()

    val participants: List<Participant> get() = list.toList()

    val primary: Participant? get() = list.firstOrNull { !it.isLocal } ?: list.firstOrNull()

    val remoteCount: Int get() = list.count { !it.isLocal }

    fun setLocal(participant: Participant) {
        list.removeAll { it.isLocal }
        list.add(0, participant)
    }

    fun add(participant: Participant) {
        val index = list.indexOfFirst { it.identity == participant.identity }
        if (index >= 0) list[index] = participant else list += participant
    }

    fun remove(identity: String) {
        list.removeAll { it.identity == identity && !it.isLocal }
    }

    fun update(identity: String, change: (Participant) -> Participant) {
        val index = list.indexOfFirst { it.identity == identity }
        if (index >= 0) list[index] = change(list[index])
    }

    fun clear() = list.clear()
}
