/*
 * Holds one reassignable composable lambda that draws a full-width, 52dp-high DialogButton of type
 * ButtonType.TERTIARY on the theme background, with an empty click handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsDialogButtonKt {


    var lambda1: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppCloseTheme.colors.background)
                .padding(20.dp)
        ) {
            // The label is resolved through stringResource on each composition, so it follows the
            // strings of the current configuration. The 20dp padding sits inside the painted area
            // because background is applied first.
            DialogButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(52.dp),
                text = stringResource(id = R.string.dialog_button_label),
                type = ButtonType.TERTIARY,
                onClick = {}
            )
        }
    }
}
