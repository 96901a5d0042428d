/*
 * Provides three objects built from the Context that AppComponent binds: the application
 * lifecycle, the Apptentive adapter and Play's AppUpdateManager. None of them is scoped, so each
 * injection calls its method again.
 */
package com.ixmero.android.di.module

import android.content.Context
import com.ixmero.android.apptentive.ApptentiveAdapterImpl
import com.ixmero.common.AppCommon
import com.ixmero.common.ApplicationLifecycle
import com.ixmero.common.utils.analytics.ApptentiveAdapter
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import dagger.Module
import dagger.Provides

@Module
class AppModule {

    @Provides
    fun provideApplicationLifecycle(context: Context): ApplicationLifecycle {
        // This cast throws ClassCastException unless the application class extends AppCommon.
        return (context.applicationContext as AppCommon).applicationLifecycle
    }

    @Provides
    fun provideApptentive(context: Context): ApptentiveAdapter {
        return ApptentiveAdapterImpl(context)
    }

    @Provides
    fun provideUpdateManager(context: Context): AppUpdateManager {
        return AppUpdateManagerFactory.create(context)
    }
}
