/*
 * Holds the data for one check-in row: where and when it happened, who joined, and the avatar ids
 * of the people shown.
 */
package com.ixmero.circles.checkin.list.mvp.model

import com.google.android.gms.maps.model.LatLng
import org.threeten.bp.ZonedDateTime

/**
 * Only date may be null; latLng carries the coordinates behind address.
 */
data class CheckInAdapterItem(val uuid: String,
                              val date: ZonedDateTime?,
                              val address: String,
                              /**
                               * Location.
                               */
                              val latLng: LatLng,
                              val checkInWithNames: String,
                              val avatarPublicIds: List<String>)
