/*
 * Tracks attachment uploads started in callers' scopes. enqueue adds an item, runs the upload as a
 * Deferred and, when it ends, removes the item and sends an UploadResult on the channel. A
 * cancelled upload is removed but sends no result. All reads and writes of items hold the lock on
 * items; remove and clear cancel jobs outside it.
 */
package com.ixmero.asset.upload

import android.net.Uri
import com.ixmero.assetapi.upload.UploadQueue
import com.ixmero.assetapi.upload.UploadQueueItem
import com.ixmero.assetapi.upload.UploadResult
import com.ixmero.data.api.ApiCdnFileService
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel

/**
 * Uploads attachments to the CDN while a form is open: each item uploads in the caller's scope and leaves the queue
 * when it ends; its public id or error is sent on [resultChannel].
 */
class UploadQueueImpl @Inject constructor(private val apiCdnFileService: ApiCdnFileService) : UploadQueue {
    private val items = mutableListOf<UploadQueueItem>()
    /**
     * Unlimited capacity, so trySend never fails for lack of room.
     */
    private var channel = Channel<UploadResult>(Channel.UNLIMITED)

    override val keys: Set<String>
        get() = synchronized(items) { items.map { it.key }.toSet() }

    /** A reader that cancelled the channel gets a new one. */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    override val resultChannel: Channel<UploadResult>
        get() = synchronized(items) {
            // Reached from each finished upload too, so results sent after a reader cancelled go
            // to the new channel.
            if (channel.isClosedForReceive) channel = Channel(Channel.UNLIMITED)
            channel
        }

    /**
     * Keys may repeat; remove(key) then cancels every item with that key.
     */
    override fun enqueue(key: String, contentUri: Uri, scope: CoroutineScope) {
        val item = UploadQueueItem(key, contentUri)
        synchronized(items) { items += item }
        item.job = scope.async {
            val result = try {
                val asset = apiCdnFileService.uploadFileSuspend(ApiCdnFileService.UploadType.ATTACHMENTS, contentUri, true)
                // A missing asset or public id still yields a result, carrying an
                // IllegalStateException.
                UploadResult(key, asset?.publicId, if (asset?.publicId == null) IllegalStateException("No asset for $key") else null)
            } catch (e: CancellationException) {
                synchronized(items) { items.remove(item) }
                // A cancelled upload sends no result, and the cancellation propagates.
                throw e
            } catch (e: Throwable) {
                UploadResult(key, null, e)
            }
            synchronized(items) { items.remove(item) }
            resultChannel.trySend(result)
            result
        }
    }

    override fun remove(key: String) {
        // The jobs are cancelled outside the lock; each one's cancellation handler removes its
        // item again, which does nothing.
        synchronized(items) { items.filter { it.key == key }.onEach { items.remove(it) } }.forEach { it.job?.cancel() }
    }

    override fun clear() {
        synchronized(items) { items.toList().also { items.clear() } }.forEach { it.job?.cancel() }
    }

    override fun cancelAll() = clear()

    override fun getItems(): List<UploadQueueItem> = synchronized(items) { items.toList() }

    @Suppress("UNCHECKED_CAST")
    override fun activeUploads(): List<Deferred<UploadResult>> =
        getItems().mapNotNull { it.job as? Deferred<UploadResult> }.filter { it.isActive }
}
