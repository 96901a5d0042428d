/*
 * applyCmcdConfigurationFactory returns the given MediaSource.Factory as it is, and the CMCD
 * factory argument is never read.
 */
package pandora;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;

public abstract class MediaSourceFactories {
    public static MediaSource.Factory applyCmcdConfigurationFactory(MediaSource.Factory factory, CmcdConfiguration.Factory cmcdFactory) {
        return factory;
    }
}
