/*
 * Renders the second close-account step. A scrollable area holds either a loading error or the
 * step's markdown, with continue and close buttons fixed below it. Only the inner area scrolls, so
 * the buttons keep their place however long the text is. Both buttons just forward intents through
 * sendIntent.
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
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R as CommonR
import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.text.MarkdownText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.close_account_v3.StepLoadingError
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountState
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel.CloseAccountVMIntent

/**
 * Unlike step 1, the buttons sit outside the error branch. Continue and close therefore stay shown
 * and usable when state.hasError is true, and continue has no enabled condition.
 */
@Composable
fun Step2Content(
    state: CloseAccountState,
    sendIntent: (CloseAccountVMIntent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The remembered scroll position survives recomposition and drives only the inner content
    // column.
    val scrollState = rememberScrollState()

    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Contenido scrolleable
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // This top gap lies inside the scrolled area, so it scrolls away with the text.
            Spacer(Modifier.height(16.dp))

            // Error and content share one slot. Its weight(1f) gives it only the height left after
            // the buttons and spacers, which bounds it so verticalScroll can scroll it.
            if (state.hasError) {
                StepLoadingError()
            } else {
                MarkdownText(
                    markdown = state.closeAccountContent,
                )

                Spacer(Modifier.height(24.dp))
            }
        }

        // This gap between the scroll area and the buttons sits outside the scroll and always
        // stays visible.
        Spacer(Modifier.height(16.dp))

        // Botones fijos abajo
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .height(46.dp),
            text = stringResource(R.string.close_account_step2_continue),
            type = Type.PRIMARY,
            onClick = { sendIntent(CloseAccountVMIntent.OnStep2ContinueClick) }
        )

        // Only the last button carries the 24dp bottom padding, which keeps the pair off the
        // screen edge.
        Spacer(Modifier.height(12.dp))

        // The gray button sends OnCloseClick and does not dismiss anything itself.
        AppButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = 24.dp)
                .height(46.dp),
            text = stringResource(CommonR.string.close),
            type = Type.GRAY,
            onClick = { sendIntent(CloseAccountVMIntent.OnCloseClick) }
        )
    }
}

/**
 * Preview with a default state and a sendIntent that ignores every intent.
 */
@Preview
@Composable
private fun Step2ContentPreview() {
    AppCloseTheme(false) {
        Step2Content(
            state = CloseAccountState(),
            sendIntent = {},
        )
    }
}
