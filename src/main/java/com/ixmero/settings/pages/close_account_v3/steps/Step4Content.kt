/*
 * Renders the reason step of a close-account flow: a scrollable area with a markdown description,
 * a radio list built from state.customReasons, a multi-line text field shown only when the
 * selected reason is named "other", and a continue button pinned below the scroll area. Everything
 * shown is read from CloseAccountState. Each tap or keystroke is only sent out as an intent
 * through sendIntent, so the selection and the typed text change on screen only after the view
 * model emits a new state and the screen recomposes.
 */
package com.ixmero.settings.pages.close_account_v3.steps

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.compose.AppButton
import com.ixmero.common.ui.compose.Type
import com.ixmero.common.ui.compose.text.AppTextField
import com.ixmero.common.ui.compose.text.MarkdownText
import com.ixmero.common.ui.theme.AppCloseTheme
import com.ixmero.settings.R
import com.ixmero.settings.pages.close_account_v3.StepLoadingError
import com.ixmero.settings.pages.close_account_v3.mvi.ICloseAccountViewModel

@Composable
fun Step4Content(
    state: ICloseAccountViewModel.CloseAccountState,
    sendIntent: (ICloseAccountViewModel.CloseAccountVMIntent) -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembered so the scroll position survives the recompositions that each selection or
    // keystroke triggers.
    val scrollState = rememberScrollState()
    Column(
        modifier = modifier.fillMaxHeight().background(AppCloseTheme.colors.background)
            .padding(horizontal = 20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all the height the button and its spacer leave over, so the
        // button stays at the bottom while only this part scrolls.
        Column(
            modifier = Modifier.weight(1f).verticalScroll(scrollState),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.height(16.dp))
            // When hasError is set, the description, options and text field are all replaced by
            // StepLoadingError.
            if (!state.hasError) {
                // Description text
                if (state.closeAccountContent.isNotBlank()) {
                    MarkdownText(markdown = state.closeAccountContent)
                    Spacer(Modifier.height(20.dp))
                }

                // Reason options
                val options = state.customReasons
                // The spacer is added only before the second and later options, so there is no gap
                // above the first one.
                options.forEachIndexed { index, option ->
                    if (index > 0) {
                        Spacer(Modifier.height(16.dp))
                    }
                    // The label falls back from content to name to an empty string. Selection is
                    // matched by name, not by identity. Two options sharing a name both show as
                    // selected, and if selectedReason has a null name, every option with a null
                    // name matches it.
                    ReasonRadioButton(
                        text = option.content ?: option.name ?: "",
                        selected = state.selectedReason != null && state.selectedReason?.name == option.name,
                        onClick = {
                            sendIntent(
                                ICloseAccountViewModel.CloseAccountVMIntent.OnStep4OptionSelected(
                                    option
                                )
                            )
                        }
                    )
                }

                // Show text field if reason is "Other"
                val selectedOption = state.selectedReason
                // The name is compared ignoring case, so "Other" and "OTHER" both show the field.
                // A null selection or a null name gives false, and the field is hidden.
                if (selectedOption?.name?.equals("other", ignoreCase = true) == true) {
                    Spacer(Modifier.height(16.dp))
                    // The field shows state.customReason, so the text typed here appears only once
                    // the view model writes the changed intent back into state.
                    AppTextField(
                        modifier = Modifier.fillMaxWidth(),
                        value = state.customReason,
                        label = stringResource(R.string.close_account_custom_reason_hint),
                        singleLine = false,
                        minLines = 4,
                        maxLength = 255,
                        onValueChange = {
                            sendIntent(
                                ICloseAccountViewModel.CloseAccountVMIntent.OnStep4CustomReasonChanged(
                                    it
                                )
                            )
                        }
                    )
                }

                Spacer(Modifier.height(24.dp))
            } else {
                // Error
                StepLoadingError()
            }
        }
        // This spacer sits outside the scrolling column, so the gap above the button stays fixed
        // while the content scrolls.
        Spacer(Modifier.height(16.dp))
        // The button is rendered even on a loading error. Whether it can be tapped depends only on
        // state.isNextConfirmEnabled.
        AppButton(
            modifier = Modifier.fillMaxWidth().padding(bottom = 24.dp).height(46.dp),
            text = stringResource(R.string.close_account_continue),
            type = Type.PRIMARY,
            enabled = state.isNextConfirmEnabled,
            onClick = {
                sendIntent(ICloseAccountViewModel.CloseAccountVMIntent.OnStep4ContinueClick)
            }
        )
    }
}

@Preview
@Composable
private fun Step4ContentPreview() {
    AppCloseTheme(false) {
    }
}

/**
 * The whole row and the radio button share one onClick, so tapping either the label or the circle
 * sends the same selection intent.
 */
@Composable
private fun ReasonRadioButton(text: String, selected: Boolean, onClick: () -> Unit) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        RadioButton(
            selected = selected,
            onClick = onClick,
            colors = RadioButtonDefaults.colors(
                selectedColor = AppCloseTheme.colors.radioSelected,
                unselectedColor = AppCloseTheme.colors.radioUnselected
            )
        )
        // The start padding keeps the label 8dp clear of the radio circle.
        Text(
            text = text,
            style = AppCloseTheme.typography.body
                .copy(color = AppCloseTheme.colors.textPrimary, fontWeight = FontWeight.Medium),
            modifier = Modifier.padding(start = 8.dp)
        )
    }
}
