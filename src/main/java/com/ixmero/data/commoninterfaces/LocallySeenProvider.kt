package com.ixmero.data.commoninterfaces

import com.ixmero.data.model.seen.LocallySeen

interface LocallySeenProvider {
    fun getLocallySeen(): LocallySeen
    /** Stores what the action makes of the current LocallySeen. */
    fun updateLocallySeen(updateAction: (LocallySeen) -> LocallySeen)
    fun getSeenForChat(chatUuid: String): List<LocallySeen>
    /** The uuids of the chat's messages seen here and not yet confirmed by the backend. */
    fun getLocallySeenUuids(chatUuid: String): Set<String>
}
