/*
 * Gives fixed answers for any MediaSource: getDefaultTimeline always returns null, and
 * getDefaultFlag always returns true.
 */
package pandora;

import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.source.MediaSource;

public abstract class MediaSourceStubs {
    public static Timeline getDefaultTimeline(MediaSource mediaSource) {
        return null;
    }

    public static boolean getDefaultFlag(MediaSource mediaSource) {
        return true;
    }
}
