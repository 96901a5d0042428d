/*
 * Parcelable argument identifying one connection request by its UUID string.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConnectionRequestParams(
    val connectionRequestUuid: String
) : Parcelable
