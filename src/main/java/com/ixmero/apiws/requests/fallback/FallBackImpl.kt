/*
 * Retrieves updates over wsService again as a fallback: runFallBack launches on appScope and
 * returns at once, clears the stored updatesSince value, retrieves updates, then empties Glide's
 * memory and disk image caches. If retrieval throws FirstUpdateException, the old value is put
 * back and the first-update sender is marked not in progress.
 */
package com.ixmero.apiws.requests.fallback

import android.content.Context

import com.ixmero.apiws.requests.firstupdate.FirstUpdateInfoSender
import com.ixmero.apiws.requests.join.FirstUpdateException
import com.ixmero.apiws.requests.join.FirstUpdateHelper
import com.ixmero.data.api.socket.WsService
import com.ixmero.data.commoninterfaces.FallBack
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.utils.appScope
import com.bumptech.glide.Glide

import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import javax.inject.Inject

@Singleton
internal class FallBackImpl @Inject constructor(
    private val context: Context,
    private val firstUpdateHelper: FirstUpdateHelper,
    private val prefUserInfo: PrefUserInfo,
    private val wsService: WsService,
    private val firstUpdateInfoSender: FirstUpdateInfoSender
) : FallBack {
    override fun runFallBack() {
        appScope().launch {
            // Read before the try block so the catch can put it back.
            val savedToken: String = prefUserInfo.updatesSince
            try {
                prefUserInfo.updatesSince = ""
                firstUpdateHelper.retrieveUpdates(wsService)
                // Memory cache must be cleared on the main thread, disk cache off it.
                withContext(Dispatchers.Main) {
                    Glide.get(context).clearMemory()
                }
                // Runs back on appScope's dispatcher after the Main switch, and is skipped, like
                // clearMemory, when retrieveUpdates throws.
                Glide.get(context).clearDiskCache()
            } catch (e: FirstUpdateException) {
                // Restore the previous value when the update fails.
                prefUserInfo.updatesSince = savedToken
                firstUpdateInfoSender.setInProgress(false)
            }
        }
    }
}
