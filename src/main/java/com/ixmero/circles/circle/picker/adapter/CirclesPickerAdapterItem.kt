/*
 * Immutable row model for one circle in the picker. Its data class equality decides whether the
 * adapter rebinds a row.
 */
package com.ixmero.circles.circle.picker.adapter

import androidx.compose.runtime.internal.StabilityInferred
import com.ixmero.data.entity.relative.RelationType

@StabilityInferred(parameters = 0)
data class CirclesPickerAdapterItem(
    val familyUuid: String,
    val circleName: String?,
    val isSelected: Boolean,
    val memberCount: Int,
    val myRole: RelationType?,
    val isEditable: Boolean,
    val needLegalInfo: Boolean,
)
