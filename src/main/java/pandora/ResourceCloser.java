/*
 * Releases a resource of unknown type. It tests the runtime type against a fixed chain of checks
 * and calls the first match's close, shutdown, recycle or release method. ExecutorService
 * instances go to ExecutorShutdown, which blocks until the pool terminates. A type matching none
 * of the checks reaches ArgumentThrower.throwIllegalArgument.
 */
package pandora;

import android.content.ContentProviderClient;
import android.content.res.TypedArray;
import android.drm.DrmManagerClient;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.concurrent.ExecutorService;

public abstract class ResourceCloser { public static void closeResource(Object resource) {
        try {
            // AutoCloseable is tested first, so an object that is also one of the later types is
            // closed here and never reaches its specific branch.
            if (resource instanceof AutoCloseable) {
                ((AutoCloseable) resource).close();
                return;
            }
            if (resource instanceof ExecutorService) {
                // This call can block for a long time, because ExecutorShutdown waits until the
                // executor has fully terminated.
                ExecutorShutdown.shutdownAndAwaitTermination((ExecutorService) resource);
                return;
            }
            if (resource instanceof TypedArray) {
                ((TypedArray) resource).recycle();
                return;
            }
            if (resource instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) resource).release();
                return;
            }
            if (resource instanceof MediaDrm) {
                ((MediaDrm) resource).release();
                return;
            }
            if (resource instanceof DrmManagerClient) {
                ((DrmManagerClient) resource).release();
            } else if (resource instanceof ContentProviderClient) {
                ((ContentProviderClient) resource).release();
            } else {
                ArgumentThrower.throwIllegalArgument(resource);
            }
        } catch (Throwable thrown) {
            // Any Throwable from the branches above, including checked exceptions from close(), is
            // rethrown as is, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure turns this cast into a cast to Throwable, so it always succeeds, and the
        // original exception propagates with its own type.
        throw (T) thrown;
    }
}
