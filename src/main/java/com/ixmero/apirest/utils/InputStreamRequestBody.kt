package com.ixmero.apirest.utils

import android.net.Uri
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import java.io.IOException
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink
import okio.source

/**
 * Streams a content Uri as a request body without copying it first. The length is the one the
 * content resolver reports (-1 when unknown); a Uri that cannot be opened fails the upload.
 */
class InputStreamRequestBody(
    private val contentType: MediaType?,
    private val contentResolverHelper: ContentResolverHelper,
    private val uri: Uri
) : RequestBody() {

    override fun contentType(): MediaType? = contentType

    override fun contentLength(): Long = contentResolverHelper.getSize(uri) ?: -1L

    override fun writeTo(sink: BufferedSink) {
        val input = contentResolverHelper.openInputStream(uri) ?: throw IOException("Cannot open $uri")
        input.source().use { sink.writeAll(it) }
    }
}
