/*
 * Provides two empty error handlers for an RTSP message listener; the exception, message list and
 * listener are never read or rethrown.
 */
package pandora;

import com.google.android.exoplayer2.source.rtsp.RtspMessageChannel;

import java.util.List;

public abstract class RtspMessageListeners {
    public static void notifyError(RtspMessageChannel.MessageListener listener, Exception error) {
    }

    public static void notifyMessageError(RtspMessageChannel.MessageListener listener, List message, Exception error) {
    }
}
