/*
 * Picker state for one circle, holding its items under a circle name with multi-select on by
 * default; the extension below splits flat items into one model per familyUuid.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.model

import android.os.Parcelable

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class WithFamilyNamePickerModel(
  override val items: List<PickerItem>,
  override val placeholderType: PickerModel.PlaceholderType,
  val familyUuid: String,
  val circleName: String,
  val multiSelect: Boolean = true,
  override val design: PickerModel.Design = PickerModel.Design.Rounded
) : PickerModel, Parcelable

/** The picked people as share lines, one per circle. */
fun List<PickerItem>.toSharingPickerModel(): List<WithFamilyNamePickerModel> = groupBy { it.familyUuid }.map { (familyUuid, items) ->
    WithFamilyNamePickerModel(items, PickerModel.PlaceholderType.ALL, familyUuid, circleName = "")
}
