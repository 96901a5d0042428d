package com.ixmero.common.ui.components.locationpicker

import android.os.Parcelable
import com.google.android.gms.maps.model.LatLng
import kotlinx.parcelize.Parcelize

/** A place picked on the map: its coordinates and, when known, its name or address. */
@Parcelize
data class LocationModel(
    val latitude: Double,
    val longitude: Double,
    val name: String? = null,
    val address: String? = null
) : Parcelable {

    val latLng: LatLng get() = LatLng(latitude, longitude)

    /** Name, else address, else the coordinates. */
    fun getDisplayName(): String = name?.takeIf { it.isNotBlank() }
        ?: address?.takeIf { it.isNotBlank() }
        ?: "%.5f, %.5f".format(java.util.Locale.US, latitude, longitude)
}
