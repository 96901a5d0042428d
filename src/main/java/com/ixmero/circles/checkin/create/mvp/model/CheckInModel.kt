package com.ixmero.circles.checkin.create.mvp.model

import com.google.android.gms.maps.model.LatLng
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.data.api.requests.checkins.Geometa

/** The check-in being made: the fix and how it was taken, the place as found ([name]), as named ([address]), memo, map picture, people. */
data class CheckInModel(
    val latitude: Double? = null,
    val longitude: Double? = null,
    val isMockLocation: Boolean = false,
    val accuracy: Double = 0.0,
    val geometa: Geometa? = null,
    val name: String? = null,
    val address: String? = null,
    val memo: String? = null,
    val publicId: String? = null,
    val items: List<PickerItem> = emptyList(),
) {
    /** The place as the geocoder found it; [address] is the user's naming of it. */
    val originalName: String? get() = name

    val latLng: LatLng get() = LatLng(latitude ?: 0.0, longitude ?: 0.0)
}
