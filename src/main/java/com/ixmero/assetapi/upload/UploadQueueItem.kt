/*
 * Ties a queued upload's key and content uri to its job, which can be set later.
 */
package com.ixmero.assetapi.upload

import android.net.Uri
import kotlinx.coroutines.Job

data class UploadQueueItem(
    val key: String,
    val contentUri: Uri,
    var job: Job? = null
)
