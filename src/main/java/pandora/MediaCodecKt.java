/*
 * Builds a MediaCodec CryptoInfo pattern from encrypted and skipped block counts, passed through
 * unchanged.
 */
package pandora;

import android.media.MediaCodec;

public abstract class MediaCodecKt {
   public static final android.media.MediaCodec.CryptoInfo.Pattern createPattern(int blocksToEncrypt, int blocksToSkip) {
      return new android.media.MediaCodec.CryptoInfo.Pattern(blocksToEncrypt, blocksToSkip);
   }
}
