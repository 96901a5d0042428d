package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.runtime.Composable
import com.ixmero.data.api.responses.account.CloseAccountReasonOption
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

/** Composable singletons for Step4Content. */
internal object ComposableSingletonsStep4Content {
    /**
     * Renders step 4 with the reason list visible, the "other" option selected and customReason
     * filled in. selectedReason is a new object with the same id and label as the last option, not
     * taken from the list, so a check comparing by identity would not match it.
     */
    internal val lambda1: @Composable () -> Unit =
        {
            val reasonOptions =
                listOf(
                    CloseAccountReasonOption(
                        "new_account",
                        "I want to create a new account",
                    ),
                    CloseAccountReasonOption(
                        "co_parent_wont_accept",
                        "My co-parent won\u2019t accept my invite",
                    ),
                    CloseAccountReasonOption(
                        "other",
                        "Other",
                    ),
                )
            val selectedReason =
                CloseAccountReasonOption(
                    "other",
                    "Other",
                )
            Step4Content(
                state =
                    ICloseAccountViewModel.CloseAccountState(
                        currentStep = 4,
                        closeAccountContent = "We are sorry to see you go. Tell us why you are closing your account:",
                        customReasons = reasonOptions,
                        selectedReason = selectedReason,
                        customReason = "I want to start fresh.",
                    ),
                sendIntent = {},
            )
        }
}
