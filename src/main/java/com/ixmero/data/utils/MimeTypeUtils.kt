package com.ixmero.data.utils

/**
 * Sorts files by MIME type ("image/png", "video/mp4", …). A null type matches nothing.
 */
object MimeTypeUtils {

    fun isImage(mimeType: String?): Boolean = mimeType?.startsWith("image/") == true

    fun isVideo(mimeType: String?): Boolean = mimeType?.startsWith("video/") == true

    fun isAudio(mimeType: String?): Boolean = mimeType?.startsWith("audio/") == true

    fun isPdf(mimeType: String?): Boolean = mimeType == "application/pdf"

    fun isImageMimeType(mimeType: String?): Boolean = isImage(mimeType)

    fun isVideoMimeType(mimeType: String?): Boolean = isVideo(mimeType)

    fun isImageTypeFromMimeType(mimeType: String?): Boolean = isImage(mimeType)

    fun isVideoTypeFromMimeType(mimeType: String?): Boolean = isVideo(mimeType)

    /** A file name (or type) of an audio file, by its extension. */
    fun isAudioExtension(name: String?): Boolean = extension(name) in setOf("mp3", "m4a", "aac", "wav", "ogg", "amr", "audio")

    /** A photo attachment of a note: any image type. */
    fun isPhoto(mimeType: String?): Boolean = isImage(mimeType)

    /** A document type: PDF, text, or an office document. */
    fun isDocument(mimeType: String?): Boolean =
        isPdf(mimeType) || mimeType?.startsWith("text/") == true ||
            mimeType?.startsWith("application/msword") == true ||
            mimeType?.startsWith("application/vnd.ms-") == true ||
            mimeType?.startsWith("application/vnd.openxmlformats-officedocument") == true ||
            mimeType?.startsWith("application/vnd.oasis.opendocument") == true ||
            mimeType == "application/rtf"

    /** A file name (or type) of a document, by its extension. */
    fun isDocExtension(name: String?): Boolean =
        extension(name) in setOf("pdf", "doc", "docx", "xls", "xlsx", "ppt", "pptx", "txt", "rtf", "csv", "odt")

    private fun extension(name: String?): String = name.orEmpty().substringAfterLast('.').substringAfterLast('/').lowercase()
}
