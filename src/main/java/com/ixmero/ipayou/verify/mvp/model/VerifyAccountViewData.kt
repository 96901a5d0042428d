/*
 * Carries the name, address, birth date and SSN fields used for account verification; birthDate is
 * nullable.
 */
package com.ixmero.ipayou.verify.mvp.model

import org.threeten.bp.LocalDate

data class VerifyAccountViewData(
    val firstName: String,
    val lastName: String,
    val address1: String,
    val address2: String,
    val stateName: String,
    val city: String,
    val zipCode: String,
    val birthDate: LocalDate?,
    val ssn: String,
    val isRetry: Boolean
)
