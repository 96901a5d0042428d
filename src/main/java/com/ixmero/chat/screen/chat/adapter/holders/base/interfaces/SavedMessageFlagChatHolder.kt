/*
 * Binds the saved flag, a selection checkbox and a tap area that routes to the message. Selection
 * state is read and written only through the savedMessageData callbacks.
 */
package com.ixmero.chat.screen.chat.adapter.holders.base.interfaces

import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.view.setIntervalClickListener

interface SavedMessageFlagChatHolder : ChatHolder {

    val savedMessageData: SavedMessageData?

    val savedFlagView: ImageView get() = savedIcon

    val savedIcon: ImageView

    val clickArea: View

    val checkBox: CheckBox

    fun bindData(chatMessage: ChatMessage, clickListener: (ChatMessageClickData) -> Unit) {
        savedFlagView.isVisible = chatMessage.saved ?: false
        with(checkBox) {
            isVisible = savedMessageData?.isInSelectionMode?.invoke() ?: false
            // Removing the listener first stops the restored isChecked on a recycled row from
            // firing onSelectionChange.
            setOnCheckedChangeListener(null)
            isChecked = savedMessageData?.isSelected?.invoke(chatMessage) ?: false
            setOnCheckedChangeListener { _, isChecked ->
                savedMessageData?.onSelectionChange?.invoke(
                    isChecked,
                    chatMessage
                )
            }
        }
        // With no savedMessageData this defaults to true, so the saved icon and tap area are
        // hidden, and the checkbox is hidden as well.
        val isInSelectionMode = savedMessageData?.isInSelectionMode?.invoke() ?: true
        // This overrides the saved-flag visibility set above whenever savedFlagView is savedIcon.
        savedIcon.isGone = isInSelectionMode
        clickArea.isGone = isInSelectionMode
        clickArea.setIntervalClickListener {
            clickListener(ChatMessageClickData.RouteToMessage(chatMessage))
        }
    }
}
