/*
 * Draws a row of dots that dim one after another and then brighten again in the same order, as a
 * looping loading indicator. One infinite transition drives a time value in milliseconds. Each dot
 * gets its opacity from that time through dotAlpha, which uses lerp to blend between the two alpha
 * limits.
 */
package com.ixmero.common.ui.compose.loader

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun EllipsisIndicator(
    modifier: Modifier = Modifier,
    dotsCount: Int = 3,
    dotSize: Dp = 6.dp,
    color: Color = AppCloseTheme.colors.loader.copy(alpha = 0.5f),
    durationMs: Int = 350,
    minAlpha: Float = 0.2f,
    maxAlpha: Float = 1f,
    spacing: Dp = 6.dp,
) {
    val transition = rememberInfiniteTransition(label = "ellipsis")
    // This equals dotsCount * durationMs, so each dot gets its own durationMs window in each half
    // of the cycle; with the defaults that is 3 * 350 = 1050 ms per half.
    val totalMs = (dotsCount - 1) * durationMs + durationMs
    // Time runs linearly from 0 to 2 * totalMs and then jumps back to 0. The fade-in half ends
    // with every dot at maxAlpha, which is also where the fade-out begins, so the restart does not
    // jump.
    val time by transition.animateFloat(
        initialValue = 0f,
        targetValue = totalMs * 2f, // forward + reverse
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = totalMs * 2, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = "ellipsis_time",
    )

    Row(modifier, horizontalArrangement = Arrangement.spacedBy(spacing), verticalAlignment = Alignment.CenterVertically) {
        repeat(dotsCount) { i ->
            val alpha = remember(time) {
                dotAlpha(time.toInt(), i, dotsCount, durationMs, minAlpha, maxAlpha)
            }
            Box(
                modifier = Modifier
                    .size(dotSize)
                    .graphicsLayer { this.alpha = alpha }
                    .background(color, CircleShape),
            )
        }
    }
}

// The first half of the cycle fades the dots out one after another, the second half fades them back in.
private fun dotAlpha(
    time: Int,
    index: Int,
    dotsCount: Int,
    durationMs: Int,
    minAlpha: Float,
    maxAlpha: Float,
): Float {
    val totalMs = (dotsCount - 1) * durationMs + durationMs
    val isReverse = time >= totalMs
    // In the second half, t is shifted back to 0 so the same per-dot windows apply; with the
    // defaults, time 1600 gives t = 550.
    val t = if (isReverse) time - totalMs else time
    val start = index * durationMs
    val end = start + durationMs
    // Dot i fades during [i*durationMs, (i+1)*durationMs] and holds its start or end alpha outside
    // that window. For example, with the defaults, dot 1 at forward t = 500 gets frac = 150/350 ≈
    // 0.43 and alpha ≈ 1 - 0.8*0.43 ≈ 0.66.
    return when {
        t < start -> if (isReverse) minAlpha else maxAlpha
        t > end -> if (isReverse) maxAlpha else minAlpha
        else -> {
            val frac = (t - start).toFloat() / durationMs
            if (isReverse) lerp(minAlpha, maxAlpha, frac) else lerp(maxAlpha, minAlpha, frac)
        }
    }
}

private fun lerp(start: Float, stop: Float, fraction: Float): Float {
    val f = fraction.coerceIn(0f, 1f)
    return start + (stop - start) * f
}
