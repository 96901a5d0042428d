/*
 * Renders step 3 of the close-account flow as a scrollable column. Once loading has finished and
 * the markdown content is non-blank, it shows that content followed by a stack of action buttons;
 * otherwise it shows StepLoadingError. Each button only forwards a fixed intent through the
 * caller's sendIntent, so this composable keeps no state beyond the scroll position, and the view
 * model decides what each click does. A dark-theme preview feeds it sample state with a no-op
 * sendIntent.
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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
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
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

@Composable
internal fun Step3Content(state: ICloseAccountViewModel.CloseAccountState, sendIntent: (intent: ICloseAccountViewModel.CloseAccountVMIntent) -> Unit, modifier: Modifier = Modifier) {
    // The scroll state is remembered so the scroll position survives recompositions caused by
    // state changes.
    val scrollState = rememberScrollState()

    // The caller's modifier comes first, and verticalScroll comes before padding, so the 20dp side
    // padding belongs to the scrolled content and does not shrink the scroll viewport.
    Column(
        modifier = modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .background(AppCloseTheme.colors.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(Modifier.height(16.dp))

        // Both conditions must hold for the buttons to appear: a full-screen load, or a finished
        // load that left only blank content, falls through to StepLoadingError.
        if (!state.isFullScreenLoading && state.closeAccountContent.isNotBlank()) {

            // Markdown rendering is not available in the IDE preview, so plain text is shown there
            if (LocalInspectionMode.current) {
                Text(state.closeAccountContent)
            } else {
                MarkdownText(markdown = state.closeAccountContent)
            }
            Spacer(Modifier.height(24.dp))

            // The lambda is keyed on sendIntent, so the same onClick instance is reused while the
            // caller passes the same callback and is rebuilt only when a different one arrives.
            val proceedCallback = remember(sendIntent) {
                {
                    sendIntent.invoke(ICloseAccountViewModel.CloseAccountVMIntent.OnStep3ProceedClick)
                }
            }
            AppButton(
                modifier = Modifier.fillMaxWidth().height(46.dp),
                text = stringResource(R.string.close_account_step3_proceed),
                type = Type.PRIMARY,
                onClick = proceedCallback
            )

            // The secondary cancel-subscription button and its 12dp spacer exist only with an
            // active subscription; without one, proceed is followed directly by the 12dp gap and
            // the close button.
            if(state.hasActiveSubscription) {
                Spacer(Modifier.height(12.dp))
                val cancelSubscriptionCallback = remember(sendIntent) {
                    {
                        sendIntent.invoke(ICloseAccountViewModel.CloseAccountVMIntent.OnStep3CancelSubscriptionClick)
                    }
                }
                AppButton(
                    modifier = Modifier.fillMaxWidth().height(46.dp),
                    text = stringResource(R.string.close_account_step3_cancel_subscription),
                    type = Type.SECONDARY,
                    onClick = cancelSubscriptionCallback
                )
            }

            Spacer(Modifier.height(12.dp))
            val closeCallback = remember(sendIntent) {
                {
                    sendIntent.invoke(ICloseAccountViewModel.CloseAccountVMIntent.OnCloseClick)
                }
            }
            // Padding comes before height, so the 24dp bottom space is added below the 46dp button
            // height rather than taken out of it, leaving room at the end of the scroll.
            AppButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 24.dp)
                    .height(46.dp),
                text = stringResource(CommonR.string.action_close),
                type = Type.GRAY,
                onClick = closeCallback,
            )
        }else{
            StepLoadingError()
        }
    }
}

/**
 * In the preview LocalInspectionMode is true, so the sample markdown is shown as raw text, and the
 * empty sendIntent makes every button tap do nothing.
 */
@Preview
@Composable
private fun Step3ContentPreview() {
    AppCloseTheme(darkTheme = true) {
        Step3Content(
            state = ICloseAccountViewModel.CloseAccountState(
                currentStep = 3,
                closeAccountContent = "# Подтвердить удаление аккаунта \n" +
                        "\n" +
                        "Щелкните кнопку ниже, чтобы начать удаление после подтверждения. Если активна подписка, отмените её до удаления аккаунта.\n" +
                        "\n" +
                        "Удаление запускается напрямую после подтверждения. Проверьте данные выше — отменить действие после нельзя.\n" +
                        "\n" +
                        "## Информация об удалении\n" +
                        "\n" +
                        "- Удаление может занять время\n" +
                        "- Вы получите подтверждение на email\n" +
                        "- Все данные будут окончательно удалены\n" +
                        "- Активные подписки следует отменить у поставщика\n" +
                        "\n" +
                        "Если возникнут проблемы, обратитесь в службу поддержки"
            ),
            sendIntent = {}
        )
    }
}
