/*
 * Holds the co-parent picker screen's options, the current choice and the flow.
 */
package com.ixmero.parentingtime.template.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.parentingtimeapi.navigation.params.Flow

data class ParentTimeCoParentScreenViewData(
    val coParentPickerModels: List<PickerItem>?,
    var selectedCoParent: PickerItem?,
    var flow: Flow
): ParentingTimeViewData
