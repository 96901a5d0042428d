package com.ixmero.assetapi.upload

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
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
    fun getKeys(): Set<String>
    fun getResultChannel(): Channel<UploadResult>
}
