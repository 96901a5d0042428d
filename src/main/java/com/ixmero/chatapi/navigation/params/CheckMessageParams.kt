/*
 * Parcelable arguments carrying a chat id, the message text and an autoCheck flag.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CheckMessageParams(
    val chatId: String,
    val message: String,
    val autoCheck: Boolean
) : Parcelable
