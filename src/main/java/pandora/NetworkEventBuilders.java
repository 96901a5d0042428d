/*
 * Creates a new android.media.metrics NetworkEvent.Builder on each call.
 */
package pandora;

import android.media.metrics.NetworkEvent;

public abstract class NetworkEventBuilders {

    public static NetworkEvent.Builder createNetworkEventBuilder() {
        return new NetworkEvent.Builder();
    }
}
