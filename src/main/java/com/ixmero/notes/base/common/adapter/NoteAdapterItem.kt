/*
 * Builds the display model for one note in a list. The companion's create first picks a content
 * type, then an image orientation from that type and the asset's dimensions, then a width and
 * height from the default sizes, and packs these with note, asset and calendar fields into an
 * immutable item. The item can split its search text into words and check them against its own
 * text for filtering. It also reports whether the note counts as sent and whether upload or
 * download progress is present.
 */
package com.ixmero.notes.base.common.adapter

import android.net.Uri
import com.ixmero.assetapi.download.DownloadingProgress
import com.ixmero.assetapi.interfaces.AssetUtil
import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.note.CalendarDate
import com.ixmero.data.entity.note.Note
import com.ixmero.data.utils.FileUtils
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.contentresolver.UriHelper
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.extensions.hasText
import org.threeten.bp.LocalDate
import org.threeten.bp.ZonedDateTime

/**
 * As a data class, equals, hashCode and copy cover only the constructor properties; wordSeparator
 * is declared in the body and is left out of them.
 */
data class NoteAdapterItem(
    val uuid: String,
    val dateTime: LocalDate,
    val createdAt: ZonedDateTime,
    val text: String? = null,
    val asset: Asset? = null,
    val decodedFileName: String? = null,
    val fileSize: String? = null,
    val publicId: String? = null,
    val localAttach: Uri? = null,
    val type: Type,
    val status: Note.Status?,
    val searchText: String = "",
    val calendarInfo: CalendarInfo? = null,
    val noteObjectType: Note.Type,
    val width: Int,
    val height: Int,
    val hasThumbnails: Boolean,
    val uploadingProgress: Int? = null,
    val downloadingProgress: DownloadingProgress? = null,
) {

    /**
     * Chosen by resolveType; PHOTO also covers videos.
     */
    enum class Type {
        TEXT, DOCUMENT, FILE, PHOTO
    }

    data class CalendarInfo(val title: String, val color: Int)

    // Punctuation and whitespace runs that separate words
    private val wordSeparator = Regex(
        """[!#$%&@¿¡'",.;:\\\[\]()*+/=?^_`{|}~\s-]+"""
    )

    /**
     * Splitting text that starts with a separator yields an empty first piece, and an empty
     * searchText yields one empty piece; the filter removes these, so "  hello, world" gives
     * ["hello", "world"] and "" gives an empty list.
     */
    fun searchWords(): List<String> {
        return wordSeparator.split(searchText).filter { it.isNotBlank() }
    }

    // True when every search word occurs in the text, ignoring case
    fun matchesSearchWords(): Boolean {
        // Null text never matches, even for an empty search; with non-null text and no search
        // words, all() on the empty list returns true.
        val contentWords = (text ?: return false).split(wordSeparator)

        // Whole-word comparison: searching "hello wor" in "Hello world" is false because "wor" is
        // not a whole word.
        return searchWords().all { w -> contentWords.any { c -> c.equals(w, ignoreCase = true) } }
    }

    /**
     * A missing status counts as sent.
     */
    val isSent: Boolean
        get() = status == null || status == Note.Status.SENT

    fun hasUploadingProgress(): Boolean = uploadingProgress != null

    fun hasDownloadingProgress(): Boolean = downloadingProgress != null

    companion object {
        fun create(
            note: Note,
            noteObject: CalendarDate?,
            uriHelper: UriHelper,
            fileUtils: FileUtils,
            assetUtil: AssetUtil,
            calendarInfo: CalendarInfo?,
            asset: Asset?,
            defaultSizes: AssetUtil.DefaultSizes
        ): NoteAdapterItem {

            // TEXT and FILE always map to SQUARE, so both of their dimensions come from
            // squareWidth.
            val orientation = resolveOrientation(
                asset,
                assetUtil,
                resolveType(note, asset, uriHelper)
            )

            // Portrait fixes the height at portraitHeight and computes the width from the asset's
            // height and width; landscape fixes the width instead. Missing asset dimensions are
            // passed as 0.
            val width = when (orientation) {
                AssetUtil.ImageOrientation.PORTRAIT ->
                    assetUtil.calculateWidth(
                        defaultSizes.portraitHeight,
                        asset?.height ?: 0,
                        asset?.width ?: 0
                    )

                AssetUtil.ImageOrientation.LANDSCAPE ->
                    defaultSizes.landscapeWidth

                AssetUtil.ImageOrientation.SQUARE ->
                    defaultSizes.squareWidth

                AssetUtil.ImageOrientation.NO_SIZE ->
                    defaultSizes.noSizeWidthAndHeight
            }

            // Mirrors the width rules: SQUARE reuses squareWidth as the height, and NO_SIZE uses
            // one value for both dimensions.
            val height = when (orientation) {
                AssetUtil.ImageOrientation.PORTRAIT ->
                    defaultSizes.portraitHeight

                AssetUtil.ImageOrientation.LANDSCAPE ->
                    assetUtil.calculateHeight(
                        defaultSizes.landscapeWidth,
                        asset?.width ?: 0,
                        asset?.height ?: 0
                    )

                AssetUtil.ImageOrientation.SQUARE ->
                    defaultSizes.squareWidth

                AssetUtil.ImageOrientation.NO_SIZE ->
                    defaultSizes.noSizeWidthAndHeight
            }

            // note.objectType must be non-null, or the !! throws. dateTime falls back to today's
            // date, publicId is the first attachment, and localAttach prefers the asset's local
            // original path over the note's own attachment path.
            return NoteAdapterItem(
                uuid = note.uuid,
                dateTime = noteObject?.date ?: ThreeTenUtils.today().toLocalDate(),
                createdAt = note.createdAt?.toZonedDateTime() ?: ThreeTenUtils.today(),
                text = note.text,
                asset = asset,
                decodedFileName = fileUtils.decodeFileName(asset?.filename),
                fileSize = fileUtils.formatFileSize(asset?.fileSize),
                publicId = note.attachments?.firstOrNull(),
                localAttach = uriHelper.uriFromPath(asset?.localOriginalPath ?: note.localAttachment),
                type = resolveType(note, asset, uriHelper),
                status = note.status,
                calendarInfo = calendarInfo,
                noteObjectType = note.objectType!!,
                width = width,
                height = height,
                hasThumbnails = asset?.thumbUrls.orEmpty().isNotEmpty()
            )
        }

        fun resolveType(
            note: Note,
            asset: Asset?,
            uriHelper: UriHelper
        ): Type {
            // The local MIME type only matters if every asset-based check below falls through.
            val local = uriHelper.getMimeType(note.localAttachment)

            // The order of checks decides the type: any text wins, so a note with both text and an
            // image becomes TEXT.
            if (note.text.hasText())
                return Type.TEXT
            // A video is PHOTO even without thumbnails, while an image needs thumbnail URLs to be
            // PHOTO here; otherwise the local MIME checks decide.
            if (asset?.isVideo ?: false)
                return Type.PHOTO
            if (asset?.isImage ?: false)
                if (asset?.thumbUrls.orEmpty().isNotEmpty())
                    return Type.PHOTO

            if (MimeTypeUtils.isPhoto(local))
                return Type.PHOTO

            if (MimeTypeUtils.isDocument(local))
                return Type.DOCUMENT

            return Type.FILE
        }

        fun resolveOrientation(
            asset: Asset?,
            assetUtil: AssetUtil,
            noteType: Type
        ): AssetUtil.ImageOrientation {
            return when (noteType) {
                // Only PHOTO and DOCUMENT are measured; a missing asset gives detectOrientation 0
                // by 0.
                Type.PHOTO, Type.DOCUMENT ->
                    assetUtil.detectOrientation(
                        asset?.width ?: 0,
                        asset?.height ?: 0
                    )

                else -> AssetUtil.ImageOrientation.SQUARE
            }
        }
    }
}
