/*
 * getKey ignores its clock argument and always returns the shared MonotonicFrameClock.Key
 * coroutine-context key.
 */
package pandora;

import androidx.compose.runtime.MonotonicFrameClock;

import kotlin.coroutines.CoroutineContext;

public abstract class MonotonicFrameClockKeys {
    public static CoroutineContext.Key getKey(MonotonicFrameClock monotonicFrameClock) {
        return MonotonicFrameClock.Key;
    }
}
