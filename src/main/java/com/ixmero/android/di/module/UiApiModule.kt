/*
 * Binds the features' navigation-facing interfaces to their implementations: starters for login,
 * main, calls and lock, per-feature Navigate objects, the shared fragment-result channel, the deep
 * link helper, the calls API and the calls room holder. Feature modules depend only on these api
 * interfaces, so implementations are chosen here. Only RoomHolder is scoped in this module; every
 * other binding is as scoped as its implementation class.
 */
package com.ixmero.android.di.module

import com.ixmero.android.deeplink.DeepLinkHelperImpl
import com.ixmero.calendar.navigation.CalendarNavigateImpl
import com.ixmero.calendarapi.navigation.CalendarNavigate
import com.ixmero.calls.starter.CallsStarterImpl
import com.ixmero.calls.CallsApiImpl
import com.ixmero.calls_api.CallsApi
import com.ixmero.calls.room_holder.RoomHolder
import com.ixmero.calls.room_holder.RoomHolderImpl
import javax.inject.Singleton
import com.ixmero.calls_api.navigation.CallsStarter
import com.ixmero.circles.navigation.CirclesNavigateImpl
import com.ixmero.circlesapi.navigation.CirclesNavigate
import com.ixmero.common.ui.navigation.SharedFragmentsResult
import com.ixmero.common.ui.navigation.SharedFragmentsResultImpl
import com.ixmero.common.ui.navigation.SharedFragmentsResultStateManager
import com.ixmero.login.starter.LoginStarterImpl
import com.ixmero.loginapi.navigation.LoginStarter
import com.ixmero.main.MainStarterImpl
import com.ixmero.mainapi.navigation.MainStarter
import com.ixmero.navigation.deeplink.DeepLinkHelper
import com.ixmero.expenses.navigation.ExpenseNavigateImpl
import com.ixmero.expensesapi.navigation.ExpenseNavigate
import com.ixmero.ipayou.navigation.IpayouNavigateImpl
import com.ixmero.ipayouapi.navigation.IpayouNavigate
import com.ixmero.statistic.navigation.StatisticsNavigateImpl
import com.ixmero.statisticapi.navigation.StatisticsNavigate
import com.ixmero.parentingtime.navigation.ParentingTimeNavigateImpl
import com.ixmero.parentingtimeapi.navigation.ParentingTimeNavigate
import com.ixmero.notes.navigation.NotesNavigateImpl
import com.ixmero.notesapi.navigation.NotesNavigate
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigate
import com.ixmero.common.ui.navigation.subscription.SubscriptionNavigateImpl
import com.ixmero.requests.navigation.RequestNavigateImpl
import com.ixmero.requestsapi.navigation.RequestNavigate
import dagger.Binds
import dagger.Module
import com.ixmero.events.navigation.EventNavigateImpl
import com.ixmero.eventsapi.navigation.EventNavigate
import com.ixmero.media.navigation.MediaNavigateImpl
import com.ixmero.mediaapi.navigation.MediaNavigate
import com.ixmero.calls.navigation.CallsNavigateImpl
import com.ixmero.calls_api.navigation.CallsNavigate
import com.ixmero.circles.LockStarterImpl
import com.ixmero.circlesapi.navigation.LockStarter

/**
 * Binds the features' *api interfaces (starters, navigates) to their implementations.
 */
@Module
interface UiApiModule {

    /**
     * The starters are login, main and calls here, with the lock starter at the end.
     */
    @Binds fun bindLoginStarter(impl: LoginStarterImpl): LoginStarter
    @Binds fun bindMainStarter(impl: MainStarterImpl): MainStarter
    @Binds fun bindCallsStarter(impl: CallsStarterImpl): CallsStarter
    /**
     * SharedFragmentsResultImpl serves two interfaces. Unless that class is scoped itself, each
     * interface's injection gets its own instance, so state set through one would not be visible
     * through the other.
     */
    @Binds fun bindSharedFragmentsResult(impl: SharedFragmentsResultImpl): SharedFragmentsResult
    @Binds fun bindSharedFragmentsResultStateManager(impl: SharedFragmentsResultImpl): SharedFragmentsResultStateManager
    /**
     * DeepLinkHelperImpl is the class in android.deeplink, and it needs only the Context bound in
     * AppComponent.
     */
    @Binds fun bindDeepLinkHelper(impl: DeepLinkHelperImpl): DeepLinkHelper
    @Binds fun bindCirclesNavigate(impl: CirclesNavigateImpl): CirclesNavigate
    @Binds fun bindExpenseNavigate(impl: ExpenseNavigateImpl): ExpenseNavigate
    @Binds fun bindIpayouNavigate(impl: IpayouNavigateImpl): IpayouNavigate
    @Binds fun bindStatisticsNavigate(impl: StatisticsNavigateImpl): StatisticsNavigate
    @Binds fun bindCalendarNavigate(impl: CalendarNavigateImpl): CalendarNavigate
    @Binds fun bindParentingTimeNavigate(impl: ParentingTimeNavigateImpl): ParentingTimeNavigate
    @Binds fun bindNotesNavigate(impl: NotesNavigateImpl): NotesNavigate
    @Binds fun bindSubscriptionNavigate(impl: SubscriptionNavigateImpl): SubscriptionNavigate
    @Binds fun bindCallsApi(impl: CallsApiImpl): CallsApi
    @Binds @Singleton fun bindRoomHolder(impl: RoomHolderImpl): RoomHolder
    @Binds fun bindEventNavigate(impl: EventNavigateImpl): EventNavigate
    @Binds fun bindRequestNavigate(impl: RequestNavigateImpl): RequestNavigate
    @Binds fun bindMediaNavigate(impl: MediaNavigateImpl): MediaNavigate
    @Binds fun bindCallsNavigate(impl: CallsNavigateImpl): CallsNavigate
    /**
     * LockStarterImpl comes from the circles feature, while its interface is in circlesapi.
     */
    @Binds fun bindLockStarter(impl: LockStarterImpl): LockStarter
}
