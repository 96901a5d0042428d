/*
 * Holds one reassignable composable lambda that draws a single checked AppCheckbox with a long
 * label on a full-width strip with the theme background.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsAppCheckboxKt {


    /**
     * Background comes before the vertical 20dp padding, so the padded bands above and below the
     * checkbox are filled as well.
     */
    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppCloseTheme.colors.background)
                .padding(vertical = 20.dp)
        ) {
            // The callback drops the new value, so the checked argument stays true here, and
            // padding(0.dp) adds no space.
            AppCheckbox(
                modifier = Modifier.padding(0.dp),
                text = "Lorem Ipsum is simply dummy text of the printing and typesetting industry.",
                checked = true,
                onCheckedChange = { checked -> }
            )
        }
    }
}
