/*
 * Converts court-case data between three shapes: the CourtCaseState edited on screen, the
 * LegalInfoResponse loaded from the server and the LegalInfoRequest sent on save. toCourtFields
 * builds CourtFields from a response, using a country and state resolved by the caller.
 * determineExitQuestion checks the current fields for blank required values, then compares their
 * hash with a caller-supplied initial hash to pick an exit prompt. toLegalInfoRequest maps edited
 * fields back to a request: state and county for United States profiles, city otherwise.
 */
package com.ixmero.circles.profile.court_case.edit

import com.ixmero.circles.profile.common.court.CourtFields
import com.ixmero.circles.profile.court_case.edit.mvi.IEditCourtCaseViewModel
import com.ixmero.common.utils.extensions.orFalse
import com.ixmero.data.api.requests.profile.LegalInfoRequest
import com.ixmero.data.api.responses.profile.CourtInfoData
import com.ixmero.data.api.responses.profile.LegalInfoResponse
import com.ixmero.data.api.responses.profile.ProInfoData
import com.ixmero.data.entity.parent.Parent
import com.ixmero.data.model.country.Country
import com.ixmero.data.model.profile.CourtOrdered
import com.ixmero.data.model.state.State

/**
 * Missing details take priority over unsaved changes. A YES case with a blank judge name returns
 * ExitWithoutCaseDetails even if nothing changed since loading.
 */
internal fun IEditCourtCaseViewModel.CourtCaseState.determineExitQuestion(
    initialHashSum: Int,
): IEditCourtCaseViewModel.ExitQuestion {
    // Only courtFields is hashed, so familyName and courtOrdered play no part in the change check.
    val currentHashSum = courtFields.hashCode()
    val type = this.courtOrdered
    // If courtFields is not Unordered, howType is null, so neither of the two NO branches below
    // can match.
    val howType = (this.courtFields as? CourtFields.Unordered)?.howType
    val ordered = this.courtFields as? CourtFields.Ordered
    val unordered = this.courtFields as? CourtFields.Unordered

    // US profiles require state abbreviation and county, others country code and city. If
    // courtFields is not Ordered, every entry is null, so a YES state with other fields always
    // counts as incomplete.
    val orderedStrings = if (this.isUserProfileUnitedStates) listOf(ordered?.state?.abbreviation, ordered?.county, ordered?.caseNumber, ordered?.courtName, ordered?.judgeName) else listOf(ordered?.country?.cca2, ordered?.city, ordered?.caseNumber, ordered?.courtName, ordered?.judgeName)
    val unorderedCourtStrings =
        if (this.isUserProfileUnitedStates) listOf(unordered?.state?.abbreviation, unordered?.county, unordered?.caseNumber, unordered?.courtName, unordered?.judgeName) else listOf(unordered?.country?.cca2, unordered?.city, unordered?.caseNumber, unordered?.courtName, unordered?.judgeName)
    // The professional check has no case number or judge, and it requires city for both regions.
    val unorderedProfessionalStrings =
        if (this.isUserProfileUnitedStates) listOf(unordered?.state?.abbreviation, unordered?.city, unordered?.professionalEmail, unordered?.professionalName) else listOf(unordered?.country?.cca2, unordered?.city, unordered?.professionalEmail, unordered?.professionalName)


    return when {
        // Example: YES, non-US, with country code, city, case number and court name set but the
        // judge blank, returns ExitWithoutCaseDetails.
        type == CourtOrdered.YES && orderedStrings.any { it.isNullOrBlank() } -> IEditCourtCaseViewModel.ExitQuestion.ExitWithoutCaseDetails
        type == CourtOrdered.NO && howType == Parent.HowType.COURT && unorderedCourtStrings.any { it.isNullOrBlank() } -> IEditCourtCaseViewModel.ExitQuestion.ExitWithoutCaseDetails
        type == CourtOrdered.NO && howType == Parent.HowType.FAMILY_LAW && unorderedProfessionalStrings.any { it.isNullOrBlank() } -> IEditCourtCaseViewModel.ExitQuestion.ExitWithoutCaseDetails
        // The rest (complete forms, NOT_SPECIFIED, not ordered with any other how-type or none) is
        // decided by the hash alone.
        currentHashSum != initialHashSum -> IEditCourtCaseViewModel.ExitQuestion.ExitWithoutSaving
        else -> IEditCourtCaseViewModel.ExitQuestion.JustExit
    }
}


