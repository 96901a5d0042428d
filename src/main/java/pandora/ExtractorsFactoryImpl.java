/*
 * The no-argument createExtractors returns the array from FlvExtractor.c(). The Uri-and-map
 * overload hands this factory, the uri and the map to DefaultExtractors.createExtractors.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.flv.FlvExtractor;

import java.util.Map;

public final class ExtractorsFactoryImpl implements ExtractorsFactory {
    @Override
    public final Extractor[] createExtractors() {
        return FlvExtractor.c();
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this, uri, map);
    }
}
