/*
 * Parcelable navigation argument carrying optional prefill values for creating a reminder; only
 * startDate can be reassigned.
 */
package com.ixmero.eventsapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.entity.relative.RelationType
import kotlinx.parcelize.Parcelize
import org.threeten.bp.ZonedDateTime

@Parcelize
data class ReminderCreateParams(
    var startDate: ZonedDateTime?,
    val name: String?,
    val type: String?,
    val relativeUuid: String?,
    val relationType: RelationType
) : Parcelable {

}
