package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step5Content. */
internal object ComposableSingletonsStep5Content {
    /**
     * Renders step 5 with a stepText that wraps one phrase in an HTML-style <u> tag; onAction
     * discards all actions.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            step5Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 5,
                        stepText = "You are about to close your account. Confirm that you have read and understand the <u>consequences of closing your account</u>.",
                    ),
                onAction = {},
            )
        }
}
