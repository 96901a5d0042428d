/*
 * Works like AppButton, mapping ButtonType to a pair of theme colours, but draws them on a
 * TextButton with fixed 12dp corners and an adjustable font size. There is no enabled parameter,
 * so the button is always clickable. Its text is not limited to one line.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.ixmero.common.ui.theme.AppCloseTheme

/** Look of a [DialogButton]: the dialog's main action, its alternative, or a plain text action. */
enum class ButtonType { PRIMARY, SECONDARY, TERTIARY }

/** A button of a dialog or bottom sheet, coloured by [type]. */
@Composable
fun DialogButton(
    modifier: Modifier = Modifier,
    text: String,
    type: ButtonType = ButtonType.PRIMARY,
    fontSize: TextUnit = 16.sp,
    onClick: () -> Unit,
) {
    val colors = AppCloseTheme.colors
    val (container, content) = when (type) {
        ButtonType.PRIMARY -> colors.primary to colors.onPrimary
        ButtonType.SECONDARY -> colors.primaryContainer to colors.primary
        // TERTIARY fills with the screen background colour, so only the textButton-coloured text
        // stands out.
        ButtonType.TERTIARY -> colors.background to colors.textButton
    }
    TextButton(
        modifier = modifier,
        onClick = onClick,
        shape = RoundedCornerShape(12.dp),
        colors = ButtonDefaults.textButtonColors(containerColor = container, contentColor = content),
    ) {
        // fontSize overrides only the size of the theme's button style. The weight and other
        // settings stay as the theme defines them.
        Text(text = text, style = AppCloseTheme.typography.button.copy(fontSize = fontSize), textAlign = TextAlign.Center)
    }
}
