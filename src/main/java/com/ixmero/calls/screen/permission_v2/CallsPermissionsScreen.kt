/*
 * Draws the permissions list from CallsPermissionsState and turns every toolbar and row event into
 * a CallsPermissionsVMIntent. It keeps no state of its own.
 */
package com.ixmero.calls.screen.permission_v2

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ixmero.calls.R
import com.ixmero.calls.screen.permission_v2.adapter.CallPermissionsOptions
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsState
import com.ixmero.calls.screen.permission_v2.mvi.ICallsPermissionsViewModel.CallsPermissionsVMIntent
import com.ixmero.common.ui.compose.AppTextButton
import com.ixmero.common.ui.compose.AppToolbar
import com.ixmero.common.ui.compose.loader.AppProgressIndicator
import com.ixmero.common.ui.theme.AppCloseTheme

/** The members' call permissions with a save action; back asks before dropping unsaved changes. */
@Composable
fun CallsPermissionsScreen(
    state: CallsPermissionsState,
    onIntent: (CallsPermissionsVMIntent) -> Unit,
) {
    // The toolbar's back and save buttons only emit intents; what they do is decided by whatever
    // handles onIntent.
    Scaffold(
        topBar = {
            AppToolbar(
                title = stringResource(R.string.calls_permissions_title),
                onBack = { onIntent(CallsPermissionsVMIntent.Exit) },
                actions = {
                    AppTextButton(textValue = stringResource(R.string.calls_permissions_save)) {
                        onIntent(CallsPermissionsVMIntent.OnSaveButtonClick)
                    }
                },
            )
        },
        containerColor = AppCloseTheme.colors.background,
    ) { padding ->
        LazyColumn(modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 20.dp)) {
            // Rows are keyed by profile uuid, so a row keeps its composition when the list changes
            // order or size.
            items(state.profiles, key = { it.uuid }) { CallPermissionsOptions(it, onIntent) }
        }
        // Drawn after the list in the same content, so the indicator lies over the list while
        // loading and the list stays on screen.
        if (state.isLoading) AppProgressIndicator()
    }
}
