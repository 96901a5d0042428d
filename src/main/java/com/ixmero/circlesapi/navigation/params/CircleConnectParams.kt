/*
 * Parcelable value pairing a third-party role with an onboarding flag; forOnBoarding defaults to
 * true, and @Parcelize generates the parceling.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import com.ixmero.data.model.profile.RoleThirdParty
import kotlinx.parcelize.Parcelize

@Parcelize
data class CircleConnectParams (
    val roleThirdParty: RoleThirdParty,
    val forOnBoarding: Boolean = true
): Parcelable
