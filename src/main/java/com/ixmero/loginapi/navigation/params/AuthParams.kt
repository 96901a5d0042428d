/*
 * Passes the intro flag and an optional message between screens as a Parcelable.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AuthParams(val showIntro: Boolean, val message: String?) : Parcelable
