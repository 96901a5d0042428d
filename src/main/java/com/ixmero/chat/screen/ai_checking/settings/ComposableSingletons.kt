/*
 * Holds two composable lambdas as single shared instances: a medium-weight title row for a lazy
 * list, and a preview that renders SafeMessagingScreen.
 */
package com.ixmero.chat.screen.ai_checking.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.settings.mvi.ISafeMessagingViewModel
import com.ixmero.common.ui.theme.AppCloseTheme

object ComposableSingletons {
  // Header item of the safe messaging list
  @JvmField
  val titleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
      text = stringResource(R.string.B0),
      modifier = Modifier.fillMaxWidth(),
      style = AppCloseTheme.typography.title.copy(
        color = AppCloseTheme.colors.textPrimary,
        fontWeight = FontWeight.Medium
      )
    )
  }

  @JvmField
  val previewContent: @Composable () -> Unit = {
    SafeMessagingScreen(
      state = ISafeMessagingViewModel.SafeMessagingState(isAutoCheckEnabled = true, isLoading = false)
    )
  }
}
