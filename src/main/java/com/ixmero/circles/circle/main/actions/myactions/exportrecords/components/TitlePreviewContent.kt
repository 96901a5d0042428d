/*
 * Preview that renders a single Text from string resource A2, with no layout wrapper or padding
 * around it.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.ixmero.circles.R
import com.ixmero.common.ui.theme.AppCloseTheme

internal object TitlePreviewContent {
    @Composable
    fun renderTitlePreview() {
        // copy keeps the other bodySmall attributes and replaces only the colour with textPrimary.
        Text(
            text = stringResource(id = R.string.A2),
            style =
                AppCloseTheme.typography.bodySmall.copy(
                    color = AppCloseTheme.colors.textPrimary,
                ),
        )
    }
}
