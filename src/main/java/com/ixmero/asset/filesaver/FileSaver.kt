/*
 * Copies a readable URI into a public storage folder under a free name. FileSaver.save creates the
 * folder, picks a name with freeName, streams the source into it, and checks the written length
 * against FileInfo.contentLength. On any failure it removes the partial copy, and it deletes the
 * source only when FileInfo asks for it.
 */
package com.ixmero.asset.filesaver

import android.os.Environment
import com.ixmero.asset.R
import com.ixmero.assetapi.filesaver.FileSaverManager
import com.ixmero.data.utils.ResourceUtils
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Copies a file into the device's public folder of its kind (Downloads, Pictures, Movies), in the app's own folder there.
 * A name already taken gets a number: nothing on the device is overwritten.
 */
class FileSaver @Inject constructor(
    private val resourceUtils: ResourceUtils,
    private val uriHelper: UriHelper,
    private val contentResolverHelper: ContentResolverHelper,
) {

    fun save(fileInfo: FileSaverManager.FileInfo, fileName: String, directoryType: String): File {
        val folder = File(Environment.getExternalStoragePublicDirectory(directoryType), resourceUtils.getString(R.string.app_name))
        // Fails with IOException when the folder neither exists nor can be created.
        if (!folder.isDirectory && !folder.mkdirs()) throw IOException("Can't create $folder")
        val target = freeName(folder, fileName)
        val input = contentResolverHelper.openInputStream(fileInfo.sourceUri) ?: throw IOException("Can't read ${fileInfo.sourceUri}")
        try {
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
        } catch (e: Exception) {
            // A half-written copy is removed before the error is rethrown.
            target.delete()
            throw e
        }
        val savedLength = target.length()
        // A content length of 0 or less means the size is unknown, so the check is skipped.
        if (fileInfo.contentLength > 0 && savedLength != fileInfo.contentLength) {
            target.delete()
            throw IOException("Saved $savedLength of ${fileInfo.contentLength} bytes")
        }
        // Runs only after a successful, complete copy.
        if (fileInfo.isNeedToDelete) uriHelper.findFile(fileInfo.sourceUri)?.delete()
        return target
    }

    /**
     * For "photo.jpg" already taken, it tries "photo (1).jpg", then "photo (2).jpg", and so on. A
     * name without a dot, such as "notes", becomes "notes (1)".
     */
    private fun freeName(folder: File, fileName: String): File {
        val base = fileName.substringBeforeLast('.')
        val extension = fileName.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
        var file = File(folder, fileName)
        var number = 1
        while (file.exists()) file = File(folder, "$base (${number++})$extension")
        return file
    }
}
