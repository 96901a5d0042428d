package com.ixmero.data.utils.saver

import com.ixmero.data.api.responses.socket.UpdatesResponse

/** Writes what the backend sent back into the local database. */
interface UpdatesResponseSaver {

    /**
     * Saves every kind of record the response holds, in one transaction; a null response saves
     * nothing. With [clearDb] the synced tables are emptied first, so the response replaces them.
     */
    suspend fun save(response: UpdatesResponse?, clearDb: Boolean = false)
}
