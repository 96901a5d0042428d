package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step1Content. */
internal object ComposableSingletonsStep1Content {
    /**
     * Renders step 1 with isStep1Checked left null rather than true or false; onAction discards
     * every action dispatched.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step1Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 1,
                        isStep1Checked = null,
                    ),
                onAction = {},
            )
        }
}
