/*
 * Holds one reassignable composable lambda that shows DateRangeSelector with two preformatted date
 * strings and an empty click handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsDateRangeSelectorKt {


    var lambda1: @Composable () -> Unit = {
        DateRangeSelector(
            modifier = Modifier,
            startDate = "Apr 1, 2025",
            endDate = "Apr 30, 2025",
            onClick = {}
        )
    }
}
