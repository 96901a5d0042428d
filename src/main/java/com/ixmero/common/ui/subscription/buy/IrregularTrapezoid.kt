/*
 * Draws a filled shape with a straight, square-cornered left side, a rounded top-right corner and
 * a right edge that slants inward toward a rounded bottom corner. trapezoidWithShadow stacks two
 * copies: a shadow-coloured one nudged down and the coloured one shifted left. The preview shows
 * the result in the dark theme at 60dp by 24dp.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme
import kotlin.math.hypot

@Composable
fun irregularTrapezoid(
    modifier: Modifier = Modifier,
    color: Color,
) {
    Canvas(modifier) {
        // Radius in pixels, shared by both rounded corners.
        val radius = 10f
        val width = size.width
        val height = size.height
        val topRightX = width * 1f
        // The bottom edge is 25px shorter than the top edge, giving the slanted right side
        val bottomRightX = topRightX - 25
        // Bottom corner ends at middleX, so the slant covers half the 25px inset. At width 100 the
        // line runs to x 90 and the curve ends at x 77.5.
        val middleX = (topRightX + bottomRightX) / 2
        val leftPoint = Offset(x = width * 0f, y = height * 0f)
        val topPoint = Offset(x = topRightX, y = height * 0f)
        val bottomPoint = Offset(x = bottomRightX, y = height * 1f)
        val leftBottomPoint = Offset(x = (width * 0f), y = height * 1f)

        val distanceBetweenTopPointAndBottomPoint =
            hypot(
                topPoint.x - bottomPoint.x,
                topPoint.y -
                    bottomPoint.y,
            )
        val path = Path().apply {
            moveTo(leftPoint.x, leftPoint.y)
            // Stops radius short of the corner so the curve below can round it, using the corner
            // itself as the control point.
            lineTo(topPoint.x - radius, topPoint.y)
            quadraticBezierTo(
                topPoint.x,
                topPoint.y,
                topPoint.x,
                topPoint.y + radius,
            )
            lineTo(
                radius / 4 + middleX,
                bottomPoint.y - radius,
            )
            quadraticBezierTo(
                middleX,
                bottomPoint.y,
                middleX - radius,
                bottomPoint.y,
            )
            // Both left points sit at x 0, so the left edge is vertical with square corners.
            lineTo(leftBottomPoint.x, leftBottomPoint.y)
            close()
        }

        drawPath(
            path,
            color = color,
        )
    }
}

@Preview
@Composable
fun irregularTrapezoidPreview() {
    AppCloseTheme(
        darkTheme = true,
    ) {
        Box(
            modifier = Modifier
                .height(60.dp)
                .width(24.dp),
            contentAlignment = Alignment.Center,
        ) {
            trapezoidWithShadow(
                color = Color(0xFFFF3B61),
            )
        }
    }
}

@Composable
fun trapezoidWithShadow(
    modifier: Modifier = Modifier,
    color: Color,
) {
    // Only the coloured copy moves 4dp left, while the shadow moves 2dp down, so the shadow shows
    // 4dp to the right and 2dp below. The shadow is emitted first, so in an overlapping parent
    // such as the preview's Box the coloured shape paints over it.
    val shadowOffset = 4.dp
    irregularTrapezoid(
        modifier = modifier.offset(
            x = 0.dp,
            y = 2.dp,
        ),
        color = AppCloseTheme.colors.shadow,
    )
    irregularTrapezoid(
        modifier = modifier.offset(x = -shadowOffset),
        color = color,
    )
}
