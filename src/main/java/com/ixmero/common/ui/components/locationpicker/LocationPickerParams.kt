package com.ixmero.common.ui.components.locationpicker

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** What the map picker opens with: the place picked before, if any. */
@Parcelize
data class LocationPickerParams(val location: LocationModel?) : Parcelable
