/*
 * Draws a fixed-height error panel with a full-width illustration above a centered message, both
 * loaded from resources and styled from the app theme. It takes no parameters, so it holds no
 * state and exposes no callbacks.
 */
package com.ixmero.settings.pages.close_account_v3

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun StepLoadingError() {
    // Because padding comes after height, the content area is 300 − 2×24 = 252 dp tall, and the
    // image and text are centered vertically within it.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp)
            .padding(24.dp),
        verticalArrangement = Arrangement.Center
    ) {
        // FillWidth scales the image to the column width, with its height following the aspect
        // ratio; the null description makes accessibility services skip it and rely on the text.
        Image(
            painter = painterResource(com.ixmero.common.R.drawable.ic_loading_error),
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        Spacer(Modifier.height(24.dp))
        Text(
            text = stringResource(com.ixmero.settings.R.string.loading_error_message),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = AppCloseTheme.typography.body.copy(
                color = AppCloseTheme.colors.textPrimary,
                fontWeight = FontWeight.Medium
            )
        )
    }
}
