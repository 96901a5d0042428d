/*
 * Holds one composable lambda that draws EditCourtCaseScreen from a fixed court-ordered state with
 * a court name, Texas, a county, the default country, a case number and a judge, so the filled
 * form can be seen without loading data. The trailing block passed to the screen does nothing.
 */
package com.ixmero.circles.profile.court_case.edit

import androidx.compose.runtime.Composable
import com.ixmero.circles.profile.common.court.CourtFields
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.state.State

internal object ComposableSingletons {
    /**
     * The lambda is a var inside a nested object, so it is created when the object is first used
     * and can be reassigned.
     */
    object EditCourtCaseScreenKt {
        // Sample content for previewing the edit court case screen
        var `lambda-1`: @Composable (() -> Unit) = {
            EditCourtCaseScreen(
                IEditCourtCaseViewModel.CourtCaseState(
                    familyName = "Family Name",
                    courtOrdered = CourtOrdered.YES,
                    courtFields = CourtFields.Ordered(
                        "Loxin Superior Court",
                        State.TEXAS,
                        "Lorem Ipsum County",
                        Country.defaultCountry(),
                        caseNumber = "Case No 12345",
                        judgeName = "Tomas Smith",
                    )
                )
            ) { }
        }
    }
}
