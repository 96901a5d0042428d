/*
 * Immutable data holder that bundles a relative's info, its share-with value parameters and a flag
 * for showing the toolbar menu.
 */
package com.ixmero.circles.relative.info.details.mvp.model

import com.ixmero.common.ui.components.valueviewer.ValueParamsModel
import com.ixmero.data.entity.relative.relativeinfo.RelativeInfo

data class RelativeInfoDetailsViewModel(
    val relativeInfo: RelativeInfo,
    val shareWithModel: ValueParamsModel,
    val showToolbarMenu: Boolean,
)
