/*
 * Gives fixed defaults for an input transformation: no keyboard options (null) and a semantics
 * step that leaves the receiver unchanged, so either accepts null arguments.
 */
package pandora;

import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.foundation.text.input.InputTransformation;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public abstract class InputTransformationKt {
   public static final KeyboardOptions getKeyboardOptions(InputTransformation $this$keyboardOptions) {
      return null;
   }

   public static final void applySemantics(InputTransformation $this$applySemantics, SemanticsPropertyReceiver state) {
   }
}
