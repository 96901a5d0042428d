/*
 * Parcelable pairing a family with a list whose elements are typed only as Parcelable.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.family.Family
import kotlinx.parcelize.Parcelize

@Parcelize
data class InviteCoParentParams (
    val family: Family,
    val relatives: List<Parcelable>
): Parcelable
