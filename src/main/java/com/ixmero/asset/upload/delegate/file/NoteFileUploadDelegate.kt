/*
 * Handles notes with an attachment by reusing the text note upload flow. The file to send is the
 * note's local attachment path. The uploaded asset's publicId replaces the attachment list, and
 * then the old asset record is deleted. Errors go through the shared error policy, which decides
 * between deleting the note and marking it ERROR. A deep link view intent is built from the note's
 * objectUuid.
 */
package com.ixmero.asset.upload.delegate.file

import android.net.Uri

import com.ixmero.asset.upload.delegate.text.NoteTextUploadDelegate
import com.ixmero.data.api.ApiCdnFileService
import com.ixmero.data.api.ApiNoteSendNoteService
import com.ixmero.data.api.ApiNoteService
import com.ixmero.data.db.asset.AssetProvider
import com.ixmero.data.db.note.CalendarDateProvider
import com.ixmero.data.db.note.NoteProvider
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.note.Note
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.extensions.isNotNullOrBlank
import com.ixmero.navigation.deeplink.DeepLinkHelper

import pandora.FileUploadErrorPolicy
import javax.inject.Inject

class NoteFileUploadDelegate @Inject constructor(
    private val noteProvider: NoteProvider,
    private val assetProvider: AssetProvider,
    private val deepLinkHelper: DeepLinkHelper,
    private val uriHelper: UriHelper,
    apiNoteService: ApiNoteService,
    apiNoteSendNoteServiceRest: ApiNoteSendNoteService,
    calendarDateProvider: CalendarDateProvider
) : NoteTextUploadDelegate(
    noteProvider,
    apiNoteService,
    apiNoteSendNoteServiceRest,
    calendarDateProvider
), FileUploadDelegate<Note> {
    override fun getUploadType() = ApiCdnFileService.UploadType.NOTES

    override suspend fun onStartProcessing(entity: Note): Any? {
        return uriHelper.getFileFromPath(entity.localAttachment)
    }

    override suspend fun combineEntityWithAsset(entity: Note, newAsset: Asset): Note {
        // Only the first attachment counts as the old asset. For example, attachments [a1, a2]
        // with new id b become [b], asset a1 is deleted and a2's record is left. A null new
        // publicId sets attachments to null.
        val oldPublicId = entity.attachments?.firstOrNull()
        entity.attachments = newAsset.publicId?.let { listOf(it) }

        noteProvider.update(entity)
        oldPublicId?.let {
            assetProvider.deleteAssetByPublicId(it)
        }

        return entity
    }

    override suspend fun onUploadError(entity: Note, throwable: Throwable) {
        // A false policy result deletes the note by uuid. A true result keeps the note as a copy
        // with status ERROR. No finishing step follows either branch.
        if (!isUploadFailure(uriHelper, entity.localAttachment, throwable)) {
            noteProvider.deleteByUuid(entity.uuid)
        } else {
            noteProvider.update(entity.copy(status = Note.Status.ERROR))
        }
    }

    override suspend fun getDeepLink(entity: Note): Any? {
        // A non-blank objectUuid gives an address for that particular note, and otherwise a
        // generic open address is used. The chosen string is then parsed into a Uri for the view
        // intent.
        val url = if (entity.objectUuid.isNotNullOrBlank()) {
            "https://deeplinks.example/notes/${entity.objectUuid}"
        } else {
            "https://deeplinks.example/open"
        }

        val intent = deepLinkHelper.createViewIntent(Uri.parse(url))
        return intent
    }

    // Delegates to the shared upload error policy.
    fun isUploadFailure(helper: UriHelper, path: String?, throwable: Throwable): Boolean {
        return FileUploadErrorPolicy.shouldRetryUpload(this, helper, path, throwable)
    }
}
