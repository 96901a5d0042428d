/*
 * Bundles the edited event, its initial copy and each step's nullable view data into one
 * parcelable state. Its attachesViewData is a separate field from the one inside
 * eventMoreViewData, and nothing here keeps the two in step.
 */
package com.ixmero.events.wizard.mvp.model

import android.os.Parcelable
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.data.entity.event.Event
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventViewDataState(
    val event: Event,
    val isEditableTitle: Boolean,
    val titleViewData: EventTitleViewData?,
    val eventWhenViewData: EventWhenViewData?,
    val eventWhoViewData: EventWhoViewData?,
    val eventMoreViewData:EventMoreViewData?,
    val attachesViewData: AttachesViewData?,
    val initialEvent: Event
) : Parcelable
