package com.ixmero.chat.screen.chat.mvp.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** An announcement shown in the announcements chat, made of official chat items. */
@Parcelize
data class AnnouncementChatItem(
    val uuid: String,
    val items: List<OfficialChatMessage> = emptyList(),
) : Parcelable
