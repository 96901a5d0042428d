/*
 * Parcelable holder for the trimmed reason a user enters when declining a request.
 */
package com.ixmero.requests.requestdetails.decline

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class DeclineRequestResult(
    val reason: String
) : Parcelable
