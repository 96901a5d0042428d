/*
 * One parceled picker row: a person or pet keyed by uuid within a family, carrying display data,
 * its kind and selection flags.
 */
package com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem

import android.os.Parcelable

import com.ixmero.common.ui.ipayout.IpayouStatusVerificationWidget
import com.ixmero.data.entity.relative.RelationType

import kotlinx.parcelize.Parcelize

@Parcelize
data class PickerItem(
  val uuid: String,
  val familyUuid: String,
  val name: String,
  val avatar: String?,
  val itemType: ItemType,
  val relationType: RelationType?,
  val isSolo: Boolean = false,
  val ipayouStatus: IpayouStatusVerificationWidget.VerifiedState? = null,
  // inner logic
  var selected: Boolean = false,
  var enabled: Boolean = true
) : Parcelable {

  companion object {
    /**
     * Every parent built here gets the same fixed uuid, the solo flag and no avatar, so only
     * familyUuid and name tell two of them apart.
     */
    fun createParent(familyUuid: String, name: String) = PickerItem(
      uuid = "00000000-0000-0000-0000-000000000000",
      familyUuid = familyUuid,
      name = name,
      avatar = null,
      itemType = ItemType.Parent,
      relationType = RelationType.PARENT,
      isSolo = true,
    )
  }
}
