/*
 * Declares the contract for the court-case edit screen: the immutable state the screen renders,
 * the intents the view sends to the view model, and the callbacks the view model calls back on the
 * view. The state's two flags are computed on each read from courtOrdered and courtFields, so they
 * are never stored and never stale. Pickers, field suggestions and exit confirmation all reach the
 * view through CourtCaseViewEvent.
 */
package com.ixmero.circles.profile.court_case.edit.mvi

import androidx.compose.runtime.Immutable
import com.ixmero.circles.profile.common.court.CourtClickField
import com.ixmero.circles.profile.common.court.CourtFieldSuggestion
import com.ixmero.circles.profile.common.court.CourtFields
import com.ixmero.circles.profile.common.court.CourtTextField
import com.ixmero.common.ui.mvi.BaseComposeView
import com.ixmero.common.ui.mvi.IBaseViewModel
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.utils.PickerModel

interface IEditCourtCaseViewModel :
        IBaseViewModel<IEditCourtCaseViewModel.CourtCaseVMIntent, IEditCourtCaseViewModel.CourtCaseViewEvent> {

    @Immutable
    data class CourtCaseState(
        val isUserProfileUnitedStates: Boolean = true,
        val familyUuid: String? = null,
        val familyName: String? = null,
        val courtOrdered: CourtOrdered = CourtOrdered.NOT_SPECIFIED,
        val courtFields: CourtFields? = null,
        val isLoading: Boolean = false
    ) {
        /**
         * Saving needs court fields plus a specified courtOrdered, and an Unordered case also
         * needs howType. With Unordered, courtOrdered NO and howType null, this is false; with
         * null courtFields it is false whatever courtOrdered holds.
         */
        val isSubmittable: Boolean get() = when (courtFields) {
            is CourtFields.Ordered -> {
                courtOrdered != CourtOrdered.NOT_SPECIFIED
            }

            is CourtFields.Unordered -> {
                courtOrdered != CourtOrdered.NOT_SPECIFIED && courtFields.howType != null
            }

            else -> false
        }

        /**
         * Gives false both when courtFields is null and when isInUnitedStates is false.
         */
        val isCourtFieldsComplete: Boolean get() = courtFields?.isInUnitedStates == true
    }

    @Immutable
    sealed interface CourtCaseVMIntent {
        data object OnSaveButtonClick : CourtCaseVMIntent
        data class OnDropdownFieldClick(val field: CourtClickField) : CourtCaseVMIntent

        /**
         * The chosen value arrives as Any, so a handler has to check its type before using it.
         */
        data class OnDropdownValueSelected(val field: CourtClickField, val value: Any) : CourtCaseVMIntent

        data class OnTextFieldChanged(val field: CourtTextField, val value: String) : CourtCaseVMIntent

        data class OnFieldSuggestionClick(val field: CourtFieldSuggestion) : CourtCaseVMIntent

        data object Exit : CourtCaseVMIntent
    }

    enum class RequiredField {
        COURT_ORDERED,
        REFERRAL_SOURCE
    }

    /**
     * Passed to showExitConfirmation to choose which exit prompt the view shows.
     */
    enum class ExitQuestion {
        ExitWithoutCaseDetails,
        ExitWithoutSaving,
        JustExit
    }

    /**
     * The view model calls these to drive the UI; each picker receives the options to list.
     */
    @Immutable
    interface CourtCaseViewEvent : BaseComposeView {
        fun onFieldSuggestionSelected(field: CourtFieldSuggestion)
        fun showStatePicker(options: List<PickerModel>)
        fun showCountryPicker(options: List<PickerModel>)
        fun showReferralSourcePicker(options: List<PickerModel>)
        fun showCourtOrderedPicker(options: List<PickerModel>)
        fun showCountyPicker(options: List<PickerModel>)
        fun showExitConfirmation(exitQuestion: ExitQuestion)
    }
}
