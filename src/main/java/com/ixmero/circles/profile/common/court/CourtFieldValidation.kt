/*
 * Pairs each court text field with a title string resource and minimum and maximum lengths, with a
 * minimum of 2 on every field.
 */
package com.ixmero.circles.profile.common.court

import com.ixmero.circles.R

enum class CourtFieldValidation(
    val titleRes: Int,
    val minLength: Int,
    val maxLength: Int,
) {
    /**
     * City, judge and pro names cap at 100 characters, while court name and case cap at 256.
     */
    COURT_CITY(
        R.string.K0,
        2,
        100,
    ),
    COURT_NAME(
        R.string.l1,
        2,
        256,
    ),
    COURT_CASE(
        R.string.X0,
        2,
        256,
    ),
    COURT_JUDGE_NAME(
        R.string.i1,
        2,
        100,
    ),
    COURT_PRO_NAME(
        R.string.k1,
        2,
        100,
    ),
}
