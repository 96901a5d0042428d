/*
 * Base holder contract exposing the bound chat message, which may be null.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

interface ChatHolder {

    val chatMessage: ChatMessage?

}
