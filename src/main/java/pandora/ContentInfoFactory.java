/*
 * Creates a ContentInfo.Builder from the clip and source, passing both unchanged.
 */
package pandora;

import android.content.ClipData;
import android.view.ContentInfo;

public abstract class ContentInfoFactory {
   public static ContentInfo.Builder newBuilder(ClipData clip, int source) {
      return new ContentInfo.Builder(clip, source);
   }
}
