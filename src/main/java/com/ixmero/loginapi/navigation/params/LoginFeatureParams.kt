/*
 * Holds the login entry options; with the defaults, the intro shows and no start message appears.
 */
package com.ixmero.loginapi.navigation.params

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LoginFeatureParams(
    val showingMessageOnStart: String? = null,
    val showIntro: Boolean = true
) : Parcelable {
    companion object
}
