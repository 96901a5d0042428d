/*
 * Holds the state of the wizard's extra-details step as one parcelable value: location and its
 * visibility flag, memo, repeat period with its end, two reminder choices and optional
 * attachments.
 */
package com.ixmero.events.wizard.mvp.model

import android.os.Parcelable
import com.ixmero.common.ui.components.attaches.mvp.AttachesViewData
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.datetime.RepeatPeriod
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * Parcelize generates the parcel code from the constructor properties, so any property added here
 * needs a type it can parcel.
 */
@Parcelize
data class EventMoreViewData(
    val showLocation: Boolean,
    val location: String?,
    val memo: String,
    // Picker items are parcelled one by one as Serializable values
    val periodPickerList: List<Serializable>,
    val selectedPeriod: RepeatPeriod,
    val repeatUntilType: Event.RepeatUntilType,
    val repeatUntil: Instant?,
    val repeatUntilText: String?,
    val reminderPickerList: List<Serializable>,
    val selectedFirstReminder: Event.ReminderType,
    val selectedSecondReminder: Event.ReminderType,
    val isReminder: Boolean,
    val attachesViewData: AttachesViewData?
) : EventWizardViewData, Parcelable
