/*
 * Wraps a Material IconButton that shows the given drawable tinted with onBackground. AppToolbar
 * uses it with the back arrow when only onBack is given.
 */
package com.ixmero.common.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.ixmero.common.ui.theme.AppCloseTheme

/** The close (or back) icon button of a screen header. */
@Composable
fun HeaderCloseButton(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    IconButton(modifier = modifier, onClick = onClick) {
        // contentDescription is null, so accessibility services announce no label for this button.
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            tint = AppCloseTheme.colors.onBackground,
        )
    }
}
