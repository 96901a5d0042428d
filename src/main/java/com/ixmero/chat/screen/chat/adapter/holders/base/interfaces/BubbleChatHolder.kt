/*
 * Chat holder that exposes the bubble view group wrapping its content.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.view.ViewGroup

interface BubbleChatHolder : ChatHolder {

    val bubble: ViewGroup

}
