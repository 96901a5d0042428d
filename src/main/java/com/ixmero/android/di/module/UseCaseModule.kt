/*
 * Chooses implementations for the features' interactors, facades and helpers. It also contributes
 * nine ViewModels to the multibound map of ViewModel classes to Providers that ViewModelFactory
 * reads. For those entries, @IntoMap with @ViewModelKey makes the ViewModel class the key, and
 * Dagger wraps the constructor-injected ViewModel in a Provider. NotificationInteractor,
 * PushFactory and PushHandler are the same keys that AppComponent exposes through its Lazy
 * accessors.
 */
package com.ixmero.android.di.module

import com.ixmero.calendar.utils.CalendarUtilsImpl
import com.ixmero.common.utils.features.calendar.CalendarUtils
import com.ixmero.expenses.ExpenseUtilsImpl
import com.ixmero.common.utils.features.expense.ExpenseUtils
import com.ixmero.circles.invite_code.mvi.InviteCodeViewModel
import com.ixmero.circles.profile.account_info_v2.mvi.AccountInfoViewModel
import com.ixmero.circles.profile.edit_v2.mvi.EditProfileViewModel
import com.ixmero.circles.profile.court_case.edit.mvi.EditCourtCaseViewModel
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.ExportRecordsViewModel
import com.ixmero.circles.relative.add_or_edit.mvi.AddOrEditRelativeViewModel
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
import androidx.lifecycle.ViewModel
import com.ixmero.android.di.view_model_factory.ViewModelKey
import com.ixmero.common.ui.subscription.buy.mvi.BuySubscriptionViewModel
import com.ixmero.common.ui.subscription.info.mvi.SubscriptionInfoViewModel
import com.ixmero.common.usecase.subscription.SubscriptionInteractor
import com.ixmero.common.usecase.subscription.SubscriptionInteractorImpl
import dagger.multibindings.IntoMap
import com.ixmero.common.usecase.seen.LocallySeenProviderImpl
import com.ixmero.data.commoninterfaces.LocallySeenProvider
import dagger.Binds
import dagger.Module
import com.ixmero.notification.usecase.NotificationInteractorImpl
import com.ixmero.notificationapi.usecase.NotificationInteractor
import com.ixmero.notification.service.PushFactoryImpl
import com.ixmero.notificationapi.service.PushFactory
import com.ixmero.circles.relative.info.merge.usecase.RelativeInfoMergeInteractorImpl
import com.ixmero.circlesapi.navigation.usecase.RelativeInfoMergeInteractor
import com.ixmero.asset.usecase.AssetInteractorImpl
import com.ixmero.assetapi.usecase.AssetInteractor
import com.ixmero.asset.download.DownloadFacadeImpl
import com.ixmero.assetapi.download.DownloadFacade
import com.ixmero.asset.filesaver.FileSaverManagerImpl
import com.ixmero.assetapi.filesaver.FileSaverManager
import com.ixmero.asset.upload.UploadQueueImpl
import com.ixmero.assetapi.upload.UploadQueue
import com.ixmero.assetapi.upload.UploadFacade
import com.ixmero.asset.upload.UploadFacadeImpl
import com.ixmero.notification.usecase.PushHandlerImpl
import com.ixmero.data.usecase.PushHandler
import com.ixmero.parentingtime.usecase.ParentDayRangeInteractorImpl
import com.ixmero.parentingtimeapi.usecase.ParentDayRangeInteractor
import com.ixmero.expenses.ExpenseInteractorImpl
import com.ixmero.expensesapi.usecase.ExpenseInteractor
import com.ixmero.calls.screen.permission_v2.mvi.CallsPermissionsViewModel

/**
 * Binds the features' interactor interfaces to their implementations.
 */
@Module
interface UseCaseModule {

