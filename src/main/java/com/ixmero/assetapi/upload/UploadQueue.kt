package com.ixmero.assetapi.upload

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.channels.Channel

/**
 * Items are identified by key; the outcome of each upload arrives on the result channel.
 */
interface UploadQueue {
    fun enqueue(key: String, contentUri: Uri, scope: CoroutineScope)
    fun remove(key: String)
    fun clear()
    fun cancelAll()
    fun getItems(): List<UploadQueueItem>
    val keys: Set<String>
    val resultChannel: Channel<UploadResult>

    /** The uploads still running, to await before the public ids are read. */
    fun activeUploads(): List<Deferred<UploadResult>>
}
