/*
 * Starts a PrecomputedText.Params.Builder from the given TextPaint, and callers finish configuring
 * and building it.
 */
package pandora;

import android.text.PrecomputedText;
import android.text.TextPaint;

public abstract class PrecomputedTextFactory {

    public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint textPaint) {
        return new PrecomputedText.Params.Builder(textPaint);
    }
}