/**
 * isOrdered is true only for YES, since NOT_SPECIFIED is rejected before any mapping.
 */
internal fun CourtFields.toLegalInfoRequest(
    familyUuid: String,
    howType: Parent.HowType?,
    courtOrdered: CourtOrdered,
    isUnitedStates: Boolean,
): LegalInfoRequest {
    // Throws IllegalStateException with the value as its message, so callers must resolve the
    // ordered status before building a request.
    check(courtOrdered != CourtOrdered.NOT_SPECIFIED) { courtOrdered }
    // Ordered always sends court info and never professional info. Unordered sends at most one
    // block, chosen by howType. Any other CourtFields, such as None, throws.
    return when (this) {
        is CourtFields.Ordered -> LegalInfoRequest(
            familyUuid = familyUuid,
            isOrdered = courtOrdered == CourtOrdered.YES,
            howType = howType,
            professionalInfo = null,
            courtInfo = CourtInfoData(
                caseNumber = caseNumber,
                country = country?.cca2,
                city = city.takeIf { !isUnitedStates },
                state = state?.abbreviation.takeIf { isUnitedStates },
                judge = judgeName,
                county = county.takeIf { isUnitedStates },
                name = courtName,
            ),
        )
        is CourtFields.Unordered -> LegalInfoRequest(
            familyUuid = familyUuid,
            isOrdered = courtOrdered == CourtOrdered.YES,
            howType = howType,
            professionalInfo = ProInfoData(
                name = professionalName,
                country = country?.cca2,
                state = state?.abbreviation.takeIf { isUnitedStates },
                city = city,
                county = county.takeIf { isUnitedStates },
                email = professionalEmail,
                checkmark = isCheckmark
            ).takeIf {
                // Professional info is sent only for FAMILY_LAW. It keeps city for both regions,
                // unlike court info.
                howType == Parent.HowType.FAMILY_LAW
            },
            courtInfo = CourtInfoData(
                caseNumber = caseNumber,
                country = country?.cca2,
                city = city.takeIf { !isUnitedStates },
                state = state?.abbreviation.takeIf { isUnitedStates },
                judge = judgeName,
                county = county.takeIf { isUnitedStates },
                name = courtName,
            ).takeIf {
                // Court info is sent only for COURT, so a null or other howType sends neither
                // block.
                howType == Parent.HowType.COURT
            },
        )
        else -> error(this)
    }
}

/**
 * Missing text values become empty strings, so the form shows blanks rather than nulls, and blank
 * checks treat them as unfilled.
 */
internal fun LegalInfoResponse.toCourtFields(
    courtOrdered: CourtOrdered,
    courtCountry: Country?,
    courtState: State?,
): CourtFields {
    return when (courtOrdered) {
        CourtOrdered.YES -> CourtFields.Ordered(
            courtName = courtInfo?.name.orEmpty(),
            state = courtState,
            county = courtInfo?.county.orEmpty(),
            country = courtCountry,
            city = courtInfo?.city.orEmpty(),
            caseNumber = courtInfo?.caseNumber.orEmpty(),
            judgeName = courtInfo?.judge.orEmpty(),
        )
        // FAMILY_LAW reads proInfo and COURT reads courtInfo. Any other howDidKnow keeps only
        // howType and country and drops the given state.
        CourtOrdered.NO -> when (howDidKnow) {
            Parent.HowType.FAMILY_LAW -> CourtFields.Unordered(
                howType = howDidKnow,
                professionalName = proInfo?.name.orEmpty(),
                professionalEmail = proInfo?.email.orEmpty(),
                state = courtState,
                country = courtCountry,
                city = proInfo?.city.orEmpty(),
                isCheckmark = proInfo?.checkmark.orFalse(),
            )
            Parent.HowType.COURT -> CourtFields.Unordered(
                howType = howDidKnow,
                state = courtState,
                country = courtCountry,
                county = courtInfo?.county.orEmpty(),
                city = courtInfo?.city.orEmpty(),
                courtName = courtInfo?.name.orEmpty(),
                caseNumber = courtInfo?.caseNumber.orEmpty(),
                judgeName = courtInfo?.judge.orEmpty(),
            )
            else -> CourtFields.Unordered(
                howType = howDidKnow,
                country = courtCountry,
            )
        }
        // None is the result here, and toLegalInfoRequest cannot convert it.
        CourtOrdered.NOT_SPECIFIED ->  CourtFields.None
    }
}
