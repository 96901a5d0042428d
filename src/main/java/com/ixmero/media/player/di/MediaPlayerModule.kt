/*
 * Provides the video player and the network pieces it streams through. Only the ExoPlayer is bound
 * to MediaScope, so one component shares one player. The metadata retriever, bandwidth meter, HTTP
 * data source and user agent are created anew for each injection.
 */
package com.ixmero.media.player.di

import android.content.Context
import android.media.MediaMetadataRetriever
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.util.Util
import dagger.Module
import dagger.Provides

/** The player of a media screen and what it streams through. */
@Module
class MediaPlayerModule {

    @Provides
    @MediaScope
    fun provideExoPlayer(context: Context): ExoPlayer = ExoPlayer.Builder(context).build()

    @Provides
    fun mediaDataRetriever(): MediaMetadataRetriever = MediaMetadataRetriever()

    @Provides
    fun providesDefaultBandwidthMeter(context: Context): DefaultBandwidthMeter =
        DefaultBandwidthMeter.Builder(context).build()

    /**
     * The data source reports every transfer to the bandwidth meter and sends the user agent built
     * from the package name.
     */
    @Provides
    fun providesDefaultHttpDataSource(userAgent: String, meter: DefaultBandwidthMeter): DefaultHttpDataSource =
        DefaultHttpDataSource.Factory()
            .setUserAgent(userAgent)
            .setTransferListener(meter)
            .createDataSource()

    /**
     * Bound as a plain String with no qualifier, so this is the String that
     * providesDefaultHttpDataSource receives.
     */
    @Provides
    fun providesUserAgent(context: Context): String = Util.getUserAgent(context, context.packageName)
}
