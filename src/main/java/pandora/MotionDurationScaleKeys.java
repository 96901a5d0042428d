/*
 * getKey ignores its argument and always returns the MotionDurationScale.Key coroutine-context
 * key.
 */
package pandora;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;

public abstract class MotionDurationScaleKeys {
    public static CoroutineContext.Key getKey(MotionDurationScale motionDurationScale) {
        return MotionDurationScale.Key;
    }
}
