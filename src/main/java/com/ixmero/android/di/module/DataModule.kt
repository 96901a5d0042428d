/*
 * Supplies data-layer objects to the dependency graph: one BillingRepository per component, the
 * preference holders, and one SimpleCache for media. The cache stores its files in a media folder
 * under the app cache directory. It evicts least recently used content beyond MEDIA_CACHE_BYTES
 * and keeps its index through a StandaloneDatabaseProvider built from the Context.
 */
package com.ixmero.android.di.module

import android.content.Context
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.ixmero.common.usecase.subscription.BillingRepository
import com.ixmero.data.sharedprefereces.PrefChatInfo
import com.ixmero.data.sharedprefereces.PrefDeferredTransaction
import com.ixmero.data.sharedprefereces.PrefFirstActions
import com.ixmero.data.sharedprefereces.PrefNotCleanOnLogout
import com.ixmero.data.sharedprefereces.PrefRequest
import com.ixmero.data.sharedprefereces.PrefUserInfo
import com.ixmero.data.sharedprefereces.PrefUserOptions
import dagger.Module
import dagger.Provides
import java.io.File
import javax.inject.Singleton

/** The app-wide preference objects, the billing repository and the media cache. */
@Module
class DataModule {

    /**
     * Created on first request and then reused for the life of the component that owns this
     * module.
     */
    @Provides
    @Singleton
    fun provideBillingRepository(): BillingRepository = BillingRepository()

    /**
     * No scope is needed on these providers: each returns a Kotlin object, so every call yields
     * the same instance.
     */
    @Provides
    fun providePrefChatInfo(): PrefChatInfo = PrefChatInfo

    @Provides
    fun providePrefDeferredTransaction(): PrefDeferredTransaction = PrefDeferredTransaction

    @Provides
    fun providePrefFirstActions(): PrefFirstActions = PrefFirstActions

    @Provides
    fun providePrefNotCleanLogout(): PrefNotCleanOnLogout = PrefNotCleanOnLogout

    @Provides
    fun providePrefRequest(): PrefRequest = PrefRequest

    @Provides
    fun providePrefUserInfo(): PrefUserInfo = PrefUserInfo

    @Provides
    fun providePrefUserOptions(): PrefUserOptions = PrefUserOptions

    // One SimpleCache per folder may exist in a process
    @Provides
    @Singleton
    fun provideSimpleCache(context: Context): SimpleCache = SimpleCache(
        File(context.cacheDir, "media"),
        LeastRecentlyUsedCacheEvictor(MEDIA_CACHE_BYTES),
        StandaloneDatabaseProvider(context)
    )
}

/**
 * Equals 104,857,600 bytes (100 MiB), typed as a Long to match the evictor's long limit.
 */
private const val MEDIA_CACHE_BYTES = 100L * 1024 * 1024
