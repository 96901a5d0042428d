/*
 * Parcelable arguments carrying a whole Chat and its member list; Parcelize must be able to write
 * both types.
 */
package com.ixmero.chatapi.navigation.params

import android.os.Parcelable
import com.ixmero.chatapi.usecase.ChatMember
import com.ixmero.data.entity.chat.Chat
import kotlinx.parcelize.Parcelize

@Parcelize
data class SavedMessagesParams(
    val chat: Chat,
    val chatMembers: List<ChatMember>
) : Parcelable
