/*
 * Supplies ExoPlayer extractor arrays: the no-argument form returns the default set from
 * DefaultExtractors, and the URI form hands this factory, the URI and the map to
 * DefaultExtractors.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;

import java.util.Map;

public final class DefaultExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return DefaultExtractors.createDefaultExtractors();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return DefaultExtractors.createExtractors(this, uri, map);
   }
}
