/*
 * Holds one reassignable composable lambda that draws three full-width AppButton samples, one each
 * for Type.PRIMARY, Type.SECONDARY and Type.GRAY. They are stacked on the theme background with
 * fixed text, and each is enabled and given an empty click handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsAppButtonKt {


    /**
     * Modifier order matters here: background comes before padding, so the 20dp margin is painted
     * too. spacedBy(24.dp) puts two 24dp gaps between three 52dp buttons, which gives 204dp of
     * content plus 40dp of vertical padding.
     */
    var lambda1: @Composable () -> Unit = {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(AppCloseTheme.colors.background)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {

            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                text = "Primary",
                type = Type.PRIMARY,
                enabled = true,
                onClick = {}
            )

            // The long label is laid out inside the same fixed 52dp height as the short ones.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                text = "Lorem Ipsum is simply dummy text of the printing",
                type = Type.SECONDARY,
                enabled = true,
                onClick = {}
            )
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                text = "Grey",
                type = Type.GRAY,
                enabled = true,
                onClick = {}
            )
        }
    }
}
