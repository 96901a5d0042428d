/*
 * Holds one reassignable composable lambda that shows NumbersInSlotsInputField on a full-width Box
 * with the theme background, whose 20dp padding is painted too.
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

object ComposableSingletonsNumbersInSlotsInputFieldKt {


    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppCloseTheme.colors.background)
                .padding(20.dp)
        ) {
            // onValueChange discards each edit and value is a constant, so the field is handed the
            // same text on every recomposition.
            NumbersInSlotsInputField(
                modifier = Modifier,
                value = "Contoso",
                onValueChange = {}
            )
        }
    }
}
