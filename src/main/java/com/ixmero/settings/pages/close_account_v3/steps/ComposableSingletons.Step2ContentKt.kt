package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step2Content. */
internal object ComposableSingletonsStep2Content {
    /**
     * Renders step 2 with courtOrdered true and a closeAccountContent holding ** markers around
     * spans and \n\n between paragraphs. sendIntent discards actions, so interacting never moves
     * this content off step 2.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step2Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 2,
                        courtOrdered = true,
                        closeAccountContent = "**Before you close your account**\n\n**Court-ordered usage**. Closing your account does not release you from any court-ordered obligation to use FamilyHub. Since you are court-ordered to use FamilyHub, before proceeding with the account closure process, we encourage you to first discuss the consequences with your attorney or the court. Closing your account is permanent and has **permanent consequences**.",
                    ),
                sendIntent = {},
            )
        }
}
