/*
 * Describes one download request; onFinish gets the finished state together with the same
 * requestKey.
 */
package com.ixmero.assetapi.download

data class DownloadData(
    val publicId: String,
    val saveDirectory: String?,
    val saveAssetToDb: Boolean = true,
    val requestKey: String? = null,
    val onFinish: ((event: DownloadingProgress.State.Finished, requestKey: String?) -> Unit)? = null
)
