/*
 * Parcelable arguments carrying a chat id and an initial Boolean state.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class SafeMessagingParams(
    val chatId: String, val initialState: Boolean
) : Parcelable
