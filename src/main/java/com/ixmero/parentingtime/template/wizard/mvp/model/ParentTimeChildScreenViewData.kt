/*
 * Holds the child picker screen's state: chosen children, picker model and flow, typed as
 * ParentingTimeViewData.
 */
package com.ixmero.parentingtime.template.wizard.mvp.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem
import com.ixmero.common.ui.components.relatives.newrelativepicker.model.NoFamilyNamePickerModel
import com.ixmero.parentingtimeapi.navigation.params.Flow

data class ParentTimeChildScreenViewData(
    var selectedChildren: List<PickerItem>?,
    val childPickerModel: NoFamilyNamePickerModel?,
    val flow: Flow
): ParentingTimeViewData
