/*
 * Parcelable wrapper carrying a nullable familyUuid so it can travel inside a Bundle.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable

import kotlinx.android.parcel.Parcelize

@Parcelize
data class AddEditECParams(
        val familyUuid: String?
) : Parcelable
