/*
 * Six court-form click targets, marked @Immutable so Compose treats them as stable.
 */
package com.ixmero.circles.profile.common.court

import androidx.compose.runtime.Immutable

@Immutable
enum class CourtClickField {
    COURT_ORDERED,
    COUNTY,
    STATE,
    COUNTRY,
    REFERRAL_SOURCE,
    CHECKMARK,
}
