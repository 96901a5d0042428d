/*
 * Fills the screen with a vertically centred column: title, message, the caller's extra content,
 * and a full-width button. annotatedMessage defaults to one built from message, so a caller passes
 * either. If both are passed, annotatedMessage is drawn and message is ignored. buttonText
 * defaults to the close string, resolved during composition.
 */
package com.ixmero.common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.ixmero.common.R
import com.ixmero.common.ui.theme.AppCloseTheme

/**
 * A whole-screen outcome (success, failure, nothing found): [title], a message (plain or
 * [annotatedMessage]), optional [content] below it, and a button that calls [onClick].
 */
@Composable
fun StatusScreen(
    modifier: Modifier = Modifier,
    title: String,
    message: String = "",
    annotatedMessage: AnnotatedString = AnnotatedString(message),
    buttonText: String = stringResource(R.string.action_close),
    onClick: () -> Unit,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(AppCloseTheme.colors.background)
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text(
            text = title,
            style = AppCloseTheme.typography.headline.copy(color = AppCloseTheme.colors.text),
            textAlign = TextAlign.Center,
        )
        Spacer(Modifier.height(12.dp))
        // Only annotatedMessage is drawn. An empty message still leaves the 12dp spacer above and
        // an empty text line.
        Text(
            text = annotatedMessage,
            style = AppCloseTheme.typography.bodyLarge.copy(color = AppCloseTheme.colors.textSecondary),
            textAlign = TextAlign.Center,
        )
        // Extra content gets no spacing of its own. It sits directly under the message, with 32dp
        // between it and the button.
        content()
        Spacer(Modifier.height(32.dp))
        // The button has a fixed 52dp height, and AppButton cuts a long label with an ellipsis
        // rather than growing.
        AppButton(modifier = Modifier.fillMaxWidth().height(52.dp), text = buttonText, onClick = onClick)
    }
}
