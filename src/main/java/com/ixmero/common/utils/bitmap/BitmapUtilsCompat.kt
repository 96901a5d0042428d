package com.ixmero.common.utils.bitmap

import android.graphics.Bitmap
import android.net.Uri
import com.ixmero.data.utils.contentresolver.UriHelper
import java.io.File

object BitmapUtilsCompat {

    /** Writes [bitmap] as a JPEG named [fileName] into the app's temp cache; null when it can't be written. */
    fun saveToCache(uriHelper: UriHelper, bitmap: Bitmap, fileName: String): Uri? = runCatching {
        val file = File(uriHelper.getTempDirectory(), fileName)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        uriHelper.getUriForFile(file)
    }.getOrNull()
}
