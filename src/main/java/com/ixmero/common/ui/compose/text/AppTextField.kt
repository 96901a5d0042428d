/*
 * A Compose text input that keeps its own copy of the text, passes every change through a
 * caller-supplied transform and a length cap, and reports accepted edits back. External values
 * flow in through a LaunchedEffect keyed on `value`. User edits flow out through BasicTextField's
 * change handler into `input` and then to `onValueChange`. The field is drawn with Material's
 * TextFieldDecorationBox and a label, and has an optional bottom divider.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.compose.InputLabel
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The opt-in is needed for TextFieldDefaults.TextFieldDecorationBox from the material library.
 * `maxLines` defaults to 1 for a single-line field and 10 otherwise.
 */
@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun AppTextField(
    modifier: Modifier = Modifier,
    value: String = "",
    label: String = "",
    keyboardType: KeyboardType = KeyboardType.Text,
    capitalization: KeyboardCapitalization = KeyboardCapitalization.None,
    actions: KeyboardActions = KeyboardActions.Default,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    singleLine: Boolean = true,
    showDivider: Boolean = true,
    maxLines: Int = if (singleLine) 1 else 10,
    minLines: Int = 1,
    maxLength: Int = 256,
    transform: (String) -> String = { it },
    onValueChange: (String) -> Unit = {}
) {
    // `remember` keeps only the first `value`. The effect below also runs on first composition, so
    // the initial text is transformed and capped as well.
    var input by remember { mutableStateOf(value) }

    // Re-sync the field when the external value changes, transformed and cut to maxLength
    LaunchedEffect(value) {
        val new = transform(value)
        // External values are cut rather than rejected: with maxLength 5, a transformed "abcdefg"
        // becomes "abcde". This path does not call `onValueChange`.
        input = if (new.length > maxLength) {
            new.substring(0, maxLength)
        } else {
            new
        }
    }

    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .background(AppCloseTheme.colors.background)
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // `input` is the single source shown by the field and used by the decoration box, so both
        // stay in step.
        BasicTextField(
            value = input,
            onValueChange = {
                val new = transform(it)

                input = if (new.length <= maxLength) {
                    new
                } else {
                    // User edits over the cap are rejected, not cut. With maxLength 5 and "abcde"
                    // shown, typing "f" keeps "abcde`, and the callback still fires with that
                    // unchanged text.
                    input
                }
                onValueChange(input)
            },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            enabled = enabled,
            readOnly = readOnly,
            textStyle = AppCloseTheme.typography.body1.copy(color = AppCloseTheme.colors.text),
            keyboardOptions = KeyboardOptions(
                capitalization = capitalization,
                keyboardType = keyboardType
            ),
            keyboardActions = actions,
            singleLine = singleLine,
            maxLines = maxLines,
            minLines = minLines,
            cursorBrush = SolidColor(AppCloseTheme.colors.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = input,
                    innerTextField = innerTextField,
                    enabled = enabled,
                    singleLine = singleLine,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = false,
                    label = { InputLabel(label, input.isNotBlank(), Modifier.fillMaxWidth()) },
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = AppCloseTheme.colors.background
                    ),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
        // The divider is aligned to the bottom of the Box, whose height is at least 60dp.
        if (showDivider) {
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = AppCloseTheme.colors.divider
            )
        }
    }
}

@Preview
@Composable
internal fun AppTextFieldPreview() {
    AppCloseTheme(darkTheme = false) {
        // With all defaults, the preview shows an empty field with an empty label.
        AppTextField()
    }
}
