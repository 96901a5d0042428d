/*
 * Returns a new AudioFocusRequest.Builder initialized from an existing request's settings.
 */
package pandora;

import android.media.AudioFocusRequest;

public abstract class AudioFocusRequestBuilders {
   public static AudioFocusRequest.Builder newBuilderFrom(AudioFocusRequest request) {
      return new AudioFocusRequest.Builder(request);
   }
}
