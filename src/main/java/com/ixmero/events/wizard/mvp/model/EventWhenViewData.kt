package com.ixmero.events.wizard.mvp.model

/** The when page: start and end as shown (a date alone for an all-day event) and whether it lasts all day. */
data class EventWhenViewData(
    val startText: String,
    val endText: String,
    val allDay: Boolean
) : EventWizardViewData
