/*
 * Draws a fixed-size image as one item of a lazy list, pinned to the top center of a full-width
 * box. Because it extends LazyItemScope, it can only be called from inside a lazy list item block.
 */
package com.ixmero.common.ui.subscription.buy

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ixmero.common.R

internal object BuySubscriptionPremiumIconItem {
    @Composable
    fun LazyItemScope.renderItem() {
        // The box adds 8dp of top padding and the image adds 36dp more, so the image's top edge
        // sits 8 + 36 = 44dp below the item's top.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(top = 8.dp),
            contentAlignment = Alignment.TopCenter
        ) {
            // The 120 by 100dp size is fixed, so the drawable is scaled to fit it whatever its own
            // size.
            Image(
                painter = painterResource(R.drawable.L),
                contentDescription = "ic_appclose_premium",
                modifier = Modifier
                    .padding(top = 36.dp)
                    .width(120.dp)
                    .height(100.dp)
            )
        }
    }
}
