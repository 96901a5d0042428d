/*
 * Produces a text field's leading icon colour as a Compose State by forwarding the enabled and
 * error flags to b(). The call is bracketed by U() with a fixed key before and O() after on the
 * composer, and traceEventStart and R() run only when J() returns true.
 */
package pandora;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.material.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

public abstract class TextFieldColorsKt {
   /**
    * The $changed passed to b() keeps bits 1 to 6 (mask 126) and moves bits 10 to 12 down by three
    * into bits 7 to 9 (mask 896), dropping bit 0 and the original bits 7 to 9; for example 0x1C00
    * becomes 0x380.
    */
   public static final State leadingIconColor(TextFieldColors $this$leadingIconColor, boolean enabled, boolean isError, InteractionSource interactionSource, Composer $composer, int $changed) {
      // The same key is given to traceEventStart, and with no early return in the method, O() is
      // reached whenever U() was.
      $composer.U(-1036335134);
      if (ComposerKt.J()) {
         ComposerKt.traceEventStart(-1036335134, $changed, -1, "androidx.compose.material.TextFieldColors.leadingIconColor (TextFieldDefaults.kt:128)");
      }

      // The interaction source is not used; only the enabled and error flags are forwarded.
      State color = $this$leadingIconColor.b(enabled, isError, $composer, $changed & 126 | $changed >> 3 & 896);
      // J() is checked again rather than reusing the first result, so R() depends on the same test
      // as traceEventStart.
      if (ComposerKt.J()) {
         ComposerKt.R();
      }

      $composer.O();
      return color;
   }
}
