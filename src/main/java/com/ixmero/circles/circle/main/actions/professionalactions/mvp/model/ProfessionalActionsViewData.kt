/*
 * Bundles the text fields and info rows for the professional actions screen; the rows use the item
 * type the professional action adapter takes.
 */
package com.ixmero.circles.circle.main.actions.professionalactions.mvp.model

import com.ixmero.circles.circle.main.actions.professionalactions.adapter.InfoItemActionAdapterItem

data class ProfessionalActionsViewData(
  val companyName: String,
  val description: String,
  val occupation: String,
  val licenseSince: String,
  val professionalInfo: List<InfoItemActionAdapterItem>
)
