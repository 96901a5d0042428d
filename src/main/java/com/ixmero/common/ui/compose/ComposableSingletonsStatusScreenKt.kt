/*
 * Holds two reassignable composable lambdas. One is an empty ColumnScope lambda that emits
 * nothing, and the other shows StatusScreen with fixed title and message text and an empty click
 * handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

object ComposableSingletonsStatusScreenKt {


    var lambda1: @Composable ColumnScope.() -> Unit = {
    }

    var lambda2: @Composable () -> Unit = {
        StatusScreen(
            title = "No recorded calls found",
            message = "Select a different time period to search for recorded calls",
            onClick = {}
        )
    }
}
