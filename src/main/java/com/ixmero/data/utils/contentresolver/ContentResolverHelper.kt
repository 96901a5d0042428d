package com.ixmero.data.utils.contentresolver

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.InputStream
import javax.inject.Inject

/** Reads the bytes behind a uri (a file or a content provider) for uploads. */
class ContentResolverHelper @Inject constructor(private val context: Context) {

    fun openInputStream(uri: Uri): InputStream? =
        if (uri.scheme == ContentResolver.SCHEME_FILE) uri.path?.let(::File)?.takeIf { it.exists() }?.inputStream()
        else runCatching { context.contentResolver.openInputStream(uri) }.getOrNull()

    /** Size in bytes, or null when the provider does not tell it. */
    fun getSize(uri: Uri): Long? {
        if (uri.scheme == ContentResolver.SCHEME_FILE) return uri.path?.let(::File)?.takeIf { it.exists() }?.length()
        return runCatching {
            context.contentResolver.query(uri, arrayOf(OpenableColumns.SIZE), null, null, null)?.use { cursor ->
                val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                if (index >= 0 && cursor.moveToFirst() && !cursor.isNull(index)) cursor.getLong(index) else null
            }
        }.getOrNull()
    }
}
