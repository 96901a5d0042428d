/*
 * Casts any object to ViewTranslationCallback; a non-matching type throws ClassCastException, and
 * null passes through.
 */
package pandora;

import android.view.translation.ViewTranslationCallback;

public abstract class ViewTranslationCasts {
    public static ViewTranslationCallback asViewTranslationCallback(Object receiver) {
        return (ViewTranslationCallback)receiver;
    }
}
