/*
 * Renders a single paragraph that joins two resource strings: a bold prefix in the theme's error
 * color, then a space, then normal-weight text in the onSurface color. Building both parts into
 * one annotated string lets them wrap and align as one Text, inside a row padded on three sides.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun ExpiredSubscriptionStatus() {
    // The string is built during composition and is not remembered, so it is rebuilt on each
    // recomposition with the current locale strings and theme colors.
    val annotatedString = buildAnnotatedString {

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.error,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(stringResource(R.string.r4))
        }

        // The separator sits outside both style blocks, so it takes the Text's base style rather
        // than either span.
        append(" ")

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.onSurface,
                fontWeight = FontWeight.Normal,
            )
        ) {
            append(stringResource(R.string.s4))
        }
    }

    // The row has no bottom padding, and the text adds its own 8 dp start inset, so the text
    // begins 28 dp from the row's leading edge.
    Row(
        modifier = Modifier.Companion.padding(
            start = 20.dp,
            top = 16.dp,
            end = 20.dp,
        ),
        verticalAlignment = Alignment.Companion.CenterVertically,
    ) {
        Text(
            text = annotatedString,
            modifier = Modifier.Companion.padding(start = 8.dp),
            textAlign = TextAlign.Companion.Start,
            style = AppCloseTheme.typography.bodyMedium,
        )
    }
}
