/*
 * Ignores its factory argument and always returns null from nullDataChannelFactory.
 */
package pandora;

import com.google.android.exoplayer2.source.rtsp.RtpDataChannel;

public abstract class RtpChannelFactories {
    public static RtpDataChannel.Factory nullDataChannelFactory(RtpDataChannel.Factory factory) {
        return null;
    }
}
