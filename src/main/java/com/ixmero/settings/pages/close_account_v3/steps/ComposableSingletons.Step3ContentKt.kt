package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step3Content. */
internal object ComposableSingletonsStep3Content {
    /**
     * Renders step 3 with a multi-paragraph closeAccountContent. As a val in an object, this lambda
     * is created once and reused on every read; sendIntent discards actions.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            Step3Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 3,
                        closeAccountContent = "**Consequences of Account Closure**\n\n**You cannot open a new account with same email.**\n\nIf you close your account, it cannot be reopened. The email address you sign in with can never be used to register another FamilyHub account.\n\n**Effect of closing your account on your subscription.**\n\nIf you purchased your subscription through our website, closing your account cancels your subscription. If purchased through Apple or Google, you must cancel it in subscription settings.",
                    ),
                sendIntent = {},
            )
        }
}
