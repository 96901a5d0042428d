/*
 * Moves files between the device and the CDN. uploadFileSuspend checks connectivity and can swap
 * in an EXIF-stripped Uri. It then sends that Uri as a progress-counting multipart part through
 * ApiAppClose and stores the returned asset; uploadFile just runs that same path in
 * backgroundScope().async. downloadFile skips Retrofit and copies a plain OkHttp GET into a file
 * chunk by chunk, reporting cumulative progress.
 */
package com.ixmero.apirest

import android.net.Uri
import com.ixmero.apirest.api.ApiAppClose
import com.ixmero.apirest.utils.createCountingRequestBody
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.exception.ConnectionException
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.utils.ConnectionUtils
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.backgroundScope
import com.ixmero.data.utils.contentresolver.ContentResolverHelper
import com.ixmero.data.utils.contentresolver.UriHelper
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Files on the CDN. Uploads stream the content Uri as a multipart part and report progress;
 * the returned asset is stored. Downloads stream the file into the given directory.
 */
@Singleton
class ApiCdnFileServiceRetrofit @Inject constructor(
    private val assetProvider: AssetProvider,
    private val api: ApiAppClose,
    private val client: OkHttpClient,
    private val fileUtils: FileUtils,
    private val uriHelper: UriHelper,
    private val connectionUtils: ConnectionUtils,
    private val contentResolverHelper: ContentResolverHelper
) : ApiCdnFileService {

    /**
     * Failures, ConnectionException included, are not thrown here but surface when the returned
     * Deferred is awaited.
     */
    override fun uploadFile(
        type: ApiCdnFileService.UploadType,
        fileUri: Uri,
        needRemoveExif: Boolean,
        progressHandler: (Long, Long) -> Unit
    ): Deferred<Asset?> = backgroundScope().async {
        uploadFileSuspend(type, fileUri, needRemoveExif, progressHandler)
    }

    override suspend fun uploadFileSuspend(
        type: ApiCdnFileService.UploadType,
        fileUri: Uri,
        needRemoveExif: Boolean,
        progressHandler: (Long, Long) -> Unit
    ): Asset? {
        if (!connectionUtils.isConnected()) throw ConnectionException()
        // The stripped Uri is used for everything below, so the MIME type and file name sent come
        // from it.
        val uri = if (needRemoveExif) fileUtils.removeExif(fileUri) else fileUri
        val mimeType = uriHelper.getMimeType(uri)
        // A null or malformed MIME type yields a null media type rather than an exception at this
        // step.
        val body = uri.createCountingRequestBody(mimeType?.toMediaTypeOrNull(), contentResolverHelper, progressHandler)
        val part = MultipartBody.Part.createFormData("file", uriHelper.getFileName(uri), body)
        // A response without an asset returns null and stores nothing; otherwise the asset is
        // inserted as a one-element list and then returned.
        return api.uploadFile(type.path, part).asset?.also { assetProvider.insertAssets(listOf(it)) }
    }

    override suspend fun downloadFile(
        url: String,
        fileName: String?,
        saveDirectory: String?,
        progressHandler: (Long, Long) -> Unit
    ): Uri? {
        if (!connectionUtils.isConnected()) throw ConnectionException()
        val response = client.newCall(Request.Builder().url(url).build()).execute()
        // use closes the response on every exit, including the early null returns below.
        response.use {
            val body = it.body ?: return null
            if (!it.isSuccessful) return null
            // With both arguments null, a URL ending in /files/report.pdf is saved as report.pdf
            // in the download directory.
            val target = File(saveDirectory ?: uriHelper.getDownloadDirectory().toString(), fileName ?: Uri.parse(url).lastPathSegment.orEmpty())
            target.parentFile?.mkdirs()
            // OkHttp reports -1 when the length is unknown, so handlers may receive a total of -1.
            val total = body.contentLength()
            var done = 0L
            body.byteStream().use { input ->
                target.outputStream().use { output ->
                    val buffer = ByteArray(BUFFER)
                    while (true) {
                        val read = input.read(buffer)
                        if (read < 0) break
                        output.write(buffer, 0, read)
                        done += read
                        // Called after every chunk with the running total: reads of 8192, 8192 and
                        // 3616 bytes on a 20000-byte body report 8192, 16384 and 20000.
                        progressHandler(done, total)
                    }
                }
            }
            return Uri.fromFile(target)
        }
    }

    private companion object {
        /**
         * Chunk size of the copy loop, and so the largest step between two progress calls.
         */
        const val BUFFER = 8192
    }
}
