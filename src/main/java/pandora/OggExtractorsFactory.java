/*
 * Supplies extractors for Ogg: the no-argument form returns the array from OggExtractor.c(), and
 * the URI form passes this factory, the URI and the map to DefaultExtractors.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.ogg.OggExtractor;

import java.util.Map;

public final class OggExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      return OggExtractor.c();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map map) {
      return DefaultExtractors.createExtractors(this, uri, map);
   }
}
