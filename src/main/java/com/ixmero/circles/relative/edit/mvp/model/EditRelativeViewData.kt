/*
 * Pairs a relative with a flag saying whether it may be edited.
 */
package com.ixmero.circles.relative.edit.mvp.model

import com.ixmero.data.entity.relative.Relative

data class EditRelativeViewData(
    val relative: Relative,
    val isEditableRelative: Boolean
)
