/*
 * Four court field identifiers, marked @Immutable so Compose treats them as stable.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.runtime.Immutable

@Immutable
enum class CourtFieldSuggestion {
    COUNTY,
    STATE,
    NAME_OF_COURT,
    CASE_NUMBER,
}
