/*
 * Groups three composable lambdas, one for the dropdown, title and lorem previews, so each can be
 * referenced as a value. Each lambda delegates to its own preview content object.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.runtime.Composable

private object DropdownTextFieldWithAvatarPreviews {
    val dropdownPreview: @Composable () -> Unit =
        { DropdownPreviewContent.renderDropdownPreview() }

    val titlePreview: @Composable () -> Unit =
        { TitlePreviewContent.renderTitlePreview() }

    val loremPreview: @Composable () -> Unit =
        { LoremPreviewContent.renderLoremPreview() }
}
