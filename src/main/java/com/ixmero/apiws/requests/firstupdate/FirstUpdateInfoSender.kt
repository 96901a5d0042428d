package com.ixmero.apiws.requests.firstupdate

/** Tells the screens whether the first full update is running. */
interface FirstUpdateInfoSender {
    fun setInProgress(inProgress: Boolean)
}
