/*
 * Wraps a pet's UUID string as a Parcelable value so it can be passed between Android components.
 */
package com.ixmero.circles.circle.main.actions.petactions.mvp.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * The plugin generates the Parcel writing and CREATOR code from the constructor property.
 */
@Parcelize
data class PetActionsParams(
    val petUuid: String,
) : Parcelable
