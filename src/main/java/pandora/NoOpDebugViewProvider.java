/*
 * Implements DebugViewProvider with no overrides, adding no fields or methods of its own.
 */
package pandora;

import com.google.android.exoplayer2.util.DebugViewProvider;

public final class NoOpDebugViewProvider implements DebugViewProvider {
}
