package com.ixmero.common.ui.components.attaches.mvp

import android.os.Parcelable
import com.ixmero.common.ui.components.attaches.adapter.AttachesAdapterItem
import kotlinx.parcelize.Parcelize

/** What the attachments widget shows: the items, whether they can be edited, and the upload/expand state. */
@Parcelize
data class AttachesViewData(
    val items: List<AttachesAdapterItem> = emptyList(),
    val isEditable: Boolean = false,
    val isUploading: Boolean = false,
    val isExpanded: Boolean = false
) : Parcelable
