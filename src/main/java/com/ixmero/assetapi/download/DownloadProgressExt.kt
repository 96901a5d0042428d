package com.ixmero.assetapi.download

import com.ixmero.data.api.exception.NotEnoughSpaceException

/** Returns the first [NotEnoughSpaceException] among the failed downloads, or null. */
fun List<DownloadingProgress>.findNotEnoughSpaceError(): Throwable? =
    map { it.state }
        .filterIsInstance<DownloadingProgress.State.Finished.Error>()
        .mapNotNull { it.throwable }
        .firstOrNull { it is NotEnoughSpaceException }

/** Returns the error of the first failed download that carries one, or null. */
fun List<DownloadingProgress>.findError(): Throwable? =
    map { it.state }
        .filterIsInstance<DownloadingProgress.State.Finished.Error>()
        .firstNotNullOfOrNull { it.throwable }
