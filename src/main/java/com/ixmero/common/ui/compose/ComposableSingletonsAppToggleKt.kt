/*
 * Holds one reassignable composable lambda that places a checked AppToggle labelled Auto-Check,
 * with both callbacks doing nothing, inside a full-width, 300dp-high Box that sets no background.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsAppToggleKt {


    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(300.dp)
        ) {
            // The checked-change lambda ignores its argument, so checked stays true.
            AppToggle(
                label = "Auto-Check",
                checked = true,
                onCheckedChange = { checked -> },
                onClick = {}
            )
        }
    }
}
