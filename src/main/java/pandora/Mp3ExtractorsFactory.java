/*
 * Supplies extractor arrays from Mp3Extractor.c(); the overload taking a Uri and headers delegates
 * to DefaultExtractors with this factory.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor;

import java.util.Map;

public final class Mp3ExtractorsFactory implements ExtractorsFactory {
   @Override
   public final Extractor[] createExtractors() {
      // Mp3Extractor.c() is called on every request; no array is cached here.
      return Mp3Extractor.c();
   }

   @Override
   public Extractor[] createExtractors(Uri uri, Map responseHeaders) {
      return DefaultExtractors.createExtractors(this, uri, responseHeaders);
   }
}
