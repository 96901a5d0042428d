/*
 * Creates a new WindowInsets.Builder with no insets set, on each call.
 */
package pandora;

import android.view.WindowInsets;

public abstract class WindowInsetsFactoryKt {
   public static final WindowInsets.Builder createEmptyBuilder() {
      return new WindowInsets.Builder();
   }
}
