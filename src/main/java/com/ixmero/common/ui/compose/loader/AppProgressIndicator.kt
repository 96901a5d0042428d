/*
 * Draws a full-screen loading overlay: a backdrop in a resource color filling its parent, a
 * rounded, elevated card centered on it, and an indeterminate platform ProgressBar inside the
 * card. It takes no parameters, so callers show or hide it only by placing it in composition or
 * leaving it out.
 */
package com.ixmero.common.ui.compose.loader

import android.widget.ProgressBar
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun AppProgressIndicator() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(R.color.b))
            .clickable(enabled = false) { }
    ) {
        // The shadow uses clip = false, so the content is not clipped to the shape. The background
        // uses the same 16dp shape, which keeps the card visibly rounded.
        Box(
            modifier = Modifier
                .size(100.dp)
                .shadow(
                    elevation = 8.dp,
                    shape = RoundedCornerShape(16.dp),
                    clip = false,
                    ambientColor = AppCloseTheme.colors.surface
                )
                .background(
                    color = AppCloseTheme.colors.surface,
                    shape = RoundedCornerShape(16.dp)
                )
                .align(Alignment.Center),
            contentAlignment = Alignment.Center
        ) {
            // The factory runs when the view is created, and there is no update block, so
            // recomposition leaves the ProgressBar as first built. At 64dp inside the 100dp card,
            // it has 18dp of space on each side.
            AndroidView(
                factory = { context ->
                    ProgressBar(context, null, 0, R.style.d).apply {
                        isIndeterminate = true
                    }
                },
                modifier = Modifier
                    .size(64.dp)
                    .align(Alignment.Center)
            )
        }
    }
}
