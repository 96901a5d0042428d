/*
 * Carries the display values for one uploaded-document row. date and failureReason may be null,
 * and status picks the icon and label.
 */
package com.ixmero.ipayou.documents.adapter.uploaded

import com.ixmero.data.model.ipayou.IpayouDocument
import org.threeten.bp.ZonedDateTime

data class UploadedDocumentsAdapterItem(
    val title: String,
    val date: ZonedDateTime?,
    val status: IpayouDocument.Status,
    val failureReason: String?,
)
