/*
 * Previews two irregularTrapezoid shapes of different widths stacked in a small square on the
 * theme surface color. Both shapes share the same height, color and horizontal offset.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme

internal object IrregularTrapezoidShowcase {
    @Composable
    fun renderContent() {
        // Padding comes before background, so the 200dp square keeps a 20dp transparent border and
        // the surface color fills only the inner 160 by 160dp. The two children take 24 + 10 + 24
        // = 58dp of that height.
        Column(
            modifier = Modifier
                .width(200.dp)
                .height(200.dp)
                .padding(20.dp)
                .background(AppCloseTheme.colors.surface),
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The offset moves the drawing 12dp left without changing the space it takes in
            // layout. The 100dp item is centered first and then shifted.
            irregularTrapezoid(
                modifier = Modifier
                    .width(100.dp)
                    .height(24.dp)
                    .offset(x = (-12).dp, y = 0.dp),
                color = Color.Black
            )
            // This item is half as wide as the first but keeps the same 12dp left shift, so it
            // does not stay centered under it.
            irregularTrapezoid(
                modifier = Modifier
                    .width(50.dp)
                    .height(24.dp)
                    .offset(x = (-12).dp, y = 0.dp),
                color = Color.Black
            )
        }
    }
}
