/*
 * Renders three resource strings as one paragraph, all in the onSurface color, with the first and
 * third bold and the middle one normal weight, joined by single spaces. The text is pinned to the
 * top start of a full-width box padded 20 dp on every side, using the small body style.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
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
fun FreeUsageDescription() {
    // Each segment gets its own withStyle block so the weight can switch per segment, even though
    // the color is the same for all three.
    val annotatedString = buildAnnotatedString {

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(stringResource(R.string.N3))
        }

        append(" ")

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.onSurface,
                fontWeight = FontWeight.Normal,
            )
        ) {
            append(stringResource(R.string.O3))
        }

        // Both separators are appended outside the style blocks, so they carry the Text's base
        // style and not bold or normal spans.
        append(" ")

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.onSurface,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(stringResource(R.string.P3))
        }
    }

    // fillMaxWidth comes before padding, so the padding is taken from inside the full width: the
    // text gets the parent's width minus 40 dp.
    Box(
        modifier = Modifier.Companion.fillMaxWidth()
            .padding(20.dp),
        contentAlignment = Alignment.Companion.TopStart,
    ) {
        Text(
            text = annotatedString,
            modifier = Modifier.Companion,
            textAlign = TextAlign.Companion.Start,
            style = AppCloseTheme.typography.bodySmall,
        )
    }
}
