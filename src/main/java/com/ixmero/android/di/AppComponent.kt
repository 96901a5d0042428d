package com.ixmero.android.di

import android.content.Context
import com.ixmero.android.AppApp
import com.ixmero.android.di.module.ActivityModule
import com.ixmero.android.di.module.DataModule
import com.ixmero.android.di.module.UiApiModule
import dagger.BindsInstance
import dagger.Component
import dagger.android.support.AndroidSupportInjectionModule
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        ActivityModule::class,
        DataModule::class,
        UiApiModule::class,
    ]
)
interface AppComponent {

    fun inject(target: AppApp)

    @Component.Builder
    interface Builder {

        // The Context given here is the one the module providers take.
        @BindsInstance
        fun application(context: Context): Builder

        fun build(): AppComponent
    }
}
