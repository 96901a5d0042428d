/*
 * Maps each ChatNavigate request to a Cicerone screen built from a lambda that calls the
 * fragment's newInstance, passing the params object through unchanged. Each method passes a lambda
 * rather than a fragment, so each run of a lambda calls newInstance again. chatsRootTab is the
 * only method tied to a tab, NavigationTab.CHAT, and ChatUseCaseModule adds it to the tab root
 * map.
 */
package com.ixmero.chat.navigation

import com.github.terrakok.cicerone.Screen
import com.ixmero.chat.screen.ai_checking.check.CheckMessageFragment
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.ai_checking.settings.SafeMessagingFragment
import com.ixmero.chat.screen.ai_checking.suggest.SuggestedMessageFragment
import com.ixmero.chat.screen.chatslist.ChatListFragment
import com.ixmero.chat.screen.conversationinfo.ConversationInfoFragment
import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment
import com.ixmero.chat.screen.connectionrequest.ConnectionRequestFragment
import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabFragment
import com.ixmero.chat.screen.info.MessageInfoFragment
import com.ixmero.chat.screen.saved.SavedMessagesFragment
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.navigation.params.ChatConversationExportParams
import com.ixmero.chatapi.navigation.params.ChatConversationParams
import com.ixmero.chatapi.navigation.params.CheckMessageParams
import com.ixmero.chatapi.navigation.params.ConnectionRequestParams
import com.ixmero.chatapi.navigation.params.MediaGalleryParams
import com.ixmero.chatapi.navigation.params.MessageInfoParams
import com.ixmero.chatapi.navigation.params.SafeMessagingParams
import com.ixmero.chatapi.navigation.params.SavedMessagesParams
import com.ixmero.common.ui.navigation.fragmentScreen
import com.ixmero.common.ui.navigation.tabRootScreen
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import javax.inject.Inject

/**
 * The chat screens as Cicerone screens. The tone check opens in two steps: [checkMessageDetail] is the
 * check result (CheckMessageFragment), whose "suggest a safer version" opens [checkMessage] (the suggestion).
 */
class ChatNavigateImpl @Inject constructor() : ChatNavigate {

    /**
     * The tab root and chatList build the same ChatListFragment; this one is tagged with
     * NavigationTab.CHAT for the tab map.
     */
    override fun chatsRootTab(): TabRootScreen = tabRootScreen(NavigationTab.CHAT) { ChatListFragment.newInstance() }

    override fun chatList(): Screen = fragmentScreen { ChatListFragment.newInstance() }

    /**
     * openChatConversation and chatConversation build identical ChatFragment screens; they differ
     * only in the method name callers use.
     */
    override fun openChatConversation(params: ChatConversationParams): Screen = fragmentScreen { ChatFragment.newInstance(params) }

    override fun chatConversation(params: ChatConversationParams): Screen = fragmentScreen { ChatFragment.newInstance(params) }

    override fun connectionRequest(params: ConnectionRequestParams): Screen = fragmentScreen { ConnectionRequestFragment.newInstance(params) }

    /**
     * Both tone-check methods take the same CheckMessageParams, so one params object can open
     * either step.
     */
    override fun checkMessage(params: CheckMessageParams): Screen =
        fragmentScreen { SuggestedMessageFragment.newInstance(params) }

    override fun checkMessageDetail(params: CheckMessageParams): Screen =
        fragmentScreen { CheckMessageFragment.newInstance(params) }

    /**
     * Its view model and its injector are both bound in ChatUseCaseModule.
     */
    override fun safeMessaging(params: SafeMessagingParams): Screen =
        fragmentScreen { SafeMessagingFragment.newInstance(params) }

    override fun messageInfo(params: MessageInfoParams): Screen = fragmentScreen { MessageInfoFragment.newInstance(params) }

    /**
     * The export method opens ConversationFindAndExportFragment, whose injector is registered in
     * ChatUseCaseModule.
     */
    override fun chatConversationExport(params: ChatConversationExportParams): Screen =
        fragmentScreen { ConversationFindAndExportFragment.newInstance(params) }

    /**
     * Conversation info reuses ChatConversationParams, the same params type as the conversation
     * screen, so one object can open both.
     */
    override fun chatConversationInfo(params: ChatConversationParams): Screen =
        fragmentScreen { ConversationInfoFragment.newInstance(params) }

    override fun savedMessages(params: SavedMessagesParams): Screen = fragmentScreen { SavedMessagesFragment.newInstance(params) }

    /**
     * The gallery opens on its tab host, ChatGalleryTabFragment; the media and document pages are
     * not reachable as separate screens from here.
     */
    override fun mediaGallery(params: MediaGalleryParams): Screen = fragmentScreen { ChatGalleryTabFragment.newInstance(params) }
}
