package com.ixmero.android.di.module

import com.ixmero.data.db.chat.ChatProvider
import com.ixmero.data.db.parent.ParentProvider
import com.ixmero.db.chat.ChatProviderImpl
import com.ixmero.db.di.RoomModule
import com.ixmero.db.parent.ParentProviderImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the data layer's *Provider interfaces to their Room-backed implementations (the DAOs come from RoomModule).
 */
@Module(includes = [RoomModule::class])
interface DbModule {

    @Binds
    fun bindParentProvider(impl: ParentProviderImpl): ParentProvider

    @Binds
    fun bindChatProvider(impl: ChatProviderImpl): ChatProvider
}
