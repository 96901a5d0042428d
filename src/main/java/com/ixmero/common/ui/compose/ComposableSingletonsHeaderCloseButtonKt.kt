/*
 * Holds one reassignable composable lambda that draws HeaderCloseButton with the ic_header_close
 * drawable and an empty click handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsHeaderCloseButtonKt {


    /**
     * Padding comes before background here, so the outer 24dp ring is not painted, and only the
     * button's own area gets the theme background.
     */
    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .padding(24.dp)
                .background(AppCloseTheme.colors.background)
        ) {
            HeaderCloseButton(
                modifier = Modifier,
                iconRes = R.drawable.ic_header_close,
                onClick = {}
            )
        }
    }
}
