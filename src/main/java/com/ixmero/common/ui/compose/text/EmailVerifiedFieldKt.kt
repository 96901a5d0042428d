/*
 * Renders a single-line email input whose editability and label depend on a VerifyStatus. Once the
 * address is verified, the field is disabled and its text is drawn as a plain, ellipsized Text
 * instead of the editable inner field. The text shown is the caller's text on each recomposition,
 * so the caller owns the value and must pass each onValueChange result back in as text. Material's
 * TextFieldDecorationBox draws the label, status badge and clickable trailing icon around a
 * BasicTextField, and a divider is drawn along the bottom of the enclosing Box. A preview shows
 * the verified state with empty text.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.compose.InputLabel
import com.ixmero.common.ui.compose.StatusText
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * The opt-in covers the experimental Material API used by TextFieldDefaults.TextFieldDecorationBox
 * below.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun EmailVerifiedField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    verifyStatus: VerifyStatus,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    iconAction: Pair<Int, () -> Unit>,
    onValueChange: (String) -> Unit,
) {
    // The empty initial value is never shown, because the next lines overwrite it with text before
    // anything is drawn.
    var textValue by remember { mutableStateOf("") }
    var hasFocus by remember { mutableStateOf(false) }
    // Reassigned on every recomposition, so a local edit lasts only until the caller recomposes
    // with its own text. If the caller ignores onValueChange, typing is reverted to text.
    textValue = text

    // The 60dp minimum height and surface background make up the field's frame. The Box also lets
    // the divider be aligned to its bottom edge independently of the text field.
    Box(
        modifier = modifier
            .defaultMinSize(minHeight = 60.dp)
            .background(AppCloseTheme.colors.surface)
            .fillMaxWidth()
    ) {
        // Editing stays enabled for every status except VERIFIED. Each keystroke updates the local
        // copy first and then reports the same string to the caller.
        BasicTextField(
            value = textValue,
            onValueChange = { newText ->
                textValue = newText
                onValueChange(textValue) // Pass the new text value
            },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged {
                    // Records whether the text field currently holds focus. Each change is a state
                    // write that triggers recomposition.
                    hasFocus = it.isFocused
                }
                .align(Alignment.Center),
            enabled = verifyStatus != VerifyStatus.VERIFIED,
            readOnly = false,
            textStyle = AppCloseTheme.typography.body1.copy(color = AppCloseTheme.colors.onSurface),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Email
            ),
            keyboardActions = keyboardActions,
            singleLine = true,
            maxLines = 1,
            cursorBrush = SolidColor(AppCloseTheme.colors.primary),
            decorationBox = { innerTextField ->
                TextFieldDefaults.TextFieldDecorationBox(
                    value = textValue,
                    innerTextField = {
                        Box(modifier = Modifier.padding(top = 4.dp)) {
                            // A verified address is shown as plain text instead of the editable field
                            if (verifyStatus == VerifyStatus.VERIFIED) {
                                // Single line with ellipsis, so a long verified address is cut off
                                // instead of wrapping or scrolling. It shares the body1 style with
                                // the editable field, so the text looks the same in both states.
                                Text(
                                    text = textValue,
                                    modifier = Modifier.fillMaxWidth(),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1,
                                    style = AppCloseTheme.typography.body1.copy(color = AppCloseTheme.colors.onSurface)
                                )
                            } else {
                                // The editable field renders only through this call, so this
                                // branch is the only place where input is shown and the cursor is
                                // drawn.
                                innerTextField()
                            }
                        }
                    },
                    enabled = verifyStatus != VerifyStatus.VERIFIED,
                    singleLine = true,
                    visualTransformation = VisualTransformation.None,
                    interactionSource = remember { MutableInteractionSource() },
                    isError = false,
                    label = {
                        if (textValue.isEmpty()) {
                            // With empty text, the label sits in place as a placeholder and no
                            // status badge is drawn, whatever the status.
                            InputLabel(text = label, float = false)
                        } else {
                            // With non-empty text, the label floats and can have a status badge
                            // beside it, spaced 8dp apart.
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.spacedBy(8.dp)
                            ) {
                                InputLabel(text = label, float = true)
                                // NONE shows no badge. Any other status shows StatusText, with
                                // verified true only for VERIFIED and false for every other
                                // non-NONE status.
                                if (verifyStatus != VerifyStatus.NONE)
                                    StatusText(verified = verifyStatus == VerifyStatus.VERIFIED)
                            }
                        }
                    },
                    trailingIcon = {
                        Icon(
                            painter = painterResource(id = iconAction.first),
                            contentDescription = "dropdown_arrow",
                            modifier = Modifier
                                .size(24.dp)
                                .offset(x = 12.dp)
                                .clickable(
                                    interactionSource = remember { MutableInteractionSource() },
                                    indication = ripple(radius = 24.dp, color = AppCloseTheme.colors.ripple),
                                    onClick = {
                                        iconAction.second()
                                    }
                                ),
                            tint = AppCloseTheme.colors.iconTint
                        )
                    },
                    colors = TextFieldDefaults.textFieldColors(backgroundColor = AppCloseTheme.colors.surface),
                    contentPadding = PaddingValues(0.dp)
                )
            }
        )
        // Declared after the text field, so it is drawn on top of the field, across the Box's
        // bottom edge at 1dp thickness.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter),
            thickness = 1.dp,
            color = AppCloseTheme.colors.divider,
        )
    }

}

@Composable
fun VerifiedEmailFieldPreview() {
    AppCloseTheme(false) {
        // Because text is empty while the status is VERIFIED, the label stays unfloated and no
        // status badge appears. The field is also disabled, so the preview shows a read-only,
        // empty field with the trailing icon.
        EmailVerifiedField(
            modifier = Modifier,
            text = "",
            label = "Email",
            verifyStatus = VerifyStatus.VERIFIED,
            iconAction = Pair(R.drawable.ic_dropdown_arrow_alt, { }),
            keyboardActions = KeyboardActions.Default,
        ) {
        }
    }
}
