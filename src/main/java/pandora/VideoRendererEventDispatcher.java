/*
 * Offers eleven static entry points, one per kind of video renderer event, each taking a
 * VideoRendererEventListener plus event data. Every body is empty, so none of them calls the
 * listener or reads its arguments. Calling any of them has no effect beyond evaluating the
 * arguments at the call site. Code that needs listeners notified must call the listener's own
 * methods.
 */
package pandora;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.video.VideoRendererEventListener;
import com.google.android.exoplayer2.video.VideoSize;

public abstract class VideoRendererEventDispatcher {
    /**
     * Takes the int count before the long duration, while onDurationAndCount below takes the same
     * kinds in reverse order.
     */
    public static void onCountAndDuration(VideoRendererEventListener videoRendererEventListener, int count, long duration) {
    }

    public static void onOutputAndTime(VideoRendererEventListener videoRendererEventListener, Object output, long time) {
    }

    public static void onError(VideoRendererEventListener videoRendererEventListener, Exception exception) {
    }

    /**
     * Accepts a name, a time and a duration, and ignores all three.
     */
    public static void onNameAndTimes(VideoRendererEventListener videoRendererEventListener, String name, long time, long duration) {
    }

    public static void onName(VideoRendererEventListener videoRendererEventListener, String name) {
    }

    public static void onCounters(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    public static void onCountersChanged(VideoRendererEventListener videoRendererEventListener, DecoderCounters decoderCounters) {
    }

    /**
     * The long comes first and the int second here, the reverse of onCountAndDuration, so overload
     * choice depends on argument order.
     */
    public static void onDurationAndCount(VideoRendererEventListener videoRendererEventListener, long duration, int count) {
    }

    public static void onFormat(VideoRendererEventListener videoRendererEventListener, Format format) {
    }

    /**
     * Takes a DecoderReuseEvaluation along with the Format, unlike onFormat above, and likewise
     * does nothing with either.
     */
    public static void onFormatAndEvaluation(VideoRendererEventListener videoRendererEventListener, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {
    }

    public static void onVideoSize(VideoRendererEventListener videoRendererEventListener, VideoSize videoSize) {
    }
}
