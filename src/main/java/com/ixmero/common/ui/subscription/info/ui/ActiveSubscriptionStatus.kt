/*
 * Renders one row with a premium icon beside a single line of text made of a bold title and a
 * normal-weight message in a second theme color. It takes no parameters, so what it shows comes
 * only from string resources and the theme.
 */
package com.ixmero.common.ui.subscription.info.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
internal fun ActiveSubscriptionStatus() {
    // The text is built during composition because stringResource is a composable call. The result
    // holds two styled spans: the title and then the message.
    val annotatedString =
        buildAnnotatedString {
            withStyle(
                SpanStyle(color = AppCloseTheme.colors.onSurface, fontWeight = FontWeight.Bold)
            ) {
                append(stringResource(id = com.ixmero.common.R.string.subscription_active_title))
            }
            // Each resource is appended as written, so without this space the title and the
            // message would run together.
            append(" ")
            withStyle(
                SpanStyle(color = AppCloseTheme.colors.aloneColor, fontWeight = FontWeight.Normal)
            ) {
                append(stringResource(id = com.ixmero.common.R.string.subscription_active_message))
            }
        }
    // Only the start, top and end sides are padded, so the row adds no space below itself.
    // SpaceBetween pushes the icon and the text apart when the row is wider than both.
    Row(
        modifier =
            Modifier
                .padding(start = 20.dp, top = 16.dp, end = 20.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Image(
            modifier = Modifier,
            painter = painterResource(id = com.ixmero.common.R.drawable.ic_appclose_premium),
            contentDescription = "ic_appclose_premium"
        )
        // The 8 dp start padding keeps the text off the icon. Center alignment applies only inside
        // the text's own bounds, which matters when the text wraps.
        Text(
            modifier = Modifier.padding(start = 8.dp),
            text = annotatedString,
            style = AppCloseTheme.typography.titleMedium,
            textAlign = TextAlign.Center
        )
    }
}
