package com.ixmero.android.di.module

import com.ixmero.main.usecase.UsercentricsInteractorImpl
import com.ixmero.chat.usecase.ChatInteractorImpl
import com.ixmero.chatapi.usecase.common.ChatInteractor
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import com.ixmero.parentingtime.usecase.ParentingTimeInteractorImpl
import com.ixmero.parentingtime.usecase.ParentingTimeMergeInteractorImpl
import com.ixmero.parentingtime.usecase.ParentingTimeStatisticInteractorImpl
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import com.ixmero.common.usecase.seen.LocallySeenProviderImpl
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import dagger.Binds
import dagger.Module

/**
 * Binds the features' interactor interfaces to their implementations.
 */
@Module
interface UseCaseModule {

    @Binds fun bindUsercentricsInteractor(impl: UsercentricsInteractorImpl): UsercentricsInteractor
    @Binds fun bindParentingTimeInteractor(impl: ParentingTimeInteractorImpl): ParentingTimeInteractor
    @Binds fun bindParentingTimeStatisticInteractor(impl: ParentingTimeStatisticInteractorImpl): ParentingTimeStatisticInteractor
    @Binds fun bindParentingTimeMergeInteractor(impl: ParentingTimeMergeInteractorImpl): ParentingTimeMergeInteractor
    @Binds fun bindChatInteractor(impl: ChatInteractorImpl): ChatInteractor
    @Binds fun bindLocallySeenProvider(impl: LocallySeenProviderImpl): LocallySeenProvider
}
