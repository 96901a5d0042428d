/*
 * Parcelable set of four independent boolean flags, each false unless passed in.
 */
package com.ixmero.circlesapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The fields are var, so a holder can change a flag after construction.
 */
@Parcelize
data class CircleParams(
    var showMenuDeepLink:Boolean = false,
    var acceptInviteForParentLink:Boolean = false,
    var addClientLink:Boolean = false,
    var addParentLink:Boolean = false
): Parcelable
