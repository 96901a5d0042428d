/*
 * Parcelable wizard argument whose fields all have defaults, so ParentingTimeWizardParams() means
 * no UUIDs and the Child flow.
 */
package com.ixmero.parentingtimeapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ParentingTimeWizardParams(
    val calendarGroupUuid: String? = null,
    val userCalendarUuid: String? = null,
    val flow: Flow = Flow.Child
) : Parcelable
