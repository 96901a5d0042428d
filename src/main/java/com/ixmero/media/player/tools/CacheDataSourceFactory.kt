/*
 * Builds ExoPlayer data sources that read media through one shared SimpleCache, fetching over HTTP
 * on a miss and writing fetched data into the cache. Each createDataSource call takes a fresh HTTP
 * source from the provider.
 */
package com.ixmero.media.player.tools

import com.ixmero.media.player.di.MediaScope
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import javax.inject.Inject
import javax.inject.Provider

@MediaScope
class CacheDataSourceFactory @Inject constructor(
    private val defaultHttpDataSource: Provider<DefaultHttpDataSource>,
    private val simpleCache: SimpleCache
) : DataSource.Factory {
    // Flags 3: block on cache and ignore the cache on errors
    override fun createDataSource() = CacheDataSource(
        simpleCache,
        defaultHttpDataSource.get(),
        FileDataSource(),
        CacheDataSink(simpleCache, DEFAULT_CACHE_CHUNK_SIZE),
        3,
        null
    )

    companion object {
        // 30 × 1024 × 1024 = 31,457,280 bytes, the largest single cache file the sink writes
        // before starting another.
        private const val DEFAULT_CACHE_CHUNK_SIZE = 30L * 1024 * 1024
    }

}
