/*
 * Both methods ignore the BringIntoViewSpec argument they receive and return whatever
 * BringIntoViewSpec.a returns.
 */
package pandora;

import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.foundation.gestures.BringIntoViewSpec;

public abstract class BringIntoViewDefaults { public static float calculateDistance(BringIntoViewSpec bringIntoViewSpec, float first, float second, float third) {
        // The three floats are passed on in the order the caller gave them.
        return BringIntoViewSpec.a.a(first, second, third);
    }

    public static AnimationSpec getAnimationSpec(BringIntoViewSpec bringIntoViewSpec) {
        return BringIntoViewSpec.a.c();
    }
}
