/*
 * Reports a decode latency of zero for any decoder, including null.
 */
package pandora;

import tvi.webrtc.VideoDecoder;

public abstract class VideoDecoderKt {
   public static final long getDecodeLatency(VideoDecoder $this$getDecodeLatency) {
      return 0L;
   }
}
