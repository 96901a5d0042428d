/*
 * Tints a reply view with one solid color through a single-state ColorStateList; the holder is not
 * read, and a null reply view leaves nothing changed.
 */
package pandora

import android.content.res.ColorStateList
import com.ixmero.chat.screen.chat.adapter.holders.base.interfaces.ColorReplyBackgroundHolder
import com.ixmero.common.ui.components.chat.ReplyView

object ReplyColorBinder {

    @JvmStatic
    fun setReplyBackgroundTint(
        holder: ColorReplyBackgroundHolder,
        color: Int,
        replyView: ReplyView?,
    ) {
        val bubbleBackground = ColorStateList.valueOf(color)
        replyView?.backgroundTintList = bubbleBackground
    }

}
