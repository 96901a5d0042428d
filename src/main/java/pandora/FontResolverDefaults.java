/*
 * Fills Compose default arguments for FontFamily.Resolver.a from a mask and returns the State it
 * produces. A non-null marker throws UnsupportedOperationException.
 */
package pandora;

import androidx.compose.runtime.State;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontStyle;
import androidx.compose.ui.text.font.FontSynthesis;
import androidx.compose.ui.text.font.FontWeight;

public abstract class FontResolverDefaults { public static State resolve$default(FontFamily.Resolver resolver, FontFamily fontFamily, FontWeight fontWeight, int style, int synthesis, int mask, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: resolve-DPcqOEQ");
        }
        // Mask bits 1, 2, 4 and 8 select defaults for family, weight, style and synthesis. For
        // example, mask 5 passes a null family and FontStyle.b.b(), and keeps the caller's weight
        // and synthesis.
        return resolver.a((mask & 1) != 0 ? null : fontFamily, (mask & 2) != 0 ? FontWeight.b.d() : fontWeight, (mask & 4) != 0 ? FontStyle.b.b() : style, (mask & 8) != 0 ? FontSynthesis.b.a() : synthesis);
    }
}
