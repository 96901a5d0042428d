/*
 * Opens a MediaMuxer on a file descriptor with the given output format; an IOException from the
 * constructor propagates to the caller.
 */
package pandora;

import android.media.MediaMuxer;

import java.io.FileDescriptor;
import java.io.IOException;

public abstract class MediaMuxerFactory {
   public static MediaMuxer createMediaMuxer(FileDescriptor descriptor, int format) throws IOException {
      return new MediaMuxer(descriptor, format);
   }
}
