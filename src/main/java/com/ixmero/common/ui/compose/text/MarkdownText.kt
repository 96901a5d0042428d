/*
 * Renders a markdown string with the Markdown composable from the mikepenz markdown library,
 * taking the text color and type scale from the app theme.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.ixmero.common.ui.theme.AppCloseTheme
import com.mikepenz.markdown.m3.Markdown
import com.mikepenz.markdown.m3.markdownColors
import com.mikepenz.markdown.m3.markdownTypography

@Composable
public fun MarkdownText(
    markdown: String,
    modifier: Modifier = Modifier,
    color: Color = AppCloseTheme.colors.text,
    style: TextStyle = AppCloseTheme.typography.body.copy(color = color)
) {
    // h1 is 20sp and h2 through h6 share 18sp, each a Medium-weight copy of style, while
    // paragraphs use style unchanged. The text color goes to markdownColors separately from style,
    // so callers passing a custom style should pass the matching color too.
    Markdown(
        content = markdown,
        colors = markdownColors(text = color),
        typography = markdownTypography(
            h1 = style.copy(fontSize = 20.sp, fontWeight = FontWeight.Medium),
            h2 = style.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            h3 = style.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            h4 = style.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            h5 = style.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            h6 = style.copy(fontSize = 18.sp, fontWeight = FontWeight.Medium),
            paragraph = style,
        ),
        modifier = modifier,
    )
}
