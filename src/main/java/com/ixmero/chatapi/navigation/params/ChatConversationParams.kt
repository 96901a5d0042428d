/*
 * Parcelable chat arguments; messageUuid is nullable, so a target message is optional.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatConversationParams(
    val chatUuid: String,
    val messageUuid: String?
) : Parcelable
