/*
 * A LinkMovementMethod that, when the finger lifts, finds the character under the touch. It
 * reports either the URLSpan there or the whole text to the listener. Other touch actions get the
 * default handling.
 */
package com.ixmero.common.utils

import android.content.Context
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.URLSpan
import android.view.MotionEvent
import android.widget.TextView

/** Hands taps on a text's links (with the link's kind) and on its plain text to [listener] instead of opening them. */
class CustomLinkMovementMethod(
    private val context: Context,
    private val listener: OnTextViewClickMovementListener
) : LinkMovementMethod() {

    enum class LinkType { WEB_URL, EMAIL_ADDRESS, PHONE, NONE }

    interface OnTextViewClickMovementListener {
        fun onTextClick(text: String)
        fun onLinkClick(linkText: String, linkType: LinkType)
    }

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action != MotionEvent.ACTION_UP) return super.onTouchEvent(widget, buffer, event)
        val layout = widget.layout ?: return false
        // Touch coordinates become layout coordinates by removing padding and adding scroll; for
        // example, x 50 with 16 padding and 0 scroll gives 34.
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
        // If several URLSpans cover that offset, the first one returned is used.
        val link = buffer.getSpans(offset, offset, URLSpan::class.java).firstOrNull()
        if (link == null) listener.onTextClick(buffer.toString()) else listener.onLinkClick(link.url, linkType(link.url))
        // The lift is always consumed here, so the default link opening never runs.
        return true
    }

    /**
     * Prefixes are checked in order; "https" also starts with "http", and any other scheme is
     * NONE.
     */
    private fun linkType(url: String) = when {
        url.startsWith("mailto:") -> LinkType.EMAIL_ADDRESS
        url.startsWith("tel:") -> LinkType.PHONE
        url.startsWith("http") -> LinkType.WEB_URL
        else -> LinkType.NONE
    }
}
