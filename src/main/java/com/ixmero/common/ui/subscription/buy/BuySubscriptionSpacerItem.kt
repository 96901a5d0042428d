/*
 * Adds a fixed 40dp vertical gap as a lazy list item. The LazyItemScope receiver means it can only
 * be called inside an item block.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object BuySubscriptionSpacerItem {
    @Composable
    fun LazyItemScope.renderItem() {
        Spacer(modifier = Modifier.height(40.dp))
    }
}
