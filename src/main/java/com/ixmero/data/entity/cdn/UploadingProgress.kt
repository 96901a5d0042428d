package com.ixmero.data.entity.cdn

/** How far the upload of [entity] has got, in percent (0..100). */
data class UploadingProgress(
    val entity: UploadingEntity,
    val progress: Int,
) {
    val upload: UploadingEntity get() = entity

    fun getData(): UploadingEntity = entity
}
