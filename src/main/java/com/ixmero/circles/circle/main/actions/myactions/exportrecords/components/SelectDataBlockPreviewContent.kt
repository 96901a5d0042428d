/*
 * Preview entry point for the select data block. Its body is empty, so it composes nothing.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.runtime.Composable

internal object SelectDataBlockPreviewContent {
    @Composable
    fun renderSelectDataBlockPreview() {
    }
}
