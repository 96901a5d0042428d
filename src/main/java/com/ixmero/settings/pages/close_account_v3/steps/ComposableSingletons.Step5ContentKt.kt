package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step5Content. */
internal object ComposableSingletonsStep5Content {
    /**
     * Renders step 5 with a closeAccountContent that wraps one phrase in an HTML-style <u> tag;
     * sendIntent discards all actions.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step5Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 5,
                        closeAccountContent = "You are about to close your account. Confirm that you have read and understand the <u>consequences of closing your account</u>.",
                    ),
                sendIntent = {},
            )
        }
}
