/*
 * Parcelable argument for the own actions screen; familyUuid may be null.
 */
package com.ixmero.circles.circle.actions.myactions.base

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class MyActionsParams(val familyUuid: String?) : Parcelable
