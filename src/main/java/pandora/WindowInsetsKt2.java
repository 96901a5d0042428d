/*
 * Creates a WindowInsets.Builder that starts from the values of the given insets.
 */
package pandora;

import android.view.WindowInsets;

public abstract class WindowInsetsKt2 {
   public static final WindowInsets.Builder createBuilder(WindowInsets $this$internalCreateBuilder) {
      return new WindowInsets.Builder($this$internalCreateBuilder);
   }
}
