/*
 * Holds one stored composable lambda that renders a primary AppButton above a gray LoaderButton,
 * in a padded column on the theme's surface color. Both click handlers are empty, so it only
 * displays.
 */
package com.ixmero.common.ui.compose.loader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletons {
    /**
     * JvmField exposes the lambda as a static field with no getter. Because it calls
     * stringResource, it can only be invoked inside composition.
     */
    @JvmField
    val loaderButtonLambda: @Composable (() -> Unit) = {
        Column(
            modifier = Modifier
                .background(AppCloseTheme.colors.surface)
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            AppButton(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 46.dp),
                type = Type.PRIMARY,
                text = stringResource(R.string.C2),
                onClick = {}
            )

            // The column's spacedBy(16.dp) plus this child's own 16dp top padding puts 32dp
            // between the two buttons.
            LoaderButton(
                Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .defaultMinSize(minHeight = 46.dp),
                stringResource(R.string.G),
                Type.GRAY,
                true,
                true,
                onClick = {}
            )
        }
    }
}
