/*
 * Bundles the values a parent day range details view displays: pickup, dropoff, time ranges and
 * duration as preformatted strings, plus an optional change marker type and text.
 */
package com.ixmero.parentingtime.parentdayranges.details.mvp.model

import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.data.entity.parentdays.parentranges.ParentDayRange
import com.ixmero.parentingtimeapi.navigation.params.Flow

/**
 * As a data class, equality and copy cover all fifteen constructor properties. The children and
 * pets lists are untyped and nullable, while their ValueParamsModel counterparts must be non-null.
 */
data class ParentDayRangesDetailsViewData(
    val title: String,
    val selectedChildren: List<*>?,
    val selectedPets: List<*>?,
    val datePickup: String,
    val dateDropoff: String,
    val timeRanges: String,
    val calendarColor: Int?,
    val showMenu: Boolean,
    val childrenModel: ValueParamsModel,
    val petsModel: ValueParamsModel,
    val changedMarkType: ParentDayRange.ChangedType?,
    val changedMarkText: String?,
    val displayDuration: String,
    val parentingTimeWith: String,
    val flow: Flow
)
