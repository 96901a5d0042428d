package com.ixmero.android.di.module

import com.ixmero.parentingtime.usecase.ParentingTimeInteractorImpl
import com.ixmero.parentingtime.usecase.ParentingTimeStatisticInteractorImpl
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import dagger.Binds
import dagger.Module

/**
 * Binds the features' use-case interfaces to their implementations.
 */
@Module
interface UseCaseModule {
    @Binds fun bindParentingTimeInteractor(impl: ParentingTimeInteractorImpl): ParentingTimeInteractor
    @Binds fun bindParentingTimeStatisticInteractor(impl: ParentingTimeStatisticInteractorImpl): ParentingTimeStatisticInteractor
}
