/*
 * Helpers over a float animation spec: one evaluates a value at a play time from the spec's own
 * methods, and two turn the spec into vectorized forms.
 */
package pandora;

import androidx.compose.animation.core.FloatAnimationSpec;
import androidx.compose.animation.core.TwoWayConverter;
import androidx.compose.animation.core.VectorizedAnimationSpec;
import androidx.compose.animation.core.VectorizedFloatAnimationSpec;

public abstract class AnimationSpecKt2 {
   public static final float valueAt(FloatAnimationSpec $this$valueAt, float playTimeNanos, float start, float end) {
      // e() is evaluated first with the time and bounds, and its result goes to d() as the leading
      // argument along with the same three values.
      return $this$valueAt.d($this$valueAt.e(playTimeNanos, start, end), playTimeNanos, start, end);
   }

   public static final VectorizedAnimationSpec toVectorized(FloatAnimationSpec $this$toVectorized, TwoWayConverter converter) {
      return $this$toVectorized.a(converter);
   }

   public static final VectorizedFloatAnimationSpec toVectorizedFloat(FloatAnimationSpec $this$toVectorizedFloat, TwoWayConverter converter) {
      // The converter is not used; each call wraps the spec in a new VectorizedFloatAnimationSpec.
      return new VectorizedFloatAnimationSpec($this$toVectorizedFloat);
   }
}
