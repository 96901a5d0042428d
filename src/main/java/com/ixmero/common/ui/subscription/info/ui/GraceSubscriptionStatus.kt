/*
 * Renders a rounded, bordered status card that shows a bold error-colored resource label and then
 * caller-supplied text in normal-weight onSurface. The card is filled with successContainer and
 * outlined in success, both with 12 dp corners. Spacing comes from the order of the modifier
 * chain: outer padding first, then background and border, then inner padding, and finally the
 * Text's own padding.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
fun GraceSubscriptionStatus(text: String?) {
    val annotatedString = buildAnnotatedString {

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.error,
                fontWeight = FontWeight.Bold,
            )
        ) {
            append(stringResource(R.string.q4))
        }

        append(" ")

        withStyle(
            SpanStyle(
                color = AppCloseTheme.colors.onSurface,
                fontWeight = FontWeight.Normal,
            )
        ) {
            append(text ?: "")
        }
    }

    // Because background and border follow the first padding, the card is inset 20 dp on each side
    // and 16 dp from the top, with no bottom gap. The later padding and the Text's padding add up,
    // so the text sits 8 + 14 = 22 dp from the border horizontally and 2 + 10 = 12 dp vertically.
    Box(
        modifier = Modifier.Companion.fillMaxWidth().padding(
            start = 20.dp,
            top = 16.dp,
            end = 20.dp,
        ).background(
            AppCloseTheme.colors.successContainer,
            RoundedCornerShape(12.dp),
        ).border(
            1.dp,
            AppCloseTheme.colors.success,
            RoundedCornerShape(12.dp),
        ).padding(
            horizontal = 8.dp,
            vertical = 2.dp,
        ),
        contentAlignment = Alignment.Companion.Center,
    ) {

        Text(
            text = annotatedString,
            modifier = Modifier.Companion.padding(
                PaddingValues(
                    horizontal = 14.dp,
                    vertical = 10.dp,
                )
            ),
            textAlign = TextAlign.Companion.Start,
            style = AppCloseTheme.typography.bodySmall,
        )
    }
}

/**
 * Preview passes a fixed date-like string so the label and the caller text can be seen together.
 */
@Preview
@Composable
fun GraceSubscriptionStatusPreview() {
    GraceSubscriptionStatus(text = "Dec 11,2025")
}
