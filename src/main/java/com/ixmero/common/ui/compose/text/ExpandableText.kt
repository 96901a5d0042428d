/*
 * Shows text that collapses to maxLines ending in a "Show more" link and expands to full length
 * ending in a "Show less" link. The Text's onTextLayout callback measures where the last allowed
 * line ends and writes visibleLength and lastLine. The two annotated strings read those values on
 * the next recomposition. Clicking a link flips expandedState, which picks both the string and the
 * line limit.
 */
package com.ixmero.common.ui.compose.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withLink
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.ixmero.common.ui.theme.AppCloseTheme

@Composable
public fun ExpandableText(
    text: String,
    expanded: Boolean = false,
    modifier: Modifier = Modifier,
    maxLines: Int = 8,
    style: TextStyle = AppCloseTheme.typography.body.copy(
        color = AppCloseTheme.colors.text,
        fontWeight = FontWeight.Normal,
    ),
    color: Color = AppCloseTheme.colors.text,
    linkColor: Color = AppCloseTheme.colors.link,
) {
    // Saved across recreation and keyed on text, so a new text starts again from the expanded
    // argument, which is only read as the initial value.
    var expandedState by rememberSaveable(text) { mutableStateOf(expanded) }
    // Number of characters kept before the ellipsis while collapsed; it holds the full length
    // until the first layout measures it.
    var visibleLength by remember(text) { mutableIntStateOf(text.length) }
    // Index of the last laid-out line, capped at maxLines - 1; while it stays below that cap, both
    // strings show the plain text with no link.
    var lastLine by remember(text) { mutableIntStateOf(0) }

    val linkStyles: SpanStyle = SpanStyle(
        color = linkColor,
        textDecoration = TextDecoration.Underline,
        fontWeight = FontWeight.Medium,
    )

    val addLessText: AnnotatedString = buildAnnotatedString {
        //region append text or (text + show less)
        if (lastLine < maxLines - 1) {
            append(text)
        } else {
            append(text)
            append(" ")
            // The click only clears expandedState; recomposition then swaps in addMoreText and
            // restores the maxLines limit.
            withLink(LinkAnnotation.Clickable(tag = "Show less", linkInteractionListener = { expandedState = false })) {
                withStyle(style = linkStyles) {
                    append("Show less")
                }
            }
        }
        //endregion
    }

    val addMoreText: AnnotatedString = buildAnnotatedString {
        //region append text or (text + show more)
        if (lastLine < maxLines - 1) {
            append(text)
        } else {
            val visibleText = text.take(visibleLength)
            // Trimming keeps the ellipsis from following a space, dot or comma.
            append(visibleText.trimTrailingSpaces())
            append("... ")
            withLink(LinkAnnotation.Clickable(tag = "Show more", linkInteractionListener = { expandedState = true })) {
                withStyle(style = linkStyles) {
                    append("Show more")
                }
            }
        }
        //endregion
    }

    Text(
        modifier = modifier,
        text = if (expandedState) addLessText else addMoreText,
        color = color,
        maxLines = if (expandedState) Int.MAX_VALUE else maxLines,
        style = style,
        onTextLayout = { result: TextLayoutResult ->
            val lines = (result.lineCount - 1).coerceAtLeast(minimumValue = 0)
            if (lines != 0) {
                // A collapsed Text reports at most maxLines lines while an expanded one can report
                // more, so the index is capped to make both states measure the same line.
                val line = lines.coerceAtMost(maximumValue = maxLines - 1)
                // The 13 subtracted below equals the length of "... " (4) plus "Show more" (9), so
                // that many characters are dropped to make room for the suffix.
                val endIndex: Int = result.getLineEnd(lineIndex = line)
                //If more than maxLines and not expanded then add show more and set the visible length.
                val newLength: Int = if (expandedState) text.length else (endIndex - 13).coerceAtLeast(minimumValue = 0)
                // Writing state here causes another recomposition and layout; this check ends that
                // cycle once the values stop changing.
                if (visibleLength != newLength || lastLine != line) {
                    visibleLength = newLength
                    //Persisting the lastLine so that show less option doesn't appear when the show more won't be visible.
                    lastLine = line
                }
            }
        }
    )
}

// Drops trailing spaces, dots and commas.
internal fun String.trimTrailingSpaces(): String {
    // Stops at a newline because '\n' never matches: "end,. " becomes "end", but "end.\n" stays
    // whole.
    return trimEnd { it != '\n' && (it == ' ' || it == '.' || it == ',') }
}

@Composable
@Preview
private fun ExpandedTextPreview() {
    // Starts expanded, so only the "Show less" link can appear.
    AppCloseTheme(false) { ExpandableText(text = LoremIpsum(words = 100).values.joinToString(separator = ""), expanded = true) }
}

@Composable
@Preview
private fun CollapsedTextPreview() {
    // Uses the default collapsed state with a longer text so the "Show more" cut is visible.
    AppCloseTheme(false) { ExpandableText(text = LoremIpsum(words = 200).values.joinToString(separator = "")) }
}
