package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step1Content. */
internal object ComposableSingletonsStep1Content {
    /**
     * Renders step 1 with courtOrdered left null rather than true or false; sendIntent discards
     * every action dispatched.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step1Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 1,
                        courtOrdered = null,
                    ),
                sendIntent = {},
            )
        }
}
