/*
 * Picker state that shows items without a circle heading, pairing the list and placeholder with a
 * PickerSelectionMode; Rounded is the default design.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.model

import android.os.Parcelable

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem

import kotlinx.parcelize.Parcelize

@Parcelize
data class NoFamilyNamePickerModel(
  override val items: List<PickerItem>,
  override val placeholderType: PickerModel.PlaceholderType,
  val selectionMode: PickerSelectionMode,
  override val design: PickerModel.Design = PickerModel.Design.Rounded
) : PickerModel, Parcelable
