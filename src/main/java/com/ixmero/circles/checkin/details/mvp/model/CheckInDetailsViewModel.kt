/*
 * Immutable holder for one check-in's detail display: map position, optional accuracy, address
 * texts, coordinates string, memo and companion display parameters.
 */
package com.ixmero.circles.checkin.details.mvp.model

import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.google.android.gms.maps.model.LatLng

data class CheckInDetailsViewModel(
    val latLng: LatLng,
    val accuracy: Double?,
    val address: String,
    val addressEdited: String,
    val coordinates: String,
    val memo: String,
    val checkedWithModel: ValueParamsModel
)
