/*
 * Serializes a request body into memory and decodes the bytes as UTF-8 text.
 */
package apptentive.com.android.network

import java.io.ByteArrayOutputStream

import kotlin.text.Charsets

fun HttpRequestBody.toUtf8String(): String {
    val outputStream = ByteArrayOutputStream()
    write(outputStream)
    return String(outputStream.toByteArray(), charset = Charsets.UTF_8)
}
