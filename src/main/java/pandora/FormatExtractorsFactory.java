/*
 * Adapts a single stored Format into an ExtractorsFactory. The no-argument createExtractors hands
 * that format to DefaultMediaSourceFactory.f, and the Uri-and-map overload defers to
 * DefaultExtractors.createExtractors, passing this factory.
 */
package pandora;

import android.net.Uri;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

import java.util.Map;

public final class FormatExtractorsFactory implements ExtractorsFactory {
    /**
     * This field is public, final and set once in the constructor; a null format is stored as
     * given.
     */
    public final Format format;

    public FormatExtractorsFactory(Format format2) {
        format = format2;
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        return DefaultMediaSourceFactory.f(format);
    }

    @Override // com.google.android.exoplayer2.extractor.ExtractorsFactory
    public Extractor[] createExtractors(Uri uri, Map map) {
        return DefaultExtractors.createExtractors(this, uri, map);
    }
}
