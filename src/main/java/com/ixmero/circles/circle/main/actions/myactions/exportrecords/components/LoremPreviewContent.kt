/*
 * Preview that shows one DropdownTextFieldWithAvatar inside a Column padded 24dp on every side.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object LoremPreviewContent {
    @Composable
    fun renderLoremPreview() {
        Column(
            modifier = Modifier.padding(24.dp),
        ) {
            // The text and label are fixed sample strings. onClick is the shared
            // LoremPreviewCallback, so a click in the preview has no effect.
            DropdownTextFieldWithAvatar(
                modifier = Modifier,
                text = "Lorem Ipsum",
                label = "Label",
                avatarUrl = "",
                onClick = LoremPreviewCallback,
            )
        }
    }
}
