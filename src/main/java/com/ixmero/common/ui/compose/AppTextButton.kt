/*
 * Shows a string as a clickable label styled from the theme's button typography, with color, size
 * and weight overridden. A disabled label is drawn at 70% alpha and ignores clicks.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * A text-only button.
 */
@Composable
fun AppTextButton(
    modifier: Modifier = Modifier,
    textValue: String,
    color: Color = AppCloseTheme.colors.textButton,
    enabled: Boolean = true,
    fontSize: Int = 16,
    onClick: () -> Unit,
) {
    Text(
        text = textValue,
        modifier = modifier.run {
            // Padding comes before clickable, so the 2.dp strips above and below the text do not
            // take clicks; there is no ripple or other press indication.
            padding(
                horizontal = 0.dp,
                vertical = 2.dp,
            ).clickable(
                interactionSource = null,
                indication = null,
                enabled = enabled,
                onClick = onClick,
            )
        },
        style = AppCloseTheme.typography.button.copy(
            color = color.copy(alpha = if (enabled) 1f else 0.7f),
            fontSize = fontSize.sp,
            fontWeight = FontWeight.Medium,
        ),
    )
}

/**
 * Preview of an enabled label using the theme's default button color and 16.sp size.
 */
@Preview("1. Clickable Text")
@Composable
fun AppTextButtonPreview() {
    AppTextButton(
        textValue = "Save",
        enabled = true,
        onClick = {},
    )
}
