/*
 * Provides static no-op handlers, one per playback analytics event, each taking an ExoPlayer
 * AnalyticsListener plus that event's data. Every method body is empty: nothing is read, stored or
 * returned, no state is shared, and the methods may be called in any order or any number of times.
 * Because no argument is dereferenced, null listeners, event times or payloads raise no exception.
 */
package pandora;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import java.util.List;

/**
 * Abstract and without fields, so calls carry no shared state.
 */
public abstract class AnalyticsEventsKt {
   /**
    * The audio attributes are ignored, and no change is tracked.
    */
   public static void onAudioAttributesChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {
   }

   /**
    * The codec error is swallowed: it is neither rethrown nor logged.
    */
   public static void onAudioCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
   }

   /**
    * This three-argument form never reads the duration.
    */
   public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
   }

   /**
    * This four-argument form is equally empty, and the timestamp and duration are discarded.
    */
   public static void onAudioDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }

   /**
    * decoderName may be null or empty, since it is never read.
    */
   public static void onAudioDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {
   }

   /**
    * The counters are left untouched by this call.
    */
   public static void onAudioDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
   }

   /**
    * Like onAudioDisabled, this leaves the counters untouched.
    */
   public static void onAudioEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
   }

   /**
    * This format-only form is ignored.
    */
   public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
   }

   /**
    * This overload adds a DecoderReuseEvaluation and is also empty.
    */
   public static void onAudioInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
   }

   /**
    * Any start time, including zero or negative, is accepted.
    */
   public static void onAudioPositionAdvancing(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long playoutStartSystemTimeMs) {
   }

   /**
    * The sink error is dropped without being rethrown.
    */
   public static void onAudioSinkError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
   }

   /**
    * No underrun accounting happens here, and all three size values are discarded.
    */
   public static void onAudioUnderrun(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
   }

   /**
    * The command set is neither copied nor cached.
    */
   public static void onAvailableCommandsChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {
   }

   /**
    * This CueGroup form renders nothing.
    */
   public static void onCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {
   }

   /**
    * In this raw List form, the list may be empty or null.
    */
   public static void onCues(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, List cues) {
   }

   /**
    * The device info is ignored.
    */
   public static void onDeviceInfoChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {
   }

   /**
    * The volume and mute flag are discarded, and any int is accepted.
    */
   public static void onDeviceVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int volume, boolean muted) {
   }

   /**
    * Only eventTime is passed, and it is unused.
    */
   public static void onDrmKeysLoaded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * The key removal is not recorded.
    */
   public static void onDrmKeysRemoved(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * The key restore is not recorded.
    */
   public static void onDrmKeysRestored(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * This two-argument form carries no state value.
    */
   public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * In this overload the state int is never range-checked.
    */
   public static void onDrmSessionAcquired(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {
   }

   /**
    * The DRM manager error is swallowed.
    */
   public static void onDrmSessionManagerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
   }

   /**
    * Session release triggers no cleanup here.
    */
   public static void onDrmSessionReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * The dropped-frame counts are not accumulated.
    */
   public static void onDroppedVideoFrames(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
   }

   /**
    * This method takes a Player and Events instead of an EventTime, and it is still empty.
    */
   public static void onEvents(AnalyticsListener listener, Player player, AnalyticsListener.Events events) {
   }

   /**
    * The loading flag is ignored.
    */
   public static void onIsLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {
   }

   /**
    * The playing flag is ignored.
    */
   public static void onIsPlayingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isPlaying) {
   }

   /**
    * For a canceled load, the load info and media data go unused.
    */
   public static void onLoadCanceled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   /**
    * Nothing is recorded for a completed load.
    */
   public static void onLoadCompleted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   /**
    * Nothing is recorded for a started load.
    */
   public static void onLoadStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {
   }

   /**
    * This has the same parameters as onIsLoadingChanged and is equally empty.
    */
   public static void onLoadingChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean isLoading) {
   }

   /**
    * The position limit is accepted without validation.
    */
   public static void onMaxSeekToPreviousPositionChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
   }

   /**
    * The item and the transition reason are discarded.
    */
   public static void onMediaItemTransition(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int reason) {
   }

   /**
    * The metadata is ignored.
    */
   public static void onMediaMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {
   }

   /**
    * The metadata entries are not inspected.
    */
   public static void onMetadata(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Metadata metadata) {
   }

   /**
    * The flag and the reason are discarded.
    */
   public static void onPlayWhenReadyChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int reason) {
   }

   /**
    * The speed parameters are ignored.
    */
   public static void onPlaybackParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {
   }

   /**
    * The state int is not range-checked.
    */
   public static void onPlaybackStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int state) {
   }

   /**
    * The suppression reason is not checked.
    */
   public static void onPlaybackSuppressionReasonChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {
   }

   /**
    * The player error is swallowed, not rethrown.
    */
   public static void onPlayerError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException error) {
   }

   /**
    * Any error change, including to null, is ignored.
    */
   public static void onPlayerErrorChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, PlaybackException error) {
   }

   /**
    * Player release triggers no cleanup here.
    */
   public static void onPlayerReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * In this combined flag-and-state form, both values are ignored.
    */
   public static void onPlayerStateChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean playWhenReady, int playbackState) {
   }

   /**
    * The playlist metadata is ignored.
    */
   public static void onPlaylistMetadataChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaMetadata playlistMetadata) {
   }

   /**
    * The discontinuity reason is unused.
    */
   public static void onPositionDiscontinuity(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {
   }

   /**
    * output is typed Object and never cast, so any value is accepted.
    */
   public static void onRenderedFirstFrame(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
   }

   /**
    * The repeat mode is not validated.
    */
   public static void onRepeatModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int repeatMode) {
   }

   /**
    * The increment is accepted as given.
    */
   public static void onSeekBackIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
   }

   /**
    * The increment is accepted as given.
    */
   public static void onSeekForwardIncrementChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
   }

   /**
    * The seek start is not tracked.
    */
   public static void onSeekStarted(AnalyticsListener listener, AnalyticsListener.EventTime eventTime) {
   }

   /**
    * The shuffle flag is ignored.
    */
   public static void onShuffleModeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean shuffleModeEnabled) {
   }

   /**
    * The skip-silence flag is ignored.
    */
   public static void onSkipSilenceEnabledChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, boolean skipSilenceEnabled) {
   }

   /**
    * Width and height may be zero, since neither is used.
    */
   public static void onSurfaceSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height) {
   }

   /**
    * The timeline reason is unused.
    */
   public static void onTimelineChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int reason) {
   }

   /**
    * The parameters are not inspected.
    */
   public static void onTrackSelectionParametersChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {
   }

   /**
    * The track groups are not inspected.
    */
   public static void onTracksChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Tracks tracks) {
   }

   /**
    * The discarded media data is not recorded.
    */
   public static void onUpstreamDiscarded(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {
   }

   /**
    * The video codec error is swallowed.
    */
   public static void onVideoCodecError(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Exception error) {
   }

   /**
    * This three-argument form never reads the duration.
    */
   public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs) {
   }

   /**
    * This four-argument form discards both the timestamp and the duration.
    */
   public static void onVideoDecoderInitialized(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
   }

   /**
    * The decoder name is unused.
    */
   public static void onVideoDecoderReleased(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, String decoderName) {
   }

   /**
    * The counters are left untouched.
    */
   public static void onVideoDisabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
   }

   /**
    * The counters are left untouched.
    */
   public static void onVideoEnabled(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, DecoderCounters counters) {
   }

   /**
    * No averaging happens here, so a frameCount of zero causes no division error.
    */
   public static void onVideoFrameProcessingOffset(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, long totalProcessingOffsetUs, int frameCount) {
   }

   /**
    * This format-only form is ignored.
    */
   public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format) {
   }

   /**
    * This overload with a reuse evaluation is also ignored.
    */
   public static void onVideoInputFormatChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation evaluation) {
   }

   /**
    * Rotation and pixel ratio are not applied, and the size values go unused.
    */
   public static void onVideoSizeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
   }

   /**
    * The volume float is neither clamped nor stored.
    */
   public static void onVolumeChanged(AnalyticsListener listener, AnalyticsListener.EventTime eventTime, float volume) {
   }
}
