/*
 * Renders the first close-account step as a stateless view of CloseAccountState. It shows either a
 * loading error or the step's markdown, a yes/no selector and a continue button. Input leaves only
 * through sendIntent, and the chosen answer comes back in state.courtOrdered.
 */
package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R as CommonR
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.text.AppSelectorField
import com.ixmero.common.ui.compose.text.MarkdownText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.close_account_v3.StepLoadingError
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountState
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountVMIntent

/**
 * Fills the screen with 20dp side padding. The column does not scroll, so the weighted spacer pins
 * the button to the bottom of whatever height remains.
 */
@Composable
fun Step1Content(
    state: CloseAccountState,
    sendIntent: (CloseAccountVMIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))

        // On error only StepLoadingError is drawn, so neither the selector nor the continue button
        // exists until hasError is false.
        if (state.hasError) {
            StepLoadingError()
        } else {
            MarkdownText(
                markdown = state.closeAccountContent,
            )

            Spacer(Modifier.height(24.dp))

            // Maps the three-state answer to a label: true gives the common yes string, false the
            // no string, and null an empty text. The continue button below stays disabled while
            // the value is null.
            val selectedLabel = when (state.courtOrdered) {
                true -> stringResource(CommonR.string.answer_yes)
                false -> stringResource(CommonR.string.answer_no)
                null -> ""
            }

            // A click only sends OnStep1SelectClick. The yes or no choice is made elsewhere and
            // returns through state.courtOrdered.
            AppSelectorField(
                text = selectedLabel,
                hint = stringResource(R.string.close_account_select_hint),
                onClick = { sendIntent(CloseAccountVMIntent.OnStep1SelectClick) },
            )

            // Spring hasta el botón
            Spacer(Modifier.weight(1f))

            // Botón fijo abajo
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .height(46.dp),
                text = stringResource(R.string.close_account_step1_continue),
                type = Type.PRIMARY,
                enabled = state.courtOrdered != null,
                onClick = { sendIntent(CloseAccountVMIntent.OnStep1ContinueClick) }
            )
        }
    }
}

/**
 * Preview with a default state and a sendIntent that ignores every intent.
 */
@Preview
@Composable
private fun Step1ContentPreview() {
    AppCloseTheme(false) {
        Step1Content(
            state = CloseAccountState(),
            sendIntent = {},
        )
    }
}
