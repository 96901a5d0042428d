/*
 * Parcelable chat participant with optional display fields; isMe is false unless the caller sets
 * it.
 */
package com.ixmero.chatapi.usecase

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ChatMember(
    val accountUuid: String,
    val name: String?,
    val avatar: String?,
    val isActive: Boolean?,
    val isMe: Boolean = false,
    val deleted: Boolean,
) : Parcelable
