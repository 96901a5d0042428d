package com.ixmero.settings.pages.close_account_v3

import androidx.compose.runtime.Composable

import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountState

/**
 * Holds the lambda as one shared instance, so every use reuses it.
 */
object ComposableSingletonsCloseAccountScreenKt {
    // Close-account screen rendered with a default state at step 1
    val `lambda-1`: @Composable () -> Unit = {
        CloseAccountScreen(CloseAccountState(1))
    }
}
