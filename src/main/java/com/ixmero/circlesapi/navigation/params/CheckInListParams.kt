package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.temporal.ChronoUnit

/**
 * Check-ins of a family in [from, to] (the last 30 days, up to the end of today, unless given), optionally of one owner,
 * filtered by a typed query.
 */
@Parcelize
data class CheckInListParams(
    val familyUuid: String? = null,
    val ownerId: String? = null,
    val to: Instant = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().minusMillis(1),
    val from: Instant = to.minus(30, ChronoUnit.DAYS),
    val query: String = ""
) : Parcelable
