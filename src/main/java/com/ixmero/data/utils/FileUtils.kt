package com.ixmero.data.utils

import android.net.Uri

/** File names, sizes and transfer progress as the app shows them, and EXIF stripping before upload (`FileUtilsImpl`). */
interface FileUtils {

    /** Percent of [total] done; 0 while the total is unknown, never above 100. */
    fun getProgressPercent(progress: Long, total: Long): Int

    fun calculateProgress(bytesDone: Long, totalBytes: Long): Int

    /** "1.2 MB" in the device's locale; an unknown size is "". */
    fun formatFileSize(size: Long?): String

    /** A file name from a url-encoded name ("My%20file.pdf" → "My file.pdf"); undecodable names stay as they are. */
    fun decodeFileName(name: String?): String?

    /** A name safe to create on disk: characters file systems reject become "_"; blank stays "". */
    fun getValidFileName(name: String?): String

    /** "PDF", "DOCX", … from a file type or MIME type; null when none is known. */
    fun getFileTypeLabel(fileType: String?): String?

    /** A copy of the image without its EXIF data; anything else is returned unchanged. */
    fun removeExif(uri: Uri): Uri
}
