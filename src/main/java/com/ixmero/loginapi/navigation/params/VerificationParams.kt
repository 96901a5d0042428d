/*
 * Carries an optional email and code pair between screens as a Parcelable.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class VerificationParams(
    val email: String?,
    val code: String?
) : Parcelable
