/*
 * An immutable parcelable value describing one attachment in the attaches adapter, with its local
 * or remote sources, upload error and metadata.
 */
package com.ixmero.common.ui.components.attaches.adapter

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

/**
 * Parcelize generates the parcel code from the constructor properties only, so the derived isLocal
 * below is never written to the parcel.
 */
@Parcelize
data class AttachesAdapterItem(
    val uuid: String,
    val localContentUri: Uri? = null,
    val url: String? = null,
    val publicId: String,
    val uploadThrowable: Throwable? = null,
    val thumbUrl: String? = null,
    val type: AttachAdapterItemType,
    val isEditable: Boolean = false,
    val mimeType: String? = null,
    val updatedAt: ZonedDateTime? = null,
) : Parcelable {
    /**
     * Recomputed on every read and needs both conditions: publicId "local_7" with a null
     * localContentUri gives false.
     */
    val isLocal: Boolean
        get() =
            publicId.startsWith("local_") &&
                localContentUri != null
}
