package com.ixmero.chat.di

import com.ixmero.chat.usecase.CheckMessageInteractorImpl
import com.ixmero.chatapi.usecase.common.CheckMessageInteractor
import dagger.Binds
import dagger.Module

/** The chat use cases behind their chatapi interfaces. */
@Module
abstract class ChatUseCaseModule {
    @Binds
    abstract fun bindCheckMessageInteractor(impl: CheckMessageInteractorImpl): CheckMessageInteractor
}
