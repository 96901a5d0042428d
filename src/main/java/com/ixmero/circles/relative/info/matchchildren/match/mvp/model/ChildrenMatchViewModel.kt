/*
 * Children match screen data, where parent is null when the family has no PARENT relative.
 */
package com.ixmero.circles.relative.info.matchchildren.match.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.data.entity.relative.Relative

data class ChildrenMatchViewModel(
    val childPickerModel: NoFamilyNamePickerModel,
    val childRelatives: List<Relative>,
    val parent: Relative?,
)
