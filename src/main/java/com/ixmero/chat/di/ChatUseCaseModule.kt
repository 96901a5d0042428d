/*
 * Wires the chat feature into the Dagger graph through dagger.android: it binds ChatNavigate and
 * CheckMessageInteractor to their implementations, adds three AI-check view models to the view
 * model map, adds the chat root screen to the tab map, and registers one fragment subcomponent per
 * chat screen. Each subcomponent listed in the @Module annotation is paired with a @ClassKey
 * binding of its Factory, so when a fragment asks for injection, the injector map is looked up by
 * the fragment's class and a subcomponent is created for that instance. A fragment class with no
 * key entry gets no injector and fails when it asks for injection.
 */
package com.ixmero.chat.di

import androidx.lifecycle.ViewModel
import com.ixmero.android.di.view_model_factory.ViewModelKey
import com.ixmero.chat.navigation.ChatNavigateImpl
import com.ixmero.chat.screen.ai_checking.check.mvi.CheckMessageViewModel
import com.ixmero.chat.screen.ai_checking.settings.SafeMessagingFragment
import com.ixmero.chat.screen.ai_checking.settings.mvi.SafeMessagingViewModel
import com.ixmero.chat.screen.ai_checking.suggest.mvi.SuggestedMessageViewModel
import com.ixmero.chat.screen.chat.ChatFragment
import com.ixmero.chat.screen.chat.di.ChatModule
import com.ixmero.chat.screen.conversationinfo.ConversationInfoFragment
import com.ixmero.chat.screen.gallery.document.ChatGalleryDocumentFragment
import com.ixmero.chat.screen.gallery.document.di.ChatGalleryDocumentModule
import com.ixmero.chat.screen.gallery.media.ChatGalleryMediaFragment
import com.ixmero.chat.screen.gallery.media.di.ChatGalleryMediaModule
import com.ixmero.chat.screen.gallery.tab.ChatGalleryTabFragment
import com.ixmero.chat.screen.gallery.tab.di.ChatGalleryTabModule
import com.ixmero.chat.screen.info.MessageInfoFragment
import com.ixmero.chat.screen.info.di.MessageInfoModule
import com.ixmero.chat.screen.saved.SavedMessagesFragment
import com.ixmero.chat.screen.findandexport.ConversationFindAndExportFragment
import com.ixmero.chat.screen.connectionrequest.ConnectionRequestFragment
import com.ixmero.chat.screen.chat.historychat.HistoryChatFragment
import com.ixmero.chat.screen.chat.di.HistoryChatModule
import com.ixmero.chat.screen.findandexport.di.ConversationFindAndExportModule
import com.ixmero.chat.screen.saved.di.SavedMessagesModule
import com.ixmero.chat.usecase.CheckMessageInteractorImpl
import com.ixmero.chatapi.navigation.ChatNavigate
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import com.ixmero.common.scope.FragmentScope
import com.ixmero.main.navigation.tabsnavigation.NavigationTabKey
import com.ixmero.navigation.NavigationTab
import com.ixmero.navigation.TabRootScreen
import dagger.Binds
import dagger.Provides
import dagger.Module
import dagger.Subcomponent
import dagger.android.AndroidInjector
import dagger.multibindings.ClassKey
import dagger.multibindings.IntoMap

/**
 * The chat use cases and navigation behind their chatapi interfaces, the view models of the AI-check
 * screens, and the injectors of the chat screens that have no committed injector (conversation,
 * conversation info, safe messaging, message info, saved messages, the gallery and its two pages; the chats tab, check and suggestion screens have theirs in FragmentModule_*).
 */
@Module(
    subcomponents = [
        ChatUseCaseModule.ChatFragmentSubcomponent::class,
        ChatUseCaseModule.ConversationInfoFragmentSubcomponent::class,
        ChatUseCaseModule.SafeMessagingFragmentSubcomponent::class,
        ChatUseCaseModule.MessageInfoFragmentSubcomponent::class,
        ChatUseCaseModule.SavedMessagesFragmentSubcomponent::class,
        ChatUseCaseModule.ChatGalleryTabFragmentSubcomponent::class,
        ChatUseCaseModule.ChatGalleryMediaFragmentSubcomponent::class,
        ChatUseCaseModule.ChatGalleryDocumentFragmentSubcomponent::class,
        ChatUseCaseModule.ConversationFindAndExportFragmentSubcomponent::class,
        ChatUseCaseModule.ConnectionRequestFragmentSubcomponent::class,
        ChatUseCaseModule.HistoryChatFragmentSubcomponent::class,
    ]
)
abstract class ChatUseCaseModule {
    /**
     * Provider methods sit in the companion because the abstract module has no instances; the
     * generated factory calls them through ChatUseCaseModule.Companion, and the NavigationTab.CHAT
     * key must be unique in the TabRootScreen map or the graph fails to build.
     */
    companion object {
        /** The chats tab opens on the chat list. */
        @Provides
        @IntoMap
        @NavigationTabKey(NavigationTab.CHAT)
        fun provideChatsRootTab(chatNavigate: ChatNavigate): TabRootScreen = chatNavigate.chatsRootTab()
    }

    @Binds
    abstract fun bindCheckMessageInteractor(impl: CheckMessageInteractorImpl): CheckMessageInteractor

    @Binds
    abstract fun bindChatNavigate(impl: ChatNavigateImpl): ChatNavigate

    /**
     * Adds CheckMessageViewModel to the multibound ViewModel map under its own class; the view
     * model needs an injectable constructor, and a second entry with the same key in this graph
     * fails the build.
     */
    @Binds
    @IntoMap
    @ViewModelKey(CheckMessageViewModel::class)
    abstract fun bindCheckMessageViewModel(viewModel: CheckMessageViewModel): ViewModel

