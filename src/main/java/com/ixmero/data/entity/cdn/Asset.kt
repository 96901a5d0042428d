/*
 * Models a CDN file that is stored as a Room row keyed by uuid, passed around as a Parcelable and
 * read from JSON through Gson. resolveUrl picks a link, isImage and isVideo classify the file by
 * its MIME type, and toShortAsset narrows it to the fields used for display.
 */
package com.ixmero.data.entity.cdn

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixmero.data.utils.MimeTypeUtils
import com.ixmero.data.utils.datetime.InstantAdapter
import com.ixmero.data.utils.extensions.appendPath
import com.ixmero.data.utils.extensions.hasText
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * localOriginalPath has no serialized name, so Gson matches it by its field name, and Room stores
 * it as a column like the rest.
 */
@Parcelize
@Entity
data class Asset(
    @SerializedName("uuid") @PrimaryKey val uuid: String,
    @SerializedName("filename") val filename: String? = null,
    @SerializedName("updated_at") @JsonAdapter(InstantAdapter::class) val updatedAt: Instant? = null,
    @SerializedName("created_at") @JsonAdapter(InstantAdapter::class) val createdAt: Instant? = null,
    @SerializedName("mimetype") var mimetype: String? = null,
    @SerializedName("filesize") val fileSize: Long? = null,
    @SerializedName("thumb_urls") val thumbUrls: Map<String, ThumbUrl?>? = emptyMap(),
    @SerializedName("public_id") var publicId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("urls_expire_at") @JsonAdapter(InstantAdapter::class) val urlsExpireAt: Instant? = null,
    @SerializedName("height") val height: Int? = null,
    @SerializedName("width") val width: Int? = null,
    var localOriginalPath: String? = null
) : Parcelable {
    /**
     * Gives a no-argument constructor that leaves every field except uuid at its declared default.
     */
    constructor() : this("")

    // Direct URL if present, otherwise a CDN URL built from the public id.
    fun resolveUrl(): String? {
        if (url.hasText()) {
            return url
        }
        if (publicId.hasText()) {
            // orEmpty only satisfies the compiler, because hasText is not known to narrow publicId
            // to non-null; this branch runs only when publicId holds text.
            return "https://cdn-api.example:443/cdn/".appendPath(publicId.orEmpty())
        }
        return null
    }

    /**
     * Read from mimetype on every access, so it follows any later write to that var.
     */
    val isImage: Boolean
        get() = MimeTypeUtils.isImageTypeFromMimeType(mimetype)

    val isVideo: Boolean
        get() = MimeTypeUtils.isVideoTypeFromMimeType(mimetype)

    companion object

    /**
     * The copy drops uuid, url, urlsExpireAt and both timestamps, and it passes the same thumbUrls
     * map instance through.
     */
    fun toShortAsset(): ShortAsset {
        return ShortAsset(
            filename = this.filename,
            mimetype = this.mimetype,
            fileSize = this.fileSize,
            thumbUrls = this.thumbUrls,
            publicId = this.publicId,
            height = this.height,
            width = this.width,
            localOriginalPath = this.localOriginalPath
        )
    }
}
