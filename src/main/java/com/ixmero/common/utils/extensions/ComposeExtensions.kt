package com.ixmero.common.utils.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy

/** Sets when the composition is disposed, then its content; returns the view for onCreateView. */
fun ComposeView.setContentWithStrategy(
    strategy: ViewCompositionStrategy,
    content: @Composable () -> Unit,
): ComposeView = apply {
    setViewCompositionStrategy(strategy)
    setContent(content)
}
