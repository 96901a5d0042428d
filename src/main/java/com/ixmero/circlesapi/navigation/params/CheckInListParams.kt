package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit

/**
 * Check-ins of a family in [from, to] (the last 30 days unless given), optionally of one owner,
 * filtered by a typed query.
 */
@Parcelize
data class CheckInListParams(
    val familyUuid: String? = null,
    val ownerId: String? = null,
    val to: Instant = Instant.now(),
    val from: Instant = to.minus(30, ChronoUnit.DAYS),
    val query: String = ""
) : Parcelable