    @Binds fun bindUsercentricsInteractor(impl: UsercentricsInteractorImpl): UsercentricsInteractor
    /**
     * Parenting time has four interactors bound here: the main one, statistics, merge and, further
     * down, ParentDayRangeInteractor, all from parentingtime.usecase.
     */
    @Binds fun bindParentingTimeInteractor(impl: ParentingTimeInteractorImpl): ParentingTimeInteractor
    @Binds fun bindParentingTimeStatisticInteractor(impl: ParentingTimeStatisticInteractorImpl): ParentingTimeStatisticInteractor
    @Binds fun bindParentingTimeMergeInteractor(impl: ParentingTimeMergeInteractorImpl): ParentingTimeMergeInteractor
    /**
     * These bindings, together with PushHandler below, are what AppComponent's
     * notificationInteractor(), pushFactory() and pushHandler() resolve to. Changing them changes
     * what code outside the graph receives.
     */
    @Binds fun bindNotificationInteractor(impl: NotificationInteractorImpl): NotificationInteractor
    @Binds fun bindPushFactory(impl: PushFactoryImpl): PushFactory
    @Binds fun bindRelativeInfoMergeInteractor(impl: RelativeInfoMergeInteractorImpl): RelativeInfoMergeInteractor
    /**
     * SubscriptionInteractor is bound next to the two subscription ViewModels that follow, and all
     * three come from common rather than from a feature module.
     */
    @Binds fun bindSubscriptionInteractor(impl: SubscriptionInteractorImpl): SubscriptionInteractor
    /**
     * This map entry is keyed by BuySubscriptionViewModel::class, and ViewModelFactory finds it by
     * that exact class. Two entries with the same key anywhere in the component fail compilation.
     */
    @Binds @IntoMap @ViewModelKey(BuySubscriptionViewModel::class) fun bindBuySubscriptionViewModel(viewModel: BuySubscriptionViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(SubscriptionInfoViewModel::class) fun bindSubscriptionInfoViewModel(viewModel: SubscriptionInfoViewModel): ViewModel
    @Binds fun bindChatInteractor(impl: ChatInteractorImpl): ChatInteractor
    @Binds fun bindLocallySeenProvider(impl: LocallySeenProviderImpl): LocallySeenProvider
    /**
     * Asset handling covers the interactor, download facade, file saver, upload queue and, further
     * down, the upload facade. Each comes from the asset feature, with its interface in assetapi.
     */
    @Binds fun bindAssetInteractor(impl: AssetInteractorImpl): AssetInteractor
    @Binds fun bindDownloadFacade(impl: DownloadFacadeImpl): DownloadFacade
    @Binds fun bindFileSaverManager(impl: FileSaverManagerImpl): FileSaverManager
    @Binds fun bindUploadQueue(impl: UploadQueueImpl): UploadQueue
    @Binds fun bindPushHandler(impl: PushHandlerImpl): PushHandler
    @Binds @IntoMap @ViewModelKey(InviteCodeViewModel::class) fun bindInviteCodeViewModel(viewModel: InviteCodeViewModel): ViewModel
    /**
     * The ExpenseUtils and CalendarUtils interfaces live under common.utils.features, while their
     * implementations come from the expenses and calendar features.
     */
    @Binds fun bindExpenseUtils(impl: ExpenseUtilsImpl): ExpenseUtils
    @Binds fun bindUploadFacade(impl: UploadFacadeImpl): UploadFacade
    @Binds fun bindParentDayRangeInteractor(impl: ParentDayRangeInteractorImpl): ParentDayRangeInteractor
    @Binds fun bindExpenseInteractor(impl: ExpenseInteractorImpl): ExpenseInteractor
    @Binds @IntoMap @ViewModelKey(CallsPermissionsViewModel::class) fun bindCallsPermissionsViewModel(viewModel: CallsPermissionsViewModel): ViewModel
    @Binds fun bindCalendarUtils(impl: CalendarUtilsImpl): CalendarUtils
    /**
     * Five circles-feature ViewModels follow. A request for a class with no key here falls back to
     * a subclass key in ViewModelFactory, and throws IllegalArgumentException if none exists.
     */
    @Binds @IntoMap @ViewModelKey(AccountInfoViewModel::class) fun bindAccountInfoViewModel(viewModel: AccountInfoViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(AddOrEditRelativeViewModel::class) fun bindAddOrEditRelativeViewModel(viewModel: AddOrEditRelativeViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(EditProfileViewModel::class) fun bindEditProfileViewModel(viewModel: EditProfileViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(ExportRecordsViewModel::class) fun bindExportRecordsViewModel(viewModel: ExportRecordsViewModel): ViewModel
    @Binds @IntoMap @ViewModelKey(EditCourtCaseViewModel::class) fun bindEditCourtCaseViewModel(viewModel: EditCourtCaseViewModel): ViewModel
}
