/*
 * Parcelable wrapper carrying one required family UUID string, parceled by @Parcelize.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EmergencyContactAddEditParams(
    val familyUuid: String
): Parcelable
