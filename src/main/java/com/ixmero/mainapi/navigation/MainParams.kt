/*
 * Parcelable launch parameters holding one FeatureFlag; the empty companion object gives a target
 * for extension functions.
 */
package com.ixmero.mainapi.navigation

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MainParams(val flag: FeatureFlag) : Parcelable {
    enum class FeatureFlag {
        SHOW_MAIN,
        FIRST_LAUNCH_AFTER_LOGIN
    }

    companion object
}
