package com.ixmero.circles.relative.info.merge.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.data.entity.relative.RelationType

/**
 * The merge screen: the other parent's relative the infos are about ([mergedRelative], read only),
 * the sharer's name, the user's own children or pets to merge into and the infos to pick.
 */
data class RelativeInfoMergeViewData(
    val childRelativeName: String?,
    val mergedRelative: NoFamilyNamePickerModel?,
    val relationType: RelationType,
    val mergeRelativeName: String,
    val childPicker: NoFamilyNamePickerModel?,
    val petPicker: NoFamilyNamePickerModel?,
    val items: List<RelativeInfoMergeAdapterItem>,
)
