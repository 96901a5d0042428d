/*
 * Shows a multi-step account-closing flow whose visible step and counter come entirely from the
 * passed-in state. Every user action becomes a view-model intent through onIntent. The screen
 * places a toolbar above a step area and cross-fades between step contents whenever currentStep
 * changes. The toolbar turns its back and close clicks into intents and shows a step counter. A
 * preview renders the screen with a default-constructed state.
 */
package com.ixmero.settings.pages.close_account_v3

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.ixmero.common.ui.compose.HeaderCloseButton
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel
import com.ixmero.settings.pages.close_account_v3.steps.Step1Content
import com.ixmero.settings.pages.close_account_v3.steps.Step2Content
import com.ixmero.settings.pages.close_account_v3.steps.Step3Content
import com.ixmero.settings.pages.close_account_v3.steps.Step4Content
import com.ixmero.settings.pages.close_account_v3.steps.Step5Content
import com.ixmero.settings.pages.close_account_v3.steps.Step6Content

/**
 * Holds no state of its own, so the shown step changes only after the caller supplies a new state
 * with a different currentStep. The default onIntent ignores every action.
 */
@Composable
fun CloseAccountScreen(
    state: ICloseAccountViewModel.CloseAccountState,
    onIntent: (ICloseAccountViewModel.CloseAccountVMIntent) -> Unit = {}
) {
    // Scaffold's contentPadding is applied to the inner Box so step content starts below the
    // toolbar rather than underneath it.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background),
        topBar = {
            CloseAccountToolbar(
                currentStep = state.currentStep,
                totalSteps = state.totalSteps,
                onBackClick = { onIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnBackClick) },
                onCloseClick = { onIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnCloseClick) }
            )
        }
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
        ) {
            // Step'lere göre geçişi animasyonlu yapmak için Crossfade kullanıyoruz.
            // Her adım arasındaki geçiş şeffaflık (alpha) animasyonu ile gerçekleşir.
            Crossfade(targetState = state.currentStep, label = "CloseAccountStepAnimation") { step ->
                when (step) {
                    // The when has no else branch, so a currentStep outside 1 to 6, such as 0 or
                    // 7, leaves the step area empty while the toolbar still shows that number.
                    1 -> Step1Content(state, onIntent)
                    2 -> Step2Content(state, onIntent)
                    3 -> Step3Content(state, onIntent)
                    4 -> Step4Content(state, onIntent)
                    5 -> Step5Content(state, onIntent)
                    6 -> Step6Content(state, onIntent)
                }
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun CloseAccountScreenPreview() {
    // Uses a default-constructed state and a no-op intent handler, so the preview shows whatever
    // step the state defaults to and its clicks change nothing.
    AppCloseTheme(false) {
        CloseAccountScreen(
            state = ICloseAccountViewModel.CloseAccountState(),
            onIntent = {}
        )
    }
}

/**
 * totalSteps defaults to 6, matching the six step branches above, but CloseAccountScreen always
 * passes state.totalSteps explicitly.
 */
@Composable
fun CloseAccountToolbar(
    modifier: Modifier = Modifier,
    currentStep: Int,
    totalSteps: Int = 6,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit
) {
    // contentAlignment centers the counter text, while the two wrapper Boxes use align to pin the
    // back and close buttons to the start and end edges.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(56.dp)
            .background(AppCloseTheme.colors.surface)
            .padding(horizontal = 20.dp),
        contentAlignment = Alignment.Center
    ) {
        Box(modifier = Modifier.align(Alignment.CenterStart)) {
            HeaderCloseButton(
                iconRes = com.ixmero.common.R.drawable.ic_arrow_back,
                onClick = onBackClick
            )
        }
        // currentStep and totalSteps are passed in that order as format arguments to the counter
        // string resource.
        Text(
            text = stringResource(id = R.string.close_account_step_counter, currentStep, totalSteps),
            style = AppCloseTheme.typography.title.copy(
                color = AppCloseTheme.colors.textPrimary,
                fontSize = 14.sp,
                fontWeight = FontWeight.Bold
            )
        )
        Box(modifier = Modifier.align(Alignment.CenterEnd)) {
            HeaderCloseButton(
                iconRes = com.ixmero.common.R.drawable.ic_close,
                onClick = onCloseClick
            )
        }
    }
}
