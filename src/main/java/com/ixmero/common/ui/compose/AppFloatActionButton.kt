/*
 * Draws a round, tinted icon button from one Image whose modifier chain sizes it, casts a shadow,
 * fills and clips a circle, handles clicks and insets the icon. The order of that chain sets the
 * result: padding comes last, so it shrinks only the drawn icon and not the circle or its touch
 * area. Disabled state fades the fill, drops the shadow and turns off clicks.
 */
package com.ixmero.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun AppFloatActionButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    @DrawableRes iconRes: Int = R.drawable.ic_fab,
    padding: Dp = 6.dp,
    backgroundColor: Color = AppCloseTheme.colors.fabBackground,
    iconTint: Color = Color.White,
    size: DpSize = DpSize(40.dp, 40.dp),
    onFabClick: () -> Unit,
) {
    // A disabled button is faded and loses its shadow
    val alpha = if (enabled) 1f else 0.5f
    val elevation = if (enabled) 2.dp else 0.dp
    // One shape is shared by shadow, background and clip so all three follow the same circle.
    val shape = CircleShape

    // The caller's modifier comes first, so a size it sets wins over size(size); for example 24.dp
    // there leaves a 24.dp circle and, after 6.dp padding on each side, a 12.dp icon.
    val buttonModifier = modifier.run {
        size(size)
            .shadow(
                elevation = elevation,
                shape = shape,
                spotColor = backgroundColor,
            )
            .background(
                color = backgroundColor.copy(alpha = alpha),
                shape = shape,
            ).clip(shape)
    }.clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClick = onFabClick,
    ).padding(padding)

    // The icon has no content description, so accessibility services get no label for the button.
    Image(
        painter = painterResource(id = iconRes),
        contentDescription = null,
        modifier = buttonModifier,
        colorFilter = ColorFilter.tint(iconTint)
    )
}

@Preview(name = "1. Float Action Button")
@Composable
fun AppFloatActionButtonPreview() {
    Box(
        modifier = Modifier.size(100.dp),
    ) {
        // The 24.dp size given here overrides the 40.dp default, and the 10.dp padding sits
        // outside the circle.
        AppFloatActionButton(
            modifier = Modifier.Companion.align(Alignment.Center).padding(10.dp).size(24.dp),
            enabled = true,
            onFabClick = {},
        )
    }
}
