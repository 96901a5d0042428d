/*
 * Stand-in for com.mikepenz:multiplatform-markdown-renderer-m3 (not served by the registry): only
 * the members the app calls (Markdown, markdownColors, markdownTypography). It renders the plain
 * subset the app's texts use: "#" headings, "-"/"*" list items, blank-line paragraphs, and inline
 * **bold**, *italic* and [links](url) (shown as underlined link text).
 */
package com.mikepenz.markdown.m3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

class MarkdownColors(val text: Color)

class MarkdownTypography(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val paragraph: TextStyle,
)

/**
 * The text colour defaults to Unspecified in this stub, while the library's m3 markdownColors
 * takes it from the Material theme.
 */
fun markdownColors(text: Color = Color.Unspecified) = MarkdownColors(text)

/**
 * All six heading levels default to one style at twice the default font size, unlike the library's
 * composable m3 markdownTypography, whose defaults come from the Material 3 typography.
 */
fun markdownTypography(
    h1: TextStyle = TextStyle(fontSize = TextStyle.Default.fontSize * 2),
    h2: TextStyle = h1,
    h3: TextStyle = h2,
    h4: TextStyle = h3,
    h5: TextStyle = h4,
    h6: TextStyle = h5,
    paragraph: TextStyle = TextStyle.Default,
) = MarkdownTypography(h1, h2, h3, h4, h5, h6, paragraph)

@Composable
fun Markdown(
    content: String,
    colors: MarkdownColors = markdownColors(),
    typography: MarkdownTypography = markdownTypography(),
    modifier: Modifier = Modifier,
) {
    Column(modifier) {
        blocks(content).forEach { block ->
            val heading = block.takeWhile { it == '#' }.length
            val item = block.startsWith("- ") || block.startsWith("* ")
            when {
                heading in 1..6 && block.getOrNull(heading) == ' ' -> Text(
                    text = inline(block.drop(heading + 1)),
                    style = listOf(typography.h1, typography.h2, typography.h3, typography.h4, typography.h5, typography.h6)[heading - 1],
                    color = colors.text,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
                item -> Row(Modifier.padding(start = 8.dp)) {
                    Text(text = "• ", style = typography.paragraph, color = colors.text)
                    Text(text = inline(block.drop(2)), style = typography.paragraph, color = colors.text)
                }
                else -> Text(
                    text = inline(block.lines().joinToString(" ") { it.trim() }),
                    style = typography.paragraph,
                    color = colors.text,
                    modifier = Modifier.padding(vertical = 4.dp),
                )
            }
        }
    }
}

/** Headings and list items stand alone; other consecutive lines form one paragraph. */
internal fun blocks(content: String): List<String> {
    val result = mutableListOf<String>()
    val paragraph = StringBuilder()
    fun flush() {
        if (paragraph.isNotBlank()) result += paragraph.toString().trim()
        paragraph.clear()
    }
    content.lines().map { it.trimEnd() }.forEach { line ->
        val trimmed = line.trimStart()
        when {
            trimmed.isEmpty() -> flush()
            trimmed.startsWith("#") || trimmed.startsWith("- ") || trimmed.startsWith("* ") -> {
                flush()
                result += trimmed
            }
            else -> paragraph.append(trimmed).append('\n')
        }
    }
    flush()
    return result
}

private val INLINE = Regex("""\*\*(.+?)\*\*|\*(.+?)\*|\[(.+?)]\((.+?)\)""")

internal fun inline(text: String): AnnotatedString = buildAnnotatedString {
    var last = 0
    INLINE.findAll(text).forEach { match ->
        append(text.substring(last, match.range.first))
        val (bold, italic, link, url) = match.destructured
        when {
            bold.isNotEmpty() -> withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(bold) }
            italic.isNotEmpty() -> withStyle(SpanStyle(fontStyle = FontStyle.Italic)) { append(italic) }
            else -> {
                // The link is underlined and carries a URL annotation, but nothing here reacts to
                // a tap on it, while the library opens links through the platform URI handler.
                pushStringAnnotation("URL", url)
                withStyle(SpanStyle(textDecoration = TextDecoration.Underline)) { append(link) }
                pop()
            }
        }
        last = match.range.last + 1
    }
    append(text.substring(last))
}
