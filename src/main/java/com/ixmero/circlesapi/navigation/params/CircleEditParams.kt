/*
 * Parcelable wrapper holding one required family UUID string, parceled by @Parcelize.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleEditParams(
    val familyUuid: String
): Parcelable
