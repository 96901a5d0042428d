/*
 * Wraps another OkHttp RequestBody so its bytes pass through a counting sink on the way out,
 * reporting upload progress to an optional listener. writeTo lets the delegate write into that
 * sink, which adds up each chunk and reports the running total with contentLength().
 */
package com.ixmero.apirest.utils

import java.io.IOException

import okhttp3.MediaType
import okhttp3.RequestBody

import okio.Buffer
import okio.BufferedSink
import okio.ForwardingSink
import okio.Sink
import okio.buffer

class CountingRequestBody(
    private val delegate: RequestBody,
    private val progressListener: ((bytesRead: Long, contentLength: Long) -> Unit)?,
) : RequestBody() {

    override fun contentLength(): Long {
        // A delegate length that cannot be read gives -1, OkHttp's value for unknown length, which
        // the listener then gets as contentLength.
        return try {
            delegate.contentLength()
        } catch (e: IOException) {
            e.printStackTrace()
            -1L
        }
    }

    override fun contentType(): MediaType? {
        return delegate.contentType()
    }

    override fun writeTo(sink: BufferedSink) {
        val countingSink = CountingSink(sink).buffer()
        delegate.writeTo(countingSink)
        // Flushing pushes the last buffered bytes through CountingSink; without it the final chunk
        // would be neither counted nor sent.
        countingSink.flush()
    }

    // Reports the running byte count to the listener after every write.
    private inner class CountingSink(delegate: Sink) : ForwardingSink(delegate) {
        private var bytesWritten: Long = 0

        override fun write(source: Buffer, byteCount: Long) {
            super.write(source, byteCount)
            bytesWritten += byteCount

            // Totals accumulate per write, e.g. writes of 4000 then 1000 bytes report 4000 then
            // 5000.
            progressListener?.invoke(bytesWritten, contentLength())
        }
    }
}
