/*
 * Highlights keyword matches in registered TextViews using configurable color and typeface spans.
 * highlight passes each view's text to a Matcher, which returns the start index of every match.
 * highlightSpannable then clears old character styles except StyleSpan, applyStyles adds new spans
 * over each match, and the result is set back as spannable text.
 */
package com.ixmero.common.utils.view

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView

class TextHighlighter {
    private var foregroundColorSpan: ForegroundColorSpan? = null
    private var backgroundColorSpan: BackgroundColorSpan? = null
    private var bold = false
    private var italic = false

    private var keyword: String? = null
    private var textViews: ArrayList<TextView> = ArrayList()

    companion object {

        @JvmStatic
        fun getCaseInsensitiveMatcher(): Matcher = CASE_INSENSITIVE_MATCHER

        // Searches again from one past each hit, so overlapping matches count: "aa" in "aaaa"
        // yields 0, 1 and 2.
        private val CASE_SENSITIVE_MATCHER: Matcher = object : Matcher {
            override fun findMatches(origin: String, keyword: String): ArrayList<Int> {
                val indices = arrayListOf<Int>()
                var idx = origin.indexOf(keyword, 0, false)
                while (idx != -1) {
                    indices.add(idx)
                    idx = origin.indexOf(keyword, idx + 1, false)
                }

                return indices
            }
        }

        // Same scan with ignoreCase true, so "ab" in "xAB" yields 1.
        private val CASE_INSENSITIVE_MATCHER: Matcher = object : Matcher {
            override fun findMatches(origin: String, keyword: String): ArrayList<Int> {
                val indices = arrayListOf<Int>()
                var idx = origin.indexOf(keyword, 0, true)
                while (idx != -1) {
                    indices.add(idx)
                    idx = origin.indexOf(keyword, idx + 1, true)
                }

                return indices
            }
        }
    }

    /**
     * Views that are not TextViews are ignored, and a view already present is not added twice;
     * returns this for chaining.
     */
    fun addView(view: View): TextHighlighter {
        if (view is TextView && !textViews.contains(view)) {
            textViews.add(view)
        }
        return this
    }

    // highlight originSpannable
    fun highlightSpannable(
        origin: Spannable,
        keyword: String,
        indices: ArrayList<Int>
    ): Spannable {
        if (origin.toString().isEmpty())
            return origin

        // Nothing is removed or added unless a color or a bold or italic flag is set; when one is,
        // spans from any source are stripped, not only earlier highlights from this class.
        if (foregroundColorSpan != null || backgroundColorSpan != null || bold || italic) {
            // Remove outdated color and font settings:
            for (i in 0 until origin.toString().length) {
                val characterStyleSpans =
                    origin.getSpans(i, i + 1, CharacterStyle::class.java)
                for (span in characterStyleSpans) {
                    if(span !is StyleSpan)
                        origin.removeSpan(span)
                }
            }
            applyStyles(indices, origin, keyword)
        }

        return origin
    }

    /**
     * Highlight all occurrences of keyword in text
     * @param keyword
     */
    fun highlight(keyword: String?, matcher: Matcher) {
        this.keyword = keyword
        // A null or empty keyword strips highlighting from all registered views instead of
        // matching.
        if (keyword == null || keyword.isEmpty()) {
            resetViews()
            return
        }

        for (view in textViews) {
            highlightView(view, keyword, matcher)
        }
    }

    fun highlightView(textView: TextView?, keyword: String, matcher: Matcher) {
        if (textView == null) return

        val indices = matcher.findMatches(textView.text.toString(), keyword)
        // An existing SpannableString is edited in place; any other text, such as a plain String,
        // is copied into a new one so spans can be set.
        val originSpannable = textView.text as? SpannableString ?: SpannableString(textView.text)
        val spannable = highlightSpannable(originSpannable, keyword, indices)

        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    fun resetViews() {
        for (view in textViews) {
            resetView(view)
        }
    }

    fun resetView(textView: TextView?) {
        if (textView == null) return
        // Passing a String drops every span, undoing any highlight.
        textView.setText(textView.text?.toString())
    }

    /**
     * Replaces any earlier background span; highlights already applied keep their wrapped copy of
     * the old color.
     */
    fun setBackgroundColor(color: Int): TextHighlighter {
        backgroundColorSpan = BackgroundColorSpan(color)
        return this
    }

    fun setForegroundColor(color: Int): TextHighlighter {
        foregroundColorSpan = ForegroundColorSpan(color)
        return this
    }


    private fun applyStyles(indices: ArrayList<Int>, origin: Spannable, keyword: String) {
        for (idx in indices) {
            // CharacterStyle.wrap gives each match its own span object; setting the same instance
            // again would move it instead of adding a second range.
            foregroundColorSpan?.run {
                origin.setSpan(
                    CharacterStyle.wrap(this),
                    idx,
                    idx + keyword.length,
                    0
                )
            }
            backgroundColorSpan?.run {
                origin.setSpan(
                    CharacterStyle.wrap(this),
                    idx,
                    idx + keyword.length,
                    0
                )
            }
            // Maps the two flags to one typeface: bold only gives BOLD, italic only ITALIC, both
            // BOLD_ITALIC, neither NORMAL.
            val typeface = if (bold || italic) {
                when {
                    bold && !italic -> Typeface.BOLD
                    !bold && italic -> Typeface.ITALIC
                    else -> Typeface.BOLD_ITALIC
                }
            } else {
                Typeface.NORMAL
            }

            origin.setSpan(
                StyleSpan(typeface),
                idx,
                idx + keyword.length,
                0
            )
        }
    }

    /**
     * Returns start indices of keyword matches; applyStyles assumes each match spans exactly
     * keyword.length characters.
     */
    interface Matcher {
        fun findMatches(origin: String, keyword: String): ArrayList<Int>
    }
}
