/*
 * Draws a settings screen entirely from a state object passed in and reports every user action
 * through one intent callback, so it holds no state of its own. The close button sends Exit, and
 * the bordered toggle row sends the toggle's new value. A progress indicator is added while the
 * state reports loading. The preview uses a default state and the no-op callback default.
 */
package com.ixmero.chat.screen.ai_checking.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.chat.R
import com.ixmero.chat.screen.ai_checking.settings.mvi.ISafeMessagingViewModel
import com.ixmero.common.ui.compose.AppToggle
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun SafeMessagingScreen(
    state: ISafeMessagingViewModel.SafeMessagingState,
    onIntent: (ISafeMessagingViewModel.SafeMessagingVMIntent) -> Unit = {},
) {
    // Only the top and bottom of the scaffold's inner padding reach the list, while the horizontal
    // inset is a fixed 20dp.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background),
        topBar = {
            AppToolbar(
                title = stringResource(R.string.L1),
                actions = {
                    HeaderCloseButton(
                        iconRes = R.drawable.m,
                    ) {
                        // The screen only emits the intent, so closing depends on whoever handles
                        // it.
                        onIntent(ISafeMessagingViewModel.SafeMessagingVMIntent.Exit)
                    }
                }
            )
        },
    ) { paddingValue ->
        LazyColumn(
            Modifier
                .fillMaxSize()
                .padding(
                    start = 20.dp,
                    top = paddingValue.calculateTopPadding(),
                    end = 20.dp,
                    bottom = paddingValue.calculateBottomPadding()
                ),
            verticalArrangement = Arrangement.spacedBy(24.dp)
        ) {
            item {
                // The same state and callback are handed down, so this row needs no state of its
                // own.
                AutoCheckItem(state, onIntent)
            }
            // The item's content is a shared lambda held in ComposableSingletons rather than an
            // inline block.
            item(content = ComposableSingletons.titleItem)
        }
    }

    // This is emitted after the Scaffold, not inside the list, so the list stays composed while
    // loading.
    if (state.isLoading) {
        AppProgressIndicator()
    }
}

@Composable
private fun AutoCheckItem(
    state: ISafeMessagingViewModel.SafeMessagingState,
    onIntent: (ISafeMessagingViewModel.SafeMessagingVMIntent) -> Unit,
) {
    // Modifier order matters: the first padding adds 24dp outside the outline, and the padding
    // after the border gives 16dp and 4dp inside it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp)
            .border(1.dp, AppCloseTheme.colors.border, RoundedCornerShape(12.dp))
            .padding(horizontal = 16.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The toggle is controlled: it shows the new value only after the intent's handler updates
        // isAutoCheckEnabled in the state.
        AppToggle(
            title = stringResource(R.string.s),
            checked = state.isAutoCheckEnabled,
            style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.textPrimary),
            onCheckedChange = {
                onIntent(ISafeMessagingViewModel.SafeMessagingVMIntent.OnAutoCheckSwitchChecked(it))
            }
        )
    }
}

@Composable
@Preview
private fun SafeMessagingScreenPreview() {
    AppCloseTheme(true) {
        SafeMessagingScreen(state = ISafeMessagingViewModel.SafeMessagingState())
    }
}
