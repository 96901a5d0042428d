package com.ixmero.common.utils

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.text.format.Formatter
import androidx.exifinterface.media.ExifInterface
import com.ixmero.data.db.chat.message.chat.MessageForChatProvider
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import java.io.File
import java.net.URLDecoder
import java.util.UUID
import javax.inject.Inject
import timber.log.Timber

/** [FileUtils] on the device (its committed factory gives the constructor; no member reads [messageForChatProvider] yet). */
class FileUtilsImpl @Inject constructor(
    private val context: Context,
    private val uriHelper: UriHelper,
    private val messageForChatProvider: MessageForChatProvider,
) : FileUtils {

    /** Percent of [total] done; 0 while the total is unknown, never above 100. */
    override fun getProgressPercent(progress: Long, total: Long): Int =
        if (total <= 0L) 0 else (progress.coerceIn(0L, total) * 100 / total).toInt()

    override fun calculateProgress(bytesDone: Long, totalBytes: Long): Int = getProgressPercent(bytesDone, totalBytes)

    /** "1.2 MB" in the device's locale; an unknown size is "". */
    override fun formatFileSize(size: Long?): String = size?.let { Formatter.formatShortFileSize(context, it) }.orEmpty()

    /** A file name from a url-encoded name ("My%20file.pdf" → "My file.pdf"); undecodable names stay as they are. */
    override fun decodeFileName(name: String?): String? =
        name?.let { runCatching { URLDecoder.decode(it, "UTF-8") }.getOrDefault(it) }

    /** A name safe to create on disk: characters file systems reject become "_"; blank stays "". */
    override fun getValidFileName(name: String?): String =
        name.orEmpty().trim().replace(INVALID_NAME_CHARS, "_")

    /** "PDF", "DOCX", … from a file type or MIME type; null when none is known. */
    override fun getFileTypeLabel(fileType: String?): String? =
        fileType?.substringAfterLast('/')?.substringAfterLast('.')?.takeIf { it.isNotBlank() }?.uppercase()

    /**
     * A copy of the image without its EXIF data (location, device, time), so none of it leaves the
     * device; anything that is not an image readable as such is returned unchanged.
     */
    override fun removeExif(uri: Uri): Uri {
        val source = ContentResolverHelper(context)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        source.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds); Unit } ?: return uri
        if (bounds.outMimeType != "image/jpeg" && bounds.outMimeType != "image/png" && bounds.outMimeType != "image/webp") return uri
        return try {
            val copy = File(File(context.cacheDir, "temp").apply { mkdirs() }, "${UUID.randomUUID()}_${uriHelper.getFileName(uri) ?: "image"}")
            source.openInputStream(uri)?.use { input -> copy.outputStream().use { input.copyTo(it) } } ?: return uri
            val exif = ExifInterface(copy)
            EXIF_TAGS.forEach { exif.setAttribute(it, null) }
            exif.saveAttributes()
            Uri.fromFile(copy)
        } catch (e: Exception) {
            Timber.e(e)
            uri
        }
    }

    private companion object {
        val INVALID_NAME_CHARS = Regex("[\\\\/:*?\"<>|\\u0000-\\u001F]")
        val EXIF_TAGS = listOf(
            ExifInterface.TAG_GPS_LATITUDE, ExifInterface.TAG_GPS_LATITUDE_REF,
            ExifInterface.TAG_GPS_LONGITUDE, ExifInterface.TAG_GPS_LONGITUDE_REF,
            ExifInterface.TAG_GPS_ALTITUDE, ExifInterface.TAG_GPS_ALTITUDE_REF,
            ExifInterface.TAG_GPS_TIMESTAMP, ExifInterface.TAG_GPS_DATESTAMP,
            ExifInterface.TAG_GPS_PROCESSING_METHOD,
            ExifInterface.TAG_MAKE, ExifInterface.TAG_MODEL, ExifInterface.TAG_SOFTWARE,
            ExifInterface.TAG_DATETIME, ExifInterface.TAG_DATETIME_ORIGINAL, ExifInterface.TAG_DATETIME_DIGITIZED,
            ExifInterface.TAG_ARTIST, ExifInterface.TAG_COPYRIGHT, ExifInterface.TAG_USER_COMMENT,
            ExifInterface.TAG_IMAGE_UNIQUE_ID, ExifInterface.TAG_CAMERA_OWNER_NAME, ExifInterface.TAG_BODY_SERIAL_NUMBER,
        )
    }
}
