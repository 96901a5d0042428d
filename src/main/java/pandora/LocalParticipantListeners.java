/*
 * Ignores a network-quality change: listener, participant and level are never read, so nulls raise
 * nothing.
 */
package pandora;

import com.twilio.video.LocalParticipant;
import com.twilio.video.NetworkQualityLevel;

public abstract class LocalParticipantListeners {
   public static void onNetworkQualityLevelChanged(LocalParticipant.Listener listener, LocalParticipant participant, NetworkQualityLevel level) {
   }
}
