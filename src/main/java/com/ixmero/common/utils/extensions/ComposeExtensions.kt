/*
 * Compose helpers for fragment views and loading states. shimmer draws a moving light band over a
 * grey shape, and placeholder is the same call under another name.
 */
package com.ixmero.common.utils.extensions

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Sets when the composition is disposed, then its content; returns the view for onCreateView. */
fun ComposeView.setContentWithStrategy(
    strategy: ViewCompositionStrategy,
    content: @Composable () -> Unit,
): ComposeView = apply {
    // Set before setContent, so the composition that setContent creates is disposed by this
    // strategy.
    setViewCompositionStrategy(strategy)
    setContent(content)
}

/**
 * While [visible], covers the element with a grey [shape] swept by a lighter band (a loading
 * placeholder); otherwise leaves it as it is.
 */
fun Modifier.shimmer(visible: Boolean, shape: Shape = RectangleShape): Modifier = composed {
    // When hidden, the modifier is returned unchanged: no animation starts and nothing is drawn
    // over the content.
    if (!visible) return@composed this
    val progress by rememberInfiniteTransition(label = "shimmer").animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1200, easing = LinearEasing)),
        label = "shimmer",
    )
    // drawContent is never called, so while the shimmer is visible the element's own content is
    // not drawn, only the shape.
    drawWithContent {
        val width = size.width
        // The band moves across one full width each way: for width 100, start is -100 at progress
        // 0, 0 at 0.5 and 100 at 1. Progress repeats every 1200 ms.
        val start = -width + progress * 2 * width
        val brush = Brush.linearGradient(
            colors = listOf(ShimmerBase, ShimmerHighlight, ShimmerBase),
            start = Offset(start, 0f),
            end = Offset(start + width, size.height),
        )
        drawOutline(shape.createOutline(size, layoutDirection, this), brush)
    }
}

fun Modifier.placeholder(visible: Boolean, shape: Shape = RectangleShape): Modifier = shimmer(visible, shape)

private val ShimmerBase = Color(0xFFE0E0E0)
private val ShimmerHighlight = Color(0xFFF5F5F5)
