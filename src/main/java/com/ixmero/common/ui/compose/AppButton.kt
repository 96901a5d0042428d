/*
 * Maps a Type to a pair of theme colours, one for the container and one for the content, and
 * passes them to a Material 3 Button. The disabled state reuses the same pair at lower alpha
 * instead of Material's default disabled colours. The caller owns enabled and onClick; the button
 * keeps no state of its own.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme

/** Look of an [AppButton]: filled primary, light secondary, or neutral grey. */
enum class Type { PRIMARY, SECONDARY, GRAY }

/**
 * The app's main button: a rounded button with one line of centred text, coloured by [type];
 * a disabled button is dimmed and ignores taps.
 */
@Composable
fun AppButton(
    modifier: Modifier = Modifier,
    text: String,
    type: Type = Type.PRIMARY,
    enabled: Boolean = true,
    cornerRadius: Int = 16,
    onClick: () -> Unit,
) {
    val colors = AppCloseTheme.colors
    // The pair is destructured into background and text colour. For example, SECONDARY draws
    // primary text on the light primaryContainer background.
    val (container, content) = when (type) {
        Type.PRIMARY -> colors.primary to colors.onPrimary
        Type.SECONDARY -> colors.primaryContainer to colors.primary
        Type.GRAY -> colors.surfaceSecondary to colors.textPrimary
    }
    // For PRIMARY, a disabled button fills with primary at 50% alpha and draws onPrimary text at
    // 70%, so it keeps its hue but looks faded.
    Button(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        shape = RoundedCornerShape(cornerRadius.dp),
        contentPadding = PaddingValues(horizontal = 16.dp),
        colors = ButtonDefaults.buttonColors(
            containerColor = container,
            contentColor = content,
            disabledContainerColor = container.copy(alpha = 0.5f),
            disabledContentColor = content.copy(alpha = 0.7f),
        ),
    ) {
        // Labels are kept to one line and cut with an ellipsis, so a long label never wraps and
        // the button's height stays the same.
        Text(
            text = text,
            style = AppCloseTheme.typography.button,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Center,
        )
    }
}
