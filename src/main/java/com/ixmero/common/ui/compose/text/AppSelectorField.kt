/*
 * A full-width, tappable selector row that shows the given text, or the hint in the hint color
 * when the text is blank, with an optional trailing slot and a bottom divider. By default the
 * trailing slot holds SelectorDropdownArrow, an 18dp icon drawn at half alpha. The preview passes
 * blank text and swaps the trailing slot for a zero-size transparent icon.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color.Companion.Transparent
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun AppSelectorField(
    modifier: Modifier = Modifier,
    text: String,
    hint: String,
    enabled: Boolean = true,
    trailing: (@Composable () -> Unit)? = { SelectorDropdownArrow() },
    onClick: () -> Unit = {}
) {
    // Whitespace-only text counts as blank, so "   " shows the hint instead.
    val hasText = text.isNotBlank()
    val content = if (hasText) text else hint
    val textColor =
        if (hasText) AppCloseTheme.colors.primaryText else AppCloseTheme.colors.hintText

    // The Box stacks the Row and the Divider, so the divider overlays the row's bottom edge
    // without adding height. When enabled is false, clicks are ignored but the colors stay the
    // same, because nothing here reads enabled for styling.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 48.dp)
            .background(color = AppCloseTheme.colors.surface)
            .clickable(enabled = enabled, onClick = onClick)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // weight(1f) gives the text all the width the trailing content leaves, which keeps the
            // trailing content pinned to the end even with long text.
            Text(
                text = content,
                modifier = Modifier.weight(1f),
                style = AppCloseTheme.typography.bodyLarge.copy(color = textColor)
            )
            // Passing null drops the trailing slot, so the text fills the whole row.
            if (trailing != null) {
                trailing()
            }
        }

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            color = AppCloseTheme.colors.outline,
            thickness = 1.dp
        )
    }
}

@Preview
@Composable
private fun AppSelectorFieldPreview() {
    AppCloseTheme(false) {
        // Blank text exercises the hint path and its hint color.
        AppSelectorField(
            text = "",
            hint = "Select an app",
            trailing = {
                Icon(
                    painter = ColorPainter(Transparent),
                    contentDescription = null,
                    modifier = Modifier.size(0.dp), // 占位但不可见
                    tint = Transparent
                )
            }
        )
    }
}

@Preview
@Composable
private fun SelectorDropdownArrow() {
    Icon(
        painter = painterResource(R.drawable.m),
        contentDescription = "selector_dropdown_arrow",
        modifier = Modifier
            .size(18.dp),
        tint = AppCloseTheme.colors.onSurfaceVariant.copy(alpha = 0.5f)
    )
}
