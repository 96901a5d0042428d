/*
 * Parcelable summary of a request: id, optional title and type, and the linked calendar ids.
 */
package com.ixmero.data.entity.request

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RequestShort(
    val uuid: String,
    val title: String?,
    var calendarUuids: List<String>?,
    val type: RequestType?
) : Parcelable {
    /**
     * Null when calendarUuids is null or empty.
     */
    fun getFirstCalendarUuid(): String? = calendarUuids?.firstOrNull()
}
