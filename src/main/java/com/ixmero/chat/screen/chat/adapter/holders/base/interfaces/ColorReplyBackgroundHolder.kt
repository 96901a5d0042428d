/*
 * Bubble holder that applies a background color to a given ReplyView.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import com.ixmero.common.ui.components.chat.ReplyView

interface ColorReplyBackgroundHolder : BubbleChatHolder {

    fun setReplyBackgroundColor(color: Int, replyView: ReplyView)

}
