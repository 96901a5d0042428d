/*
 * Immutable snapshot the circle picker renders: untyped list rows plus an optional scroll
 * position.
 */
package com.ixmero.circles.circle.picker.mvp.model

data class CirclesPickerViewData(
    val items: List<Any>,
    val scrollPosition: Int?
)
