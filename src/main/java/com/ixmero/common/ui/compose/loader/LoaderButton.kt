/*
 * Provides a button that can show a rotating spinner instead of its label while work is in
 * progress. ButtonSpinner spins a drawable with an infinite linear transition. LoaderButton stacks
 * that spinner over an AppButton inside a Box, and a preview renders the idle button in the light
 * theme.
 */
package com.ixmero.common.ui.compose.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun ButtonSpinner(
    modifier: Modifier = Modifier,
    size: Dp = 24.dp,
) {
    val infiniteTransition = rememberInfiniteTransition(label = "spinner")

    // The drawable makes one full turn every 900 ms. The rotation is applied in the graphics
    // layer, so it changes only drawing and not layout.
    val rotation by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 360f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 900, easing = LinearEasing),
        ),
        label = "rotation",
    )

    val painter = painterResource(id = R.drawable.ic_spinner)
    Image(
        painter = painter,
        contentDescription = "button_spinner",
        modifier = modifier
            .size(size)
            .graphicsLayer { rotationZ = rotation },
    )
}

@Composable
fun LoaderButton(
    modifier: Modifier = Modifier,
    title: String,
    type: Type = Type.PRIMARY,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    height: Dp = 24.dp,
    cornerRadius: Int = 16,
    onClick: () -> Unit,
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        // matchParentSize fits the button to the Box without letting the button set that size.
        // When loading, only the label is blanked: isLoading is not passed to AppButton, so
        // enabled alone is what AppButton gets.
        AppButton(
            modifier = Modifier.matchParentSize(),
            text = if (isLoading) "" else title,
            type = type,
            onClick = { onClick() },
            enabled = enabled,
            cornerRadius = cornerRadius,
        )
        // The spinner is declared after the button, so it draws on top, centered by the Box, at
        // its own default 24 dp size.
        if (isLoading) {
            ButtonSpinner()
        }
    }
}

@Preview
@Composable
fun LoaderButtonPreview() {
    // Shows only the idle state, because isLoading keeps its false default.
    AppCloseTheme(darkTheme = false) {
        LoaderButton(
            title = "Action",
            type = Type.PRIMARY,
            onClick = {},
        )
    }
}
