package com.ixmero.common.ui.components.horizontalpicker.models

import java.io.Serializable

/**
 * Item model for the horizontal picker.
 *
 * @property title - String resource shown for the item
 * @property value - The value the item stands for
 */
data class HorizontalPickerModel<V: Serializable>(
    var title: Int,
    var value: V
): Serializable