    /**
     * Same pattern for the suggestion screen's view model, keyed by SuggestedMessageViewModel.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SuggestedMessageViewModel::class)
    abstract fun bindSuggestedMessageViewModel(viewModel: SuggestedMessageViewModel): ViewModel

    /**
     * Same entry for SafeMessagingViewModel, the one AI-check view model whose screen also gets
     * its injector from this module.
     */
    @Binds
    @IntoMap
    @ViewModelKey(SafeMessagingViewModel::class)
    abstract fun bindSafeMessagingViewModel(viewModel: SafeMessagingViewModel): ViewModel

    /**
     * The ClassKey is the concrete fragment class, so a subclass of ChatFragment would not match
     * this entry and needs its own key.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatFragment::class)
    abstract fun bindChatFragmentInjector(factory: ChatFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(ConversationInfoFragment::class)
    abstract fun bindConversationInfoFragmentInjector(factory: ConversationInfoFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SafeMessagingFragment::class)
    abstract fun bindSafeMessagingFragmentInjector(factory: SafeMessagingFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(MessageInfoFragment::class)
    abstract fun bindMessageInfoFragmentInjector(factory: MessageInfoFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @Binds
    @IntoMap
    @ClassKey(SavedMessagesFragment::class)
    abstract fun bindSavedMessagesFragmentInjector(factory: SavedMessagesFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent(modules = [SavedMessagesModule::class])
    interface SavedMessagesFragmentSubcomponent : AndroidInjector<SavedMessagesFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SavedMessagesFragment>
    }

    @FragmentScope
    @Subcomponent(modules = [MessageInfoModule::class])
    interface MessageInfoFragmentSubcomponent : AndroidInjector<MessageInfoFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<MessageInfoFragment>
    }

    @FragmentScope
    @Subcomponent(modules = [ChatModule::class])
    interface ChatFragmentSubcomponent : AndroidInjector<ChatFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ChatFragment>
    }

    @FragmentScope
    @Subcomponent
    interface ConversationInfoFragmentSubcomponent : AndroidInjector<ConversationInfoFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ConversationInfoFragment>
    }

    /**
     * Also module-less, like ConnectionRequestFragmentSubcomponent further down.
     */
    @FragmentScope
    @Subcomponent
    interface SafeMessagingFragmentSubcomponent : AndroidInjector<SafeMessagingFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<SafeMessagingFragment>
    }

    /**
     * Three gallery injectors follow: the tab fragment that mediaGallery opens, then the media and
     * document fragments, each with its own subcomponent and module, so no subcomponent's scoped
     * objects are shared with another.
     */
    @Binds
    @IntoMap
    @ClassKey(ChatGalleryTabFragment::class)
    abstract fun bindChatGalleryTabFragmentInjector(factory: ChatGalleryTabFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent(modules = [ChatGalleryTabModule::class])
    interface ChatGalleryTabFragmentSubcomponent : AndroidInjector<ChatGalleryTabFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ChatGalleryTabFragment>
    }

    @Binds
    @IntoMap
    @ClassKey(ChatGalleryMediaFragment::class)
    abstract fun bindChatGalleryMediaFragmentInjector(factory: ChatGalleryMediaFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent(modules = [ChatGalleryMediaModule::class])
    interface ChatGalleryMediaFragmentSubcomponent : AndroidInjector<ChatGalleryMediaFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ChatGalleryMediaFragment>
    }

    @Binds
    @IntoMap
    @ClassKey(ChatGalleryDocumentFragment::class)
    abstract fun bindChatGalleryDocumentFragmentInjector(factory: ChatGalleryDocumentFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent(modules = [ChatGalleryDocumentModule::class])
    interface ChatGalleryDocumentFragmentSubcomponent : AndroidInjector<ChatGalleryDocumentFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ChatGalleryDocumentFragment>
    }

    /**
     * Injector for the screen that ChatNavigateImpl.chatConversationExport opens.
     */
    @Binds
    @IntoMap
    @ClassKey(ConversationFindAndExportFragment::class)
    abstract fun bindConversationFindAndExportFragmentInjector(factory: ConversationFindAndExportFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent(modules = [ConversationFindAndExportModule::class])
    interface ConversationFindAndExportFragmentSubcomponent : AndroidInjector<ConversationFindAndExportFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ConversationFindAndExportFragment>
    }

    /**
     * Injector for the screen that ChatNavigateImpl.connectionRequest opens; its subcomponent
     * below has no module.
     */
    @Binds
    @IntoMap
    @ClassKey(ConnectionRequestFragment::class)
    abstract fun bindConnectionRequestFragmentInjector(factory: ConnectionRequestFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    @FragmentScope
    @Subcomponent
    interface ConnectionRequestFragmentSubcomponent : AndroidInjector<ConnectionRequestFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<ConnectionRequestFragment>
    }

    /**
     * HistoryChatFragment is opened by none of ChatNavigateImpl's methods; its injector is still
     * registered here, with HistoryChatModule from the chat screen's di package.
     */
    @Binds
    @IntoMap
    @ClassKey(HistoryChatFragment::class)
    abstract fun bindHistoryChatFragmentInjector(factory: HistoryChatFragmentSubcomponent.Factory): AndroidInjector.Factory<*>

    /**
     * The scope annotation must match the scope of HistoryChatModule's scoped bindings, or Dagger
     * reports a scope mismatch at build time.
     */
    @FragmentScope
    @Subcomponent(modules = [HistoryChatModule::class])
    interface HistoryChatFragmentSubcomponent : AndroidInjector<HistoryChatFragment> {
        @Subcomponent.Factory
        interface Factory : AndroidInjector.Factory<HistoryChatFragment>
    }
}
