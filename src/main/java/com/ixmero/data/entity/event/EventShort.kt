/*
 * A Parcelable summary of an event, for passing between Android components.
 */
package com.ixmero.data.entity.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventShort(
  val uuid: String,
  val title: String?,
  var calendarUuids: List<String>?,
  var type: String?,
  var deleted: Boolean?
) : Parcelable {

  val firstCalendarUuid: String?
    get() = calendarUuids?.firstOrNull()

  /**
   * This is a substring match, so any type containing "reminder" counts, and a null type gives
   * false.
   */
  val isReminder: Boolean
    get() = type?.contains("reminder") ?: false
}
