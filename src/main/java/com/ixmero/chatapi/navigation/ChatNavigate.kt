/*
 * Declares factories that build Cicerone screens for the chat feature, so callers can route to
 * chat destinations without depending on how those screens are built. Apart from the root tab and
 * the chat list, each method takes one Parcelable params object and returns a Screen to hand to a
 * Cicerone router.
 */
package com.ixmero.chatapi.navigation

import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.chatapi.navigation.params.ConnectionRequestParams
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import com.ixmero.navigation.TabRootScreen
import com.github.terrakok.cicerone.Screen

interface ChatNavigate {
    /**
     * Returns TabRootScreen rather than a plain Screen, unlike every other factory here.
     */
    fun chatsRootTab(): TabRootScreen
    fun chatList(): Screen
    fun openChatConversation(params: ChatConversationParams): Screen
    fun chatConversation(params: ChatConversationParams): Screen
    fun connectionRequest(params: ConnectionRequestParams): Screen
    /**
     * Both check-message factories take CheckMessageParams, so one params object can open either
     * screen.
     */
    fun checkMessage(params: CheckMessageParams): Screen
    fun checkMessageDetail(params: CheckMessageParams): Screen
    fun safeMessaging(params: SafeMessagingParams): Screen
    fun messageInfo(params: MessageInfoParams): Screen
    fun chatConversationExport(params: ChatConversationExportParams): Screen
    fun chatConversationInfo(params: ChatConversationParams): Screen
    fun savedMessages(params: SavedMessagesParams): Screen
    fun mediaGallery(params: MediaGalleryParams): Screen
}
