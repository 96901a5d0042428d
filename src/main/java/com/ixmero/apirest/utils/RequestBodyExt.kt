/*
 * Builds upload bodies straight from a content Uri: createInputStreamRequestBody hands the Uri and
 * ContentResolverHelper to InputStreamRequestBody, and createCountingRequestBody wraps that in
 * CountingRequestBody so the listener sees bytes written against total length.
 */
package com.ixmero.apirest.utils

import android.net.Uri

import com.ixmero.data.utils.contentresolver.ContentResolverHelper

import okhttp3.MediaType

fun Uri.createCountingRequestBody(
    contentType: MediaType?,
    contentResolverHelper: ContentResolverHelper,
    progressListener: ((bytesRead: Long, contentLength: Long) -> Unit)?
): CountingRequestBody {
    return CountingRequestBody(
        createInputStreamRequestBody(contentType, contentResolverHelper),
        progressListener
    )
}

fun Uri.createInputStreamRequestBody(
    contentType: MediaType?,
    contentResolverHelper: ContentResolverHelper
): InputStreamRequestBody {
    return InputStreamRequestBody(contentType, contentResolverHelper, this)
}
