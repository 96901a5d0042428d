/*
 * Returns a fresh, unconfigured EditorBoundsInfo.Builder on every call; nothing is cached.
 */
package pandora;

import android.view.inputmethod.EditorBoundsInfo;

public abstract class EditorBoundsBuilders {
    public static EditorBoundsInfo.Builder newEditorBoundsBuilder() {
        return new EditorBoundsInfo.Builder();
    }
}
