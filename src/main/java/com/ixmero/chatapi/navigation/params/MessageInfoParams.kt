/*
 * Parcelable argument carrying one message UUID for the message info screen.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MessageInfoParams(
    val messageUuid: String
) : Parcelable
