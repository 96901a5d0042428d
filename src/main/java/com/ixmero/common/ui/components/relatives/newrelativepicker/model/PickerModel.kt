package com.ixmero.common.ui.components.relatives.newrelativepicker.model

import com.ixmero.common.ui.components.relatives.newrelativepicker.adapter.adapteritem.PickerItem

/** A group of relatives offered by the relative picker, with the placeholder shown when it is empty. */
interface PickerModel {
    val items: List<PickerItem>
    val placeholderType: PlaceholderType
    val design: Design

    enum class PlaceholderType { ALL, CHILD, PET }

    enum class Design { Rounded }
}
