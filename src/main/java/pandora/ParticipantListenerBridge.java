/*
 * Offers static entry points for six RemoteParticipant.Listener events covering track priority,
 * network quality and video track switching. Each body is empty, so a call returns at once without
 * reading any argument or touching the listener.
 */
package pandora;

import com.twilio.video.NetworkQualityLevel;
import com.twilio.video.RemoteAudioTrackPublication;
import com.twilio.video.RemoteDataTrackPublication;
import com.twilio.video.RemoteParticipant;
import com.twilio.video.RemoteVideoTrack;
import com.twilio.video.RemoteVideoTrackPublication;
import com.twilio.video.TrackPriority;

// Default listener callbacks; they intentionally do nothing.
public abstract class ParticipantListenerBridge {
   /**
    * The listener, participant, publication and priority are all ignored, so null arguments cause
    * no error.
    */
   public static void notifyAudioTrackPriorityChanged(RemoteParticipant.Listener listener, RemoteParticipant participant, RemoteAudioTrackPublication publication, TrackPriority priority) {
   }

   public static void notifyDataTrackPriorityChanged(RemoteParticipant.Listener listener, RemoteParticipant participant, RemoteDataTrackPublication publication, TrackPriority priority) {
   }

   public static void notifyNetworkQualityLevelChanged(RemoteParticipant.Listener listener, RemoteParticipant participant, NetworkQualityLevel level) {
   }

   public static void notifyVideoTrackPriorityChanged(RemoteParticipant.Listener listener, RemoteParticipant participant, RemoteVideoTrackPublication publication, TrackPriority priority) {
   }

   /**
    * Switched-off and switched-on events share the same empty handling, so neither changes track
    * state here.
    */
   public static void notifyVideoTrackSwitchedOff(RemoteParticipant.Listener listener, RemoteParticipant participant, RemoteVideoTrack track) {
   }

   public static void notifyVideoTrackSwitchedOn(RemoteParticipant.Listener listener, RemoteParticipant participant, RemoteVideoTrack track) {
   }
}
