package com.ixmero.data.commoninterfaces

import com.ixmero.data.model.seen.LocallySeen

interface LocallySeenProvider {
    fun getLocallySeen(): LocallySeen
    /** Stores what the action makes of the current LocallySeen. */
    fun updateLocallySeen(updateAction: (LocallySeen) -> LocallySeen)
    fun getSeenForChat(chatUuid: String): List<LocallySeen>
}
