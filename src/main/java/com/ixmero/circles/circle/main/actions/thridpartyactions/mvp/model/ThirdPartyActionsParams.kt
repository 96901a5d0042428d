/*
 * Carries the family and relative ids as a Parcelable, so they can be passed in a Bundle.
 */
package com.ixmero.circles.circle.main.actions.thridpartyactions.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThirdPartyActionsParams(
  val familyUuid: String,
  val relativeUuid: String
) : Parcelable
