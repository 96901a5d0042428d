/*
 * Draws a rounded, outlined export option card: an icon and a labelled toggle in a top row, with
 * caller-supplied content revealed below it only while the option is checked. The component holds
 * no state of its own. The caller passes `checked` in and receives changes through
 * `onCheckedChange`, so the card only changes when the caller recomposes it with a new value.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.circles.R
import com.ixmero.common.ui.compose.AppToggle
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * Stateless block: flipping the toggle only reports the new value, and the expanded area opens
 * once the caller feeds that value back as `checked`.
 */
@Composable
fun SelectExportDataBlock(
    modifier: Modifier = Modifier,
    icon: Painter,
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    content: @Composable () -> Unit = {}
) {

    // One shape serves both clip and border, so the clipped area and the drawn outline follow the
    // same rounded corners.
    val shape = AppCloseTheme.shapes.medium

    // clip comes before border so drawn content stays inside the rounded outline, and padding
    // comes last so it insets the children rather than the border.
    // The caller's modifier is applied to the outer box only
    Box(modifier = modifier
        .fillMaxWidth()
        .heightIn(min = 56.dp)
        .clip(shape)
        .border(1.dp, AppCloseTheme.colors.outline, shape)
        .padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The row's 56dp minimum matches the box's, so a collapsed card is at least that tall,
            // with the icon and toggle centred vertically.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(min = 56.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = icon,
                    contentDescription = "",
                    modifier = Modifier.size(22.dp),
                    tint = AppCloseTheme.colors.onSurface
                )

                // The lambda passes the toggle's new value straight to the caller without changing
                // anything locally.
                AppToggle(
                    modifier = Modifier.padding(start = 12.dp),
                    title = label,
                    checked = checked,
                    onCheckedChange = { onCheckedChange(it) },
                )
            }

            // Content animates in and out with `checked`; the default empty `content` leaves
            // nothing to show even when checked.
            AnimatedVisibility(
                checked,
                Modifier.fillMaxWidth()
            ) {
                content()
            }

        }
    }

}

@Preview(showSystemUi = true)
@Composable
fun SelectExportDataBlockPreview() {
    // The preview is checked but has no content, and its callback ignores changes, so the toggle
    // stays on and nothing expands.
    SelectExportDataBlock(
        modifier = Modifier.background(AppCloseTheme.colors.surface),
        icon = painterResource(R.drawable.A),
        label = "Chats & Calls",
        checked = true,
        onCheckedChange = { }
    )
}
