package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step6Content. */
internal object ComposableSingletonsStep6Content {
    /**
     * Renders step 6 with only currentStep and closeAccountContent set, so every other state field
     * keeps its default; sendIntent discards actions.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step6Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 6,
                        closeAccountContent = "By clicking “Ok”, you authorize us to close your account, and understand that you will not be able to use the email associated with this account to resubscribe.",
                    ),
                sendIntent = {},
            )
        }
}
