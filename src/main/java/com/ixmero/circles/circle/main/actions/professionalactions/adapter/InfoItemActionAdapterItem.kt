/*
 * Holds one list row's drawable resource id and its title text.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.adapter

import androidx.annotation.DrawableRes

data class InfoItemActionAdapterItem(
  @DrawableRes val icon: Int,
  val title: String
)
