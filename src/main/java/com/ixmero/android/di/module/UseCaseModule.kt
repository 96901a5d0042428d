package com.ixmero.android.di.module

import com.ixmero.main.usecase.UsercentricsInteractorImpl
import com.ixmero.mainapi.usecase.UsercentricsInteractor
import com.ixmero.parentingtime.usecase.ParentingTimeInteractorImpl
import com.ixmero.parentingtime.usecase.ParentingTimeMergeInteractorImpl
import com.ixmero.parentingtime.usecase.ParentingTimeStatisticInteractorImpl
import com.ixmero.parentingtimeapi.usecase.ParentingTimeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeMergeInteractor
import com.ixmero.parentingtimeapi.usecase.ParentingTimeStatisticInteractor
import androidx.lifecycle.ViewModel
import com.ixmero.android.di.view_model_factory.ViewModelKey
import com.ixmero.common.ui.subscription.buy.mvi.BuySubscriptionViewModel
import com.ixmero.common.ui.subscription.info.mvi.SubscriptionInfoViewModel
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractorImpl
import dagger.multibindings.IntoMap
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
    @Binds fun bindSubscriptionInteractor(impl: SubscriptionInteractorImpl): SubscriptionInteractor
    @Binds @IntoMap @ViewModelKey(BuySubscriptionViewModel::class) fun bindBuySubscriptionViewModel(viewModel: BuySubscriptionViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(SubscriptionInfoViewModel::class) fun bindSubscriptionInfoViewModel(viewModel: SubscriptionInfoViewModel): ViewModel
}
