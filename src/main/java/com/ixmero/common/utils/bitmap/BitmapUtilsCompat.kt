package com.ixmero.common.utils.bitmap

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.ixmero.data.utils.contentresolver.UriHelper
import java.io.File
import java.io.IOException
import kotlin.math.max

object BitmapUtilsCompat {

    /**
     * The image at [uri], its larger side at most [maxSize] pixels (subsampled by powers of two, then scaled);
     * null when it can't be read or isn't an image.
     */
    fun decodeBitmap(resolver: ContentResolver, uri: Uri, maxSize: Int): Bitmap? = runCatching {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
        val largest = max(bounds.outWidth, bounds.outHeight)
        if (largest <= 0) return null
        var sample = 1
        while (largest / (sample * 2) >= maxSize) sample *= 2
        val options = BitmapFactory.Options().apply { inSampleSize = sample }
        val bitmap = resolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        val scale = maxSize.toFloat() / max(bitmap.width, bitmap.height)
        if (scale >= 1f) bitmap
        else Bitmap.createScaledBitmap(bitmap, (bitmap.width * scale).toInt(), (bitmap.height * scale).toInt(), true)
    }.getOrNull()

    /** The image at [uri] at full size; an unreadable one is an [IOException]. */
    fun decodeBitmap(resolver: ContentResolver, uri: Uri): Bitmap =
        decodeBitmap(resolver, uri, Int.MAX_VALUE) ?: throw IOException("Can't decode $uri")

    /** Writes [bitmap] as a JPEG named [fileName] into the app's temp cache; its uri, or null when it can't be written. */
    fun saveToCache(uriHelper: UriHelper, bitmap: Bitmap, fileName: String): Uri? = runCatching {
        val file = File(uriHelper.getTempDirectory(), fileName)
        val written = file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 95, it) }
        if (written) uriHelper.getUriForFile(file) else null
    }.getOrNull()

    fun saveToCache(context: Context, bitmap: Bitmap, fileName: String): Uri? = saveToCache(UriHelper(context), bitmap, fileName)
}
