/*
 * Implements ResourceUtils with the injected Context. Strings, arrays, colours and dimensions come
 * from its resources. Clipboard reads and writes go through the system ClipboardManager, which is
 * looked up again on each call.
 */
package com.ixmero.common.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.core.content.ContextCompat
import com.ixmero.data.utils.ResourceUtils
import javax.inject.Inject

class ResourceUtilsImpl @Inject constructor(private val context: Context) : ResourceUtils {

    override fun getString(id: Int): String = context.getString(id)

    override fun getString(id: Int, vararg args: Any): String = context.getString(id, *args)

    /**
     * Works the same as the two-argument getString: args fill the resource's format placeholders.
     */
    override fun getFormattedString(id: Int, vararg args: Any): String = context.getString(id, *args)

    override fun getStringArray(id: Int): Array<String> = context.resources.getStringArray(id)

    override fun getColor(id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDimensionPixelSize(id: Int): Int = context.resources.getDimensionPixelSize(id)

    /**
     * Copies with an empty label; the label only describes the clip, and the text is what gets
     * pasted.
     */
    override fun copyToClipboard(text: String) = copyToClipboard("", text)

    override fun copyToClipboard(label: String, text: String) {
        clipboard()?.setPrimaryClip(ClipData.newPlainText(label, text))
    }

    override val clipboardText: String
        get() {
            // Gives an empty string when there is no clipboard service, no clip, or a clip without
            // items.
            val clip = clipboard()?.primaryClip ?: return ""
            if (clip.itemCount == 0) return ""
            // Only the first item is read; coerceToText also turns a URI or intent item into a
            // string.
            return clip.getItemAt(0).coerceToText(context)?.toString() ?: ""
        }

    /**
     * Null when the service is not a ClipboardManager, so copying silently does nothing.
     */
    private fun clipboard() = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
}
