/*
 * Preview body that renders only DropdownArrowWrapper, with no arguments or surrounding layout.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.runtime.Composable

internal object DropdownPreviewContent {
    @Composable
    fun renderDropdownPreview() {
        DropdownArrowWrapper()
    }
}
