/*
 * Holds one immutable snapshot of a parenting time entry's details: its title, dates and times,
 * children, pets, co-parent and repeat settings, day counts, holiday, calendar colour and flow.
 * The selection lists are typed as List<*>, so their elements come back as Any? and code reading
 * them must cast.
 */
package com.ixmero.parentingtime.template.details.mvp.model

import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.parentingtimeapi.navigation.params.Flow

/**
 * Being a data class, equals, hashCode and copy cover all 27 constructor properties, so changing
 * one field means copying the whole snapshot.
 */
data class ParentingTimeDetailsViewModel(
    val isForMerge: Boolean,
    val title: String,
    val selectedChildren: List<*>?,
    val selectedPets: List<*>?,
    val weekDays: List<*>?,
    val dates: String,
    val from: String,
    val fromFieldName: String,
    val to: String?,
    val timePickup: String,
    val timeDropoff: String,
    val childrenModel: ValueParamsModel,
    val petsModel: ValueParamsModel,
    val coParentModel: ValueParamsModel,
    val repeatType: String?,
    val frequency: String?,
    val weeksOfMonth: List<*>?,
    val repeatEnd: String?,
    val repeatDate: String?,
    val myDays: Int?,
    val coParentDays: Int?,
    val otherParentName: String?,
    val holiday: ParentingTimeHoliday?,
    val variation: String?,
    val override: Boolean?,
    val calendarColor: Int?,
    val flow: Flow
)
