/*
 * Carries the title step's text, whether it may be edited, and the screen heading, as a parcelable
 * value.
 */
package com.ixmero.events.wizard.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class EventTitleViewData(
    val eventTitle: String,
    val isEditableTitle: Boolean,
    val screenTitle: String
) : EventWizardViewData, Parcelable
