/*
 * Loads one check-in by uuid and builds the details view model inside one coroutine on the
 * presenter's scope. It reads the stored check-in, then the relatives among its members, then
 * issues a single render.
 */
package com.ixmero.circles.checkin.details.mvp

import com.google.android.gms.maps.model.LatLng
import com.ixmero.circles.R
import com.ixmero.circles.checkin.details.mvp.model.CheckInDetailsViewModel
import com.ixmero.common.scope.FragmentScope
import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.common.ui.mvp.BasePresenter
import com.ixmero.common.utils.LocationUtils
import com.ixmero.data.db.checkin.CheckInProvider
import com.ixmero.data.db.relative.RelativeProvider
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject
import kotlinx.coroutines.launch
import moxy.InjectViewState

/** One stored check-in: its place (as found and as named), coordinates, memo and the people checked in with. */
@FragmentScope
@InjectViewState
class CheckInDetailsPresenter @Inject constructor(
    private val checkInProvider: CheckInProvider,
    private val locationUtils: LocationUtils,
    private val resourceUtils: ResourceUtils,
    private val relativeProvider: RelativeProvider,
) : BasePresenter<CheckInDetailsView>() {

    fun load(uuid: String) = scope().launch {
        // An unknown uuid ends the load with nothing rendered.
        val checkIn = checkInProvider.getCheckInByUuid(uuid) ?: return@launch
        val location = checkIn.location
        // A missing location or coordinate becomes 0.0, so both the map and the coordinates text
        // show 0.0, 0.0.
        val latLng = LatLng(location?.latitude ?: 0.0, location?.longitude ?: 0.0)
        // Only members typed "relative" that have a non-null identifier are looked up. Null
        // members give an empty list.
        val relatives = relativeProvider.getByUuids(
            checkIn.members?.filter { it.type == "relative" }?.mapNotNull { it.identifier }.orEmpty()
        )
        viewState.render(
            CheckInDetailsViewModel(
                latLng = latLng,
                accuracy = checkIn.geometa?.accuracy?.toDouble(),
                address = location?.originalName.orEmpty(),
                addressEdited = location?.name.takeUnless { it.isNullOrEmpty() } ?: location?.originalName.orEmpty(),
                coordinates = "${latLng.latitude}, ${latLng.longitude}",
                memo = checkIn.memo.orEmpty(),
                checkedWithModel = ValueParamsModel(
                    value = relatives.mapNotNull { it.name }.joinToString(),
                    caption = resourceUtils.getString(R.string.checked_in_with),
                    avatars = relatives.map { it.avatar to it.relationType },
                ),
            )
        )
    }
}
