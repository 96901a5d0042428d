/*
 * Builds a sample AppToolbar from small composable lambdas kept in reassignable fields. lambda1,
 * lambda3 and lambda4 each draw a vector icon, and lambda2 and lambda5 wrap those icons in
 * IconButtons with empty click handlers. lambda6 passes lambda2 as the leading slot and lambda5 as
 * the actions slot under the title Information. Each wrapper reads the icon field when it runs,
 * not when it is created, so reassigning lambda1, lambda3 or lambda4 changes what the next
 * composition shows.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletonsAppToolbarKt {


    /**
     * The navigation icon is tinted with onBackground, and its contentDescription is null, so
     * accessibility services get no label for it.
     */
    var lambda1: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_toolbar_navigation
            ),
            contentDescription = null,
            tint = AppCloseTheme.colors.onBackground
        )
    }


    var lambda2: @Composable BoxScope.() -> Unit = {
        IconButton(
            onClick = {},
            modifier = Modifier,
            content = lambda1
        )
    }


    /**
     * Both action icons use the primary tint, unlike the navigation icon.
     */
    var lambda3: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_toolbar_first_action
            ),
            contentDescription = null,
            tint = AppCloseTheme.colors.primary
        )
    }


    var lambda4: @Composable () -> Unit = {
        Icon(
            imageVector = ImageVector.vectorResource(
                id = R.drawable.ic_toolbar_second_action
            ),
            contentDescription = null,
            tint = AppCloseTheme.colors.primary
        )
    }


    /**
     * Lays the two actions out left to right, with a fixed 16dp Spacer between them.
     */
    var lambda5: @Composable BoxScope.() -> Unit = {
        Row {
            IconButton(
                onClick = {},
                modifier = Modifier.size(24.dp),
                content = lambda3
            )
            Spacer(modifier = Modifier.width(16.dp))
            IconButton(
                onClick = {},
                modifier = Modifier.size(24.dp),
                content = lambda4
            )
        }
    }


    var lambda6: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(AppCloseTheme.colors.background)
        ) {
            AppToolbar(
                title = "Information",
                leading = lambda2,
                actions = lambda5
            )
        }
    }
}
