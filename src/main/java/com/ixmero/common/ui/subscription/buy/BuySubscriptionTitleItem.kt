/*
 * Shows a resource string as a centered title item in a lazy list, taking its style and color from
 * AppCloseTheme.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

internal object BuySubscriptionTitleItem {
    @Composable
    fun LazyItemScope.renderItem() {
        // The titleLarge style is copied with only its color replaced, so the theme's font
        // settings are kept. fillMaxWidth lets TextAlign.Center center the text across the whole
        // row rather than within the text's own width.
        Text(
            stringResource(R.string.i),
            modifier = Modifier.padding(top = 10.dp).fillMaxWidth(),
            style = AppCloseTheme.typography.titleLarge.copy(
                color = AppCloseTheme.colors.onSurface
            ),
            textAlign = TextAlign.Center
        )
    }
}
