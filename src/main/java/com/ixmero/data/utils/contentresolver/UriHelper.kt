package com.ixmero.data.utils.contentresolver

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import java.io.File
import javax.inject.Inject

/**
 * Turns the paths the app stores (a plain file path, or a file:// / content:// uri string) into
 * uris and files, and answers what the device knows about them: existence, name, size, MIME type.
 * Files the app writes itself live under its own external files folders (cache as a fallback).
 */
class UriHelper @Inject constructor(private val context: Context) {

    /** A stored path as a uri: "content://…" and "file://…" are parsed, a bare path becomes a file uri. */
    fun parseUri(path: String?): Uri? {
        if (path.isNullOrBlank()) return null
        val uri = Uri.parse(path)
        return if (uri.scheme.isNullOrEmpty()) Uri.fromFile(File(path)) else uri
    }

    fun toUri(path: String): Uri? = parseUri(path)

    fun uriFromPath(path: String?): Uri? = parseUri(path)

    fun getUriForPath(path: String?): Uri? = parseUri(path)

    /** The uri of a stored local copy, or null when the path is empty or the copy is gone. */
    fun getUriFromPath(path: String?): Uri? = parseUri(path)?.takeIf(::exists)

    fun toLocalUri(path: String?): Uri? = getUriFromPath(path)

    fun findUri(path: String?): Uri? = getUriFromPath(path)

    fun toRemoteUri(url: String?): Uri? = url?.takeIf { it.isNotBlank() }?.let(Uri::parse)

    fun getUriForFile(file: File): Uri = Uri.fromFile(file)

    /** The file behind a stored path when it is a local file that exists. */
    fun getFileFromPath(path: String?): File? {
        val uri = parseUri(path) ?: return null
        if (uri.scheme != ContentResolver.SCHEME_FILE) return null
        return uri.path?.let(::File)?.takeIf { it.exists() }
    }

    fun findFile(uri: Uri?): File? =
        uri?.takeIf { it.scheme == ContentResolver.SCHEME_FILE }?.path?.let(::File)?.takeIf { it.exists() }

    fun exists(uri: Uri?): Boolean {
        uri ?: return false
        return when (uri.scheme) {
            ContentResolver.SCHEME_FILE -> uri.path?.let { File(it).exists() } == true
            ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE ->
                runCatching { context.contentResolver.openAssetFileDescriptor(uri, "r")?.use { true } }
                    .getOrNull() == true
            else -> false
        }
    }

    fun uriExists(uri: Uri?): Boolean = exists(uri)

    fun fileExists(path: String?): Boolean = exists(parseUri(path))

    fun isFileExists(path: String?): Boolean = fileExists(path)

    /** A uri on this device (a file or a content provider), as opposed to a web address. */
    fun isLocalUri(uri: Uri?): Boolean = uri?.scheme in LOCAL_SCHEMES

    fun isDirectUri(uri: Uri?): Boolean = isLocalUri(uri)

    fun isValidUri(uri: String): Boolean = uri.isNotBlank() && !Uri.parse(uri).scheme.isNullOrEmpty()

    fun getMimeType(uri: Uri?): String? {
        uri ?: return null
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            context.contentResolver.getType(uri)?.let { return it }
        }
        val extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
            .ifEmpty { uri.lastPathSegment?.substringAfterLast('.', "").orEmpty() }
            .lowercase()
        return extension.takeIf { it.isNotEmpty() }?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    fun getMimeType(path: String?): String? = getMimeType(parseUri(path))

    /** The display name a content provider gives, else the last path segment. */
    fun getFileName(uri: Uri): String? {
        if (uri.scheme == ContentResolver.SCHEME_CONTENT) {
            queryColumn(uri, OpenableColumns.DISPLAY_NAME) { cursor, index -> cursor.getString(index) }
                ?.let { return it }
        }
        return uri.lastPathSegment
    }

    fun getFileSize(uri: Uri): Long? = when (uri.scheme) {
        ContentResolver.SCHEME_FILE -> uri.path?.let(::File)?.takeIf { it.exists() }?.length()
        ContentResolver.SCHEME_CONTENT ->
            queryColumn(uri, OpenableColumns.SIZE) { cursor, index -> if (cursor.isNull(index)) null else cursor.getLong(index) }
        else -> null
    }

    fun getDownloadDirectory(): String = folder(Environment.DIRECTORY_DOWNLOADS).absolutePath

    fun downloadDirectory(): String = getDownloadDirectory()

    fun getDownloadUri(): Uri = Uri.fromFile(folder(Environment.DIRECTORY_DOWNLOADS))

    fun getOutputDir(): File = folder(Environment.DIRECTORY_PICTURES)

    /** The output folder's path, ending with a separator so a file name can be appended. */
    fun getOutputDirPath(): String? = getOutputDir().absolutePath + File.separator

    fun getTempDirectory(): File = File(context.cacheDir, "temp").apply { mkdirs() }

    private fun folder(type: String): File =
        (context.getExternalFilesDir(type) ?: File(context.cacheDir, type)).apply { mkdirs() }

    private fun <T> queryColumn(uri: Uri, column: String, read: (android.database.Cursor, Int) -> T?): T? =
        runCatching {
            context.contentResolver.query(uri, arrayOf(column), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(column)
                if (index >= 0 && cursor.moveToFirst()) read(cursor, index) else null
            }
        }.getOrNull()

    private companion object {
        val LOCAL_SCHEMES = setOf(ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT, ContentResolver.SCHEME_ANDROID_RESOURCE)
    }
}
