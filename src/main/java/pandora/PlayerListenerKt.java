/*
 * Collects static hooks named after ExoPlayer Player.Listener events, each taking the listener
 * first and then that event's values. Every body is empty: no method reads its arguments, calls
 * the listener or the player, keeps state or throws. Calls may therefore arrive in any order, any
 * number of times, with null objects or out-of-range numbers, and nothing changes.
 */
package pandora;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Player.Commands;
import com.google.android.exoplayer2.Player.Events;
import com.google.android.exoplayer2.Player.Listener;
import com.google.android.exoplayer2.Player.PositionInfo;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

public abstract class PlayerListenerKt {
   /**
    * Receives the player and its batched events together, yet neither is read and nothing is
    * passed on to the per-event hooks below.
    */
   public static final void eventsDispatched(Listener $this$eventsDispatched, Player player, Events events) {
   }

   /**
    * Takes the flag together with its reason code, while playWhenReadyChanged takes the flag
    * alone; neither does anything.
    */
   public static final void playWhenReadyChangedReason(Listener $this$playWhenReadyChangedReason, boolean playWhenReady, int reason) {
   }

   public static void isLoadingChanged(Listener listener, boolean isLoading) {
   }

   public static void isPlayingChanged(Listener listener, boolean isPlaying) {
   }

   public static void playWhenReadyChanged(Listener listener, boolean playWhenReady) {
   }

   public static void playbackStateChanged(Listener listener, int playbackState) {
   }

   public static void repeatModeChanged(Listener listener, int repeatMode) {
   }

   public static void shuffleModeEnabledChanged(Listener listener, boolean shuffleModeEnabled) {
   }

   /**
    * A null error is accepted here as anywhere else, since nothing is read; playerErrorOccurred
    * takes the same type and is equally empty.
    */
   public static void playerErrorChanged(Listener $this$playerErrorChanged, PlaybackException error) {
   }

   /**
    * Both positions and the reason are dropped, so no position comparison or reason range check
    * takes place.
    */
   public static void positionDiscontinuity(Listener $this$positionDiscontinuity, PositionInfo oldPosition, PositionInfo newPosition, int reason) {
   }

   public static void playbackParametersChanged(Listener $this$playbackParametersChanged, PlaybackParameters playbackParameters) {
   }

   public static void tracksChanged(Listener $this$tracksChanged, Tracks tracks) {
   }

   /**
    * Width and height are not validated, so zero or negative sizes pass without effect.
    */
   public static void surfaceSizeChanged(Listener $this$surfaceSizeChanged, int width, int height) {
   }

   public static void onRenderedFirstFrame(Listener $this$onRenderedFirstFrame) {
   }

   public static void seekForwardIncrementChanged(Listener $this$seekForwardIncrementChanged, long seekForwardIncrementMs) {
   }

   public static void seekBackIncrementChanged(Listener $this$seekBackIncrementChanged, long seekBackIncrementMs) {
   }

   public static void playerErrorOccurred(Listener $this$playerErrorOccurred, PlaybackException error) {
   }

   public static void deviceVolumeChanged(Listener $this$deviceVolumeChanged, int volume, boolean muted) {
   }

   public static void skipSilenceEnabledChanged(Listener listener, boolean skipSilenceEnabled) {
   }

   public static void rendererCountChanged(Listener $this$rendererCountChanged, int rendererCount) {
   }

   /**
    * Takes a raw list of cues, while cuesChanged takes a CueGroup; neither reads its argument.
    */
   public static void cuesListChanged(Listener $this$cuesListChanged, List cues) {
   }

   public static void maxSeekToPreviousPositionChanged(Listener $this$maxSeekToPreviousPositionChanged, long maxSeekToPreviousPositionMs) {
   }

   public static void availableCommandsChanged(Listener $this$availableCommandsChanged, Commands availableCommands) {
   }

   public static void videoSizeChanged(Listener $this$videoSizeChanged, VideoSize videoSize) {
   }

   public static void mediaItemTransition(Listener $this$mediaItemTransition, MediaItem mediaItem, int reason) {
   }

   public static void metadataChanged(Listener $this$metadataChanged, Metadata metadata) {
   }

   public static void trackSelectionParametersChanged(Listener $this$trackSelectionParametersChanged, TrackSelectionParameters parameters) {
   }

   public static void audioAttributesChanged(Listener $this$audioAttributesChanged, AudioAttributes audioAttributes) {
   }

   public static void audioSessionIdChanged(Listener $this$audioSessionIdChanged, int audioSessionId) {
   }

   public static void volumeChanged(Listener $this$volumeChanged, float volume) {
   }

   public static void cuesChanged(Listener $this$cuesChanged, CueGroup cueGroup) {
   }

   /**
    * Has the same parameter type as playlistMetadataChanged; the two differ only in name and both
    * ignore the metadata.
    */
   public static void mediaMetadataChanged(Listener $this$mediaMetadataChanged, MediaMetadata mediaMetadata) {
   }

   public static void playlistMetadataChanged(Listener $this$playlistMetadataChanged, MediaMetadata mediaMetadata) {
   }

   public static void deviceInfoChanged(Listener $this$deviceInfoChanged, DeviceInfo deviceInfo) {
   }

   /**
    * Takes a boolean first and an int reason second; neither value is read.
    */
   public static void playbackSuppressionReasonChanged(Listener $this$playbackSuppressionReasonChanged, boolean playbackSuppressionReason, int reason) {
   }

   /**
    * The timeline and the change reason are both discarded, so an empty timeline needs no special
    * case.
    */
   public static void timelineChanged(Listener $this$timelineChanged, Timeline timeline, int reason) {
   }
}
