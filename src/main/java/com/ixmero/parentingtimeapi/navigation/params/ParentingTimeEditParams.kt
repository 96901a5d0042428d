/*
 * Parcelable argument holding a required UUID plus the Child or Pet flow.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentingTimeEditParams(
    val uuid: String,
    val flow: Flow
) : Parcelable
