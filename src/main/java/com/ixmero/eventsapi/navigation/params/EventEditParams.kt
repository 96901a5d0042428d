package com.ixmero.eventsapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The event to edit; without an eventUuid a new event is created. */
@Parcelize
data class EventEditParams(
    val eventUuid: String? = null,
    val editMode: EventEditMode = if (eventUuid == null) EventEditMode.CREATE else EventEditMode.EDIT
) : Parcelable
