package com.ixmero.data.entity.cdn

/**
 * Something the upload queue sends to the server: a chat message or a note, possibly with a file.
 * The queue keys entities by uuid.
 */
interface UploadingEntity {
    val uuid: String
    val objectUuid: String?

    fun copyEntity(): UploadingEntity

    fun hasAttachments(): Boolean

    /** Whether a file goes along, which picks the file upload path over the text-only one. */
    val hasFile: Boolean
        get() = hasAttachments()
}
