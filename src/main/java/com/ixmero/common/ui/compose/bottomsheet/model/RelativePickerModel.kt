/*
 * Picker entry for a relative: PickerModel's title and selection plus an optional avatar and uuid.
 */
package com.ixmero.common.ui.compose.bottomsheet.model

import com.ixmero.data.utils.PickerModel

data class RelativePickerModel(
    override var title: String?,
    override var isSelected: Boolean = false,
    val avatar : String? = null,
    val uuid : String? = null
): PickerModel(title,isSelected)
