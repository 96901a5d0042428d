/*
 * Returns a new AudioFocusRequest.Builder for the given focus gain, not yet built.
 */
package pandora;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestFactory {
   public static AudioFocusRequest.Builder newAudioFocusRequestBuilder(int focusGain) {
      return new AudioFocusRequest.Builder(focusGain);
   }
}
