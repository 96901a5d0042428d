/*
 * Renders a settings-style row with a title, an optional tappable icon and a trailing switch. The
 * caller owns the checked state: the switch reports taps through onCheckedChange, and the row only
 * shows the checked value it is given, so the caller must pass the new value back for the row to
 * change. The title color animates between two theme colors as checked flips. The icon appears
 * only when a visibility callback is supplied.
 */
package com.ixmero.common.ui.compose

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.foundation.clickable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The enabled flag reaches only the switch, so the icon still responds to clicks when enabled is
 * false.
 */
@Composable
fun AppToggle(
    modifier: Modifier=Modifier,
    title: String,
    checked: Boolean,
    enabled: Boolean=true,
    style: TextStyle = AppCloseTheme.typography.bodyLarge,
    onCheckedChange: ((Boolean) -> Unit),
    onVisibilityClick: (() -> Unit)?=null,
) {
    Row(
        modifier= modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Animates over 250 ms whenever checked changes, fading to primary when on and to
        // surfaceVariant when off.
        val textColor by animateColorAsState(
            if(checked)AppCloseTheme.colors.primary else AppCloseTheme.colors.surfaceVariant,
            animationSpec= tween(250)
        )
        // Takes all width left after the switch, which keeps the switch pinned to the end of the
        // row.
        Row(
            modifier = Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)) {

            // weight(1f, false) lets a long title shrink to leave room for the icon without
            // filling the row, so the icon sits right after the text.
            Text(
                text =title,
                style=style.copy(color=textColor),
                modifier=Modifier.weight(1f,false)
            )
            // The interaction source is remembered so it persists across recompositions.
            onVisibilityClick?.let { onVisibilityClick1 ->
                val interactionSource = remember { MutableInteractionSource() }
                // The unbounded 32dp ripple spreads beyond the icon's own bounds.
                Icon(
                    imageVector = ImageVector.vectorResource(R.drawable.ic_visible_in_search),
                    contentDescription = "visible_in_search_image",
                    modifier= Modifier.clickable(
                        interactionSource = interactionSource,
                        indication = ripple(
                            bounded = false,
                            radius = 32.dp,
                            color = AppCloseTheme.colors.onSurface
                        ),
                        onClick = { onVisibilityClick1() }
                    )
                    ,
                    tint = AppCloseTheme.colors.onSurfaceVariant
                )
            }
        }

        // Taps are forwarded straight to the caller's onCheckedChange.
        Switch(
            checked=checked,
            onCheckedChange=onCheckedChange,
            modifier=Modifier,
            enabled=enabled,
            colors = SwitchDefaults.colors(
                checkedThumbColor = AppCloseTheme.colors.onPrimary,
                checkedTrackColor = AppCloseTheme.colors.primaryVariant,
                uncheckedThumbColor = AppCloseTheme.colors.outline,
                uncheckedTrackColor = AppCloseTheme.colors.surface
            )
        )
    }
}

@Composable
@Preview("lightMode")
private fun AppTogglePreview() {
    AppCloseTheme(false) {
        // The trailing lambda binds to onVisibilityClick, the last parameter, so the preview shows
        // the icon.
        AppToggle(title="Show Widget On Lockscreen", checked=true, onCheckedChange = {}) {
        }
    }
}
