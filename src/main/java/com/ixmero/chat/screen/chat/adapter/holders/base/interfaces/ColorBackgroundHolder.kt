/*
 * Bubble holder that lets callers recolor its bubble with an int color.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

interface ColorBackgroundHolder : BubbleChatHolder {

    fun setBubbleColor(color: Int)

}
