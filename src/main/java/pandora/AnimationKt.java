/*
 * Reports an animation as finished when the play time is at least the value returned by d(), so
 * equality counts as finished.
 */
package pandora;

import androidx.compose.animation.core.Animation;

public abstract class AnimationKt {
   public static final boolean isFinishedAt(Animation $this$isFinishedAt, long playTimeNanos) {
      return playTimeNanos >= $this$isFinishedAt.d();
   }
}
