/*
 * Provides a six-slot numeric entry field for Compose. NumbersInSlotsInputField cleans the
 * incoming value with sanitizeDigits and passes it to a BasicTextField whose decoration draws one
 * DigitView per slot. Each accepted edit is cleaned again and reported through onValueChange. The
 * field holds no state of its own, so the caller must store the reported string and pass it back
 * as value for typed digits to appear.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun NumbersInSlotsInputField(
    modifier: Modifier = Modifier,
    value: String = "",
    onValueChange: (String) -> Unit
) {

    // The displayed text comes from this cleaned copy, so a caller value such as "12a34567" is cut
    // to "12a345" and shows as "12345" in the slots.
    val valueFiltered = sanitizeDigits(value)

    Box(
        modifier = modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        BasicTextField(
            value = valueFiltered,
            onValueChange = { newValue ->
                if (newValue.length <= 6) {
                    // An edit whose raw text is longer than six characters is dropped without a
                    // callback, so pasting seven digits changes nothing; accepted edits still lose
                    // their non-digits here.
                    onValueChange(sanitizeDigits(newValue))
                }
            },
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            // The inner text field is not drawn; the digits are shown in six slots instead.
            decorationBox = {
                Row(
                    modifier = Modifier
                        .wrapContentWidth()
                        .height(60.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Slot index is matched to character position: with "42", slots 0 and 1 show 4
                    // and 2, and slots 2 through 5 stay empty.
                    for (index in 0 until 6) {
                        DigitView(
                            modifier = Modifier.padding(horizontal = 8.dp),
                            index = index,
                            value = valueFiltered
                        )
                    }
                }
            }
        )
    }
}

@Composable
private fun DigitView(
    modifier: Modifier,
    index: Int,
    value: String
) {
    // The caller's padding sits outside the fixed 40 by 60 dp box, so each slot takes 56 dp of
    // width and the six slots need 336 dp.
    Box(
        modifier = modifier
            .defaultMinSize(minWidth = 40.dp, minHeight = 60.dp)
            .widthIn(max = 40.dp)
            .height(60.dp)
            .background(
                shape = RoundedCornerShape(10.dp),
                color = AppCloseTheme.colors.surface
            )
            .border(
                width = 2.dp,
                color = AppCloseTheme.colors.outline,
                shape = RoundedCornerShape(10.dp)
            ),
        contentAlignment = Alignment.Center
    ) {
        Text(
            modifier = Modifier,
            textAlign = TextAlign.Center,
            color = AppCloseTheme.colors.onSurface,
            style = AppCloseTheme.typography.bodyLarge,
            text = if (index >= value.length) {
                ""
            } else {
                value[index].toString()
            }
        )
    }
}

@Preview
@Composable
private fun NumbersInSlotsInputFieldPreview() {
    AppCloseTheme(darkTheme = true) {

    }
}

// Keeps at most six characters and removes every character that is not a digit.
private fun sanitizeDigits(input: String): String {
    // Cutting to six happens before filtering, so "a123456" becomes "a12345" and then "12345",
    // five digits rather than six.
    val filtered = if (input.length > 6) {
        input.substring(0, 6)
    } else input
    // Every character that is not an ASCII digit, including spaces, tabs and newlines, is removed.
    return filtered
        .filter { it in '0'..'9' }
}
