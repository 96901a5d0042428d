package com.ixmero.data.api

import android.net.Uri
import com.ixmero.data.entity.cdn.Asset
import kotlinx.coroutines.Deferred

/** Uploads to and downloads from the CDN, reporting progress as (bytes done, bytes total). */
interface ApiCdnFileService {
    enum class UploadType(val path: String) {
        AVATARS("avatars"),
        ATTACHMENTS("attachments"),
        MESSAGES("messages"),
        NOTES("notes"),
        CHECKINS("checkins")
    }

    fun uploadFile(
        type: UploadType,
        fileUri: Uri,
        needRemoveExif: Boolean = false,
        progressHandler: (Long, Long) -> Unit = { _, _ -> }
    ): Deferred<Asset?>

    suspend fun uploadFileSuspend(
        type: UploadType,
        fileUri: Uri,
        needRemoveExif: Boolean = false,
        progressHandler: (Long, Long) -> Unit = { _, _ -> }
    ): Asset?

    /** Saves the file at [url] as [fileName] in [saveDirectory]; gives its Uri, or null when it failed. */
    suspend fun downloadFile(
        url: String,
        fileName: String? = null,
        saveDirectory: String? = null,
        progressHandler: (Long, Long) -> Unit = { _, _ -> }
    ): Uri?
}
