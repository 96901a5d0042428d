/*
 * Holds a family UUID as a Parcelable value, so it can be put in an Android Bundle.
 */
package com.ixmero.circles.circle.main.actions.myactions.base.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class MyActionsParams(
    val familyUuid: String
) : Parcelable
