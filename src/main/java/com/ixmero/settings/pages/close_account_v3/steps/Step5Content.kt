/*
 * Draws one step of the close-account flow as a scrolling body above two full-width buttons that
 * stay pinned at the bottom. The body shows the markdown in the state's closeAccountContent, or a
 * loading-error view when hasError is set. The screen only reads the state. Each button click
 * sends one intent through the caller's sendIntent, so the view model decides what happens next.
 */
package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.text.MarkdownText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.close_account_v3.StepLoadingError
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

@Composable
fun Step5Content(
    state: ICloseAccountViewModel.CloseAccountState,
    sendIntent: (ICloseAccountViewModel.CloseAccountVMIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives recomposition when a new state arrives.
    val scrollState = rememberScrollState()

    // The outer column fills the screen. The inner column's weight(1f) gives it only the height
    // left after the fixed spacers and buttons. A long body therefore scrolls inside it while the
    // buttons stay visible.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background)
            .padding(horizontal = 20.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Scrollable content area
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Spacer
            Spacer(modifier = Modifier.height(16.dp))

            // An error takes priority over the content. When hasError is true, neither the
            // markdown nor its 24dp trailing spacer is drawn.
            if (state.hasError) {
                StepLoadingError()
            } else {
                // The content string from the state is passed to MarkdownText as it is, with no
                // formatting here.
                MarkdownText(state.closeAccountContent)

                // Spacer
                Spacer(modifier = Modifier.height(24.dp))
            }
        }

        // Bottom buttons section - outside scroll
        // Spacer
        Spacer(modifier = Modifier.height(16.dp))

        // Confirm button (primary style)
        val confirmText = stringResource(R.string.close_account_step5_confirm)
        // The confirm action is left to the view model, which receives OnStep5ConfirmClick.
        AppButton(
            modifier = Modifier.fillMaxWidth().height(46.dp),
            text = confirmText,
            type = Type.PRIMARY,
            onClick = {
                sendIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnStep5ConfirmClick)
            }
        )

        // Spacer
        Spacer(modifier = Modifier.height(12.dp))

        // Close button (gray style)
        val closeText = stringResource(com.ixmero.common.R.string.close)
        // The bottom padding comes before height, so the 46dp is the button itself and the 24dp
        // gap sits outside it, giving 70dp in total.
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).height(46.dp),
            text = closeText,
            type = Type.GRAY,
            onClick = {
                sendIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnCloseClick)
            }
        )
    }
}

@Preview
@Composable
private fun Step5ContentPreview() {
    AppCloseTheme(darkTheme = false) {
    }
}
