package com.ixmero.data.commoninterfaces

import com.ixmero.data.model.seen.LocallySeen

interface LocallySeenProvider {
    fun getLocallySeen(): LocallySeen
    /**
     * The action gets LocallySeen as its receiver and returns nothing, so it works through that
     * receiver.
     */
    fun updateLocallySeen(updateAction: LocallySeen.() -> Unit)
    fun getSeenForChat(chatUuid: String): List<LocallySeen>
}
