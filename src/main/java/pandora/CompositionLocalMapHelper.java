/*
 * Passes a persistent composition-local map and a CompositionLocal to CompositionLocalMapKt.b and
 * returns whatever that call returns, typed only as Object.
 */
package pandora;

import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMapKt;
import androidx.compose.runtime.PersistentCompositionLocalMap;

public abstract class CompositionLocalMapHelper {

    public static Object getCompositionLocalValue(PersistentCompositionLocalMap persistentCompositionLocalMap, CompositionLocal compositionLocal) {
        return CompositionLocalMapKt.b(persistentCompositionLocalMap, compositionLocal);
    }
}
