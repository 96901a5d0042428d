/*
 * Callbacks a list gives its holders so they can read and change message selection.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import com.ixmero.chat.screen.chat.mvp.model.ChatMessage

data class SavedMessageData(
    val isInSelectionMode: () -> Boolean,
    val isSelected: (ChatMessage) -> Boolean,
    val onSelectionChange: (Boolean, ChatMessage) -> Unit
)
