/*
 * Root Dagger component: one @Singleton graph built from the app's binding modules, the feature
 * modules and dagger-android's support injection module, through which activities, fragments,
 * services and receivers get their injectors. The builder binds the application Context into the
 * graph before build() runs, and AppApp receives its members through inject. Every accessor except
 * settings() returns dagger.Lazy, so each of those objects is built only on its first get().
 */
package com.ixmero.android.di

import android.content.Context
import com.ixmero.android.AppApp
import com.ixmero.android.di.module.ActivityModule
import com.ixmero.android.di.module.ApiModule
import com.ixmero.android.di.module.AppModule
import com.ixmero.android.di.module.DataModule
import com.ixmero.android.di.module.DbModule
import com.ixmero.android.di.module.FragmentModule
import com.ixmero.android.di.module.NavigationModule
import com.ixmero.android.di.module.ReceiverModule
import com.ixmero.android.di.module.ServiceModule
import com.ixmero.android.di.module.UiApiModule
import com.ixmero.android.di.module.UseCaseModule
import com.ixmero.android.di.module.UtilsModule
import com.ixmero.android.di.module.ViewModelModule
import com.ixmero.chat.di.ChatUseCaseModule
import com.ixmero.circles.di.CirclesModule
import com.ixmero.events.di.EventsModule
import com.ixmero.feed.di.FeedModule
import com.ixmero.ipayou.di.IpayouBindsModule
import com.ixmero.login.di.LoginModule
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import com.ixmero.data.api.ApiPushService
import com.ixmero.data.usecase.PushHandler
import com.ixmero.notificationapi.usecase.NotificationInteractor
import com.ixmero.notificationapi.service.PushFactory
import com.ixmero.main.di.MainModule
import com.ixmero.calendar.di.CalendarTabModule
import com.ixmero.requests.di.RequestsModule
import com.ixmero.requests.di.RequestsUseCaseModule
import dagger.BindsInstance
import dagger.Component
import com.ixmero.settings.di.SettingsModule
import dagger.Lazy
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityModule::class,
        ApiModule::class,
        AppModule::class,
        CirclesModule::class,
        CalendarTabModule::class,
        ChatUseCaseModule::class,
        LoginModule::class,
        DataModule::class,
        DbModule::class,
        EventsModule::class,
        FeedModule::class,
        FragmentModule::class,
        IpayouBindsModule::class,
        MainModule::class,
        NavigationModule::class,
        ReceiverModule::class,
        RequestsModule::class,
        RequestsUseCaseModule::class,
        ServiceModule::class,
        SettingsModule::class,
        UiApiModule::class,
        UseCaseModule::class,
        UtilsModule::class,
        ViewModelModule::class,
    ]
)
interface AppComponent {

    fun inject(target: AppApp)

    // read by classes the graph does not build (e.g. PushUpdatesWorker, made by WorkManager)
    fun prefUserInfo(): Lazy<PrefUserInfo>
    /**
     * This accessor is not wrapped in Lazy, so PrefUserOptions is resolved as soon as the method
     * is called.
     */
    fun settings(): PrefUserOptions
    fun apiPushService(): Lazy<ApiPushService>
    fun pushHandler(): Lazy<PushHandler>
    fun notificationInteractor(): Lazy<NotificationInteractor>
    fun pushFactory(): Lazy<PushFactory>

    @Component.Builder
    interface Builder {

        // Every binding that takes a plain Context, such as AppModule's providers and
        // DeepLinkHelperImpl, receives this instance.
        @BindsInstance
        fun application(context: Context): Builder

        // The generated builder requires application(...) to have been called first; otherwise
        // build() throws IllegalStateException.
        fun build(): AppComponent
    }
}
