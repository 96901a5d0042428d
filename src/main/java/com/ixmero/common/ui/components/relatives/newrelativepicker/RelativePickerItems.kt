package com.ixmero.common.ui.components.relatives.newrelativepicker

import com.ixmero.common.R
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.ItemType
import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.data.entity.relative.RelationType
import com.ixmero.data.entity.relative.Relative
import com.ixmero.data.utils.ResourceUtils

/** The relatives as picker items of [itemType], none selected. */
fun List<Relative>.buildPickerItems(itemType: ItemType): List<PickerItem> = buildSelectedPickerItems(itemType, null)

/** The relatives as picker items of [itemType]; those in [selectedUuids] come selected. */
fun List<Relative>.buildSelectedPickerItems(itemType: ItemType, selectedUuids: List<String>?): List<PickerItem> = map {
    PickerItem(
        uuid = it.uuid,
        familyUuid = it.familyUuid.orEmpty(),
        name = it.name.orEmpty(),
        avatar = it.avatar,
        itemType = itemType,
        relationType = it.relationType,
        selected = selectedUuids.orEmpty().contains(it.uuid)
    )
}

/** The picker's own add button, for adding a relative of [relationType] there. */
fun ResourceUtils.createSelfItem(relationType: RelationType): PickerItem = PickerItem(
    uuid = "",
    familyUuid = "",
    name = getString(R.string.relative_picker_add_children),
    avatar = null,
    itemType = ItemType.System.AddChildrenButton,
    relationType = relationType
)
