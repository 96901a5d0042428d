/*
 * Lays out a Material 3 Checkbox and its label in a vertically centred row. The checked state
 * belongs to the caller: the box shows checked and reports taps through onCheckedChange without
 * storing anything. Only the box reacts to taps, because the Row and the label have no click
 * handler.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxColors
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixmero.common.ui.theme.AppCloseTheme

/** A checkbox with its label to the right; [colors] null takes the theme's. */
@Composable
fun AppCheckbox(
    modifier: Modifier = Modifier,
    text: String,
    checked: Boolean,
    colors: CheckboxColors? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // When colors is given, it replaces the theme's checked, unchecked and checkmark colours
        // all at once.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = colors ?: CheckboxDefaults.colors(
                checkedColor = AppCloseTheme.colors.primary,
                uncheckedColor = AppCloseTheme.colors.border,
                checkmarkColor = AppCloseTheme.colors.onPrimary,
            ),
        )
        // The label is plain text, so tapping it does not toggle the box.
        Text(text = text, style = AppCloseTheme.typography.body.copy(color = AppCloseTheme.colors.text))
    }
}
