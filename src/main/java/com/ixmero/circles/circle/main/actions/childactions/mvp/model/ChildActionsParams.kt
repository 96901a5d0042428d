/*
 * Carries the child UUID as a Parcelable for passing in Android bundles.
 */
package com.ixmero.circles.circle.main.actions.childactions.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChildActionsParams(
    val childUuid: String
) : Parcelable
