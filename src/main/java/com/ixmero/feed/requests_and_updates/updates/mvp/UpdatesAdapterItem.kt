package com.ixmero.feed.requests_and_updates.updates.mvp

/** One row of the feed's requests or updates list; [uuid] is the request's or the feed record's. */
data class UpdatesAdapterItem(
    val uuid: String,
    val title: String,
    val subtitle: String,
    val time: String,
    val unseen: Boolean
)
