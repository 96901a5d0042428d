package com.ixmero.data.entity.cdn

/** The upload of [entity] failed with [error] and will not be retried. */
data class UploadingError(
    val entity: UploadingEntity,
    val error: Throwable,
)
