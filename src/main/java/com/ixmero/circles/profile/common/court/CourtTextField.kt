/*
 * Names the court form's editable text inputs, one per field.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.runtime.Immutable

@Immutable
enum class CourtTextField {
    NAME_OF_COURT, CASE_NUMBER, JUDGE_NAME, PROFESSIONAL_NAME, PROFESSIONAL_EMAIL, CITY
}
