/*
 * Creates a new TrackChangeEvent.Builder for the given track type without checking it here.
 */
package pandora;

import android.media.metrics.TrackChangeEvent;

public abstract class TrackChangeBuilders {
    public static TrackChangeEvent.Builder newTrackChangeBuilder(int trackType) {
        return new TrackChangeEvent.Builder(trackType);
    }
}
