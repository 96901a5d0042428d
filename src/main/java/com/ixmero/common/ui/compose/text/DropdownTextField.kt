/*
 * Shows a read-only field that is tapped to open a dropdown: a clickable Column wraps a disabled
 * BasicTextField whose decoration box draws a label and a trailing icon, and a divider lies over
 * the bottom edge of the same Box. The shown value always comes from the caller's text argument.
 * Picking a value is left to whatever onClick opens, and the caller then passes the new text back
 * in. A private arrow icon is the default trailing content, and a preview renders the field inside
 * the theme.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.Icon
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.compose.InputLabel
import com.ixmero.common.ui.theme.AppCloseTheme

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun DropdownTextField(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    enabled: Boolean = true,
    trailingIcon: @Composable () -> Unit = {
        DropdownArrow()
    },
    onClick: () -> Unit = {}
) {
    // input is set from text again on every recomposition, so text is the only source of the shown
    // value; a change made through onValueChange would be replaced the next time this runs.
    var input by remember { mutableStateOf("") }
    input = text

    Column(
        modifier = modifier
            .fillMaxWidth()
            .defaultMinSize(minHeight = 60.dp)
            .background(color = AppCloseTheme.colors.white)
            .fillMaxWidth()
            .clickable(interactionSource = null, indication = null, enabled = enabled) {
                onClick()
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // enabled = false together with readOnly = true keeps the field from taking focus or
            // opening the keyboard, so it acts only as a styled display of input.
            BasicTextField(
                value = input,
                onValueChange = {
                    input = it
                },
                modifier = Modifier
                    .fillMaxWidth(),
                enabled = false,
                readOnly = true,
                textStyle = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.black),
                singleLine = true,
                maxLines = 1,
                cursorBrush = SolidColor(AppCloseTheme.colors.primaryDark),
                decorationBox = { innerTextField ->
                    TextFieldDefaults.TextFieldDecorationBox(
                        value = input,
                        innerTextField = innerTextField,
                        enabled = false,
                        singleLine = true,
                        visualTransformation = VisualTransformation.None,
                        interactionSource = remember { MutableInteractionSource() },
                        isError = false,
                        label = {
                            InputLabel(label, input.isNotBlank())
                        },
                        trailingIcon = trailingIcon,
                        colors = TextFieldDefaults.textFieldColors(backgroundColor = AppCloseTheme.colors.white),
                        contentPadding = PaddingValues(0.dp),
                    )
                }
            )
            // Aligning to BottomCenter inside the Box draws the 1 dp line over the bottom edge of
            // the text field, not below it.
            Divider(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                thickness = 1.dp,
                color = AppCloseTheme.colors.greyDark,
            )
        }
    }
}

@Composable
private fun DropdownArrow() {
    // The 9 dp offset moves the 18 dp icon right by half its own width without changing the space
    // it takes in layout.
    Icon(
        painter = painterResource(R.drawable.ic_dropdown_arrow),
        contentDescription = "dropdown_arrow",
        modifier = Modifier
            .size(18.dp)
            .offset(x = 9.dp),
        tint = AppCloseTheme.colors.iconTint.copy(alpha = 0.5f),
    )
}

@Preview
@Composable
fun DropdownTextFieldPreview() {
    AppCloseTheme(false) {
        // The non-blank "Italy" text shows the label in its state for a filled field.
        DropdownTextField(
            text = "Italy",
            label = "Location"
        )
    }
}
