/*
 * Parcelable argument for the client actions screen; clientUuid may be null.
 */
package com.ixmero.circles.circle.actions.clientactions

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ClientActionsParams(val clientUuid: String?) : Parcelable
