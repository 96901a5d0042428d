package com.ixmero.android.di

import android.content.Context
import com.ixmero.android.AppApp
import dagger.Component
import javax.inject.Singleton

@Singleton
@Component
interface AppComponent {

    fun inject(target: AppApp)

    @Component.Builder
    interface Builder {

        // The Context given here is the one the module providers take.
        fun setContext(context: Context): Builder

        fun build(): AppComponent
    }
}
