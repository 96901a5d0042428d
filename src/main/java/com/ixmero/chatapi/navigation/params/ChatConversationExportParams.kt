/*
 * Parcelable arguments for exporting one chat between two instants; both dates are mutable vars.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

@Parcelize
data class ChatConversationExportParams(
    val chatUuid: String,
    var fromDate: Instant,
    var toDate: Instant
) : Parcelable
