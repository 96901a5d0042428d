package com.ixmero.chat.usecase

import com.ixmero.data.sharedprefereces.PrefUserInfo
import javax.inject.Inject

/**
 * The typed, unsent message of each conversation, kept with the signed-in user's preferences (so a
 * sign-out drops them): shown again when the conversation is reopened.
 */
class ChatDraftInteractor @Inject constructor(private val prefUserInfo: PrefUserInfo) {

    fun getDraft(chatUuid: String): String = prefUserInfo.preferences.getString(key(chatUuid), null).orEmpty()

    /** A blank [text] removes the chat's draft. */
    fun saveDraft(chatUuid: String, text: String) {
        val editor = prefUserInfo.preferences.edit()
        if (text.isBlank()) editor.remove(key(chatUuid)) else editor.putString(key(chatUuid), text)
        editor.apply()
    }

    private fun key(chatUuid: String) = "chat_draft_$chatUuid"
}
