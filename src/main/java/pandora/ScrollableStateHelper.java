/*
 * Answers scroll-direction queries for a ScrollableState with a fixed true, and forwards scroll
 * calls after applying the default MutatePriority when the mask asks for it.
 */
package pandora;

import androidx.compose.foundation.MutatePriority;
import androidx.compose.foundation.gestures.ScrollableState;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public abstract class ScrollableStateHelper {
   public static boolean canScrollBackward(ScrollableState state) {
      // The state is never read, so both directions report true.
      return true;
   }

   public static boolean canScrollForward(ScrollableState state) {
      return true;
   }

   // Applies the Kotlin default priority when the mask bit is set.
   public static Object scroll(ScrollableState state, MutatePriority priority, Function2 block, Continuation continuation, int mask, Object marker) {
      if (marker == null) {
         MutatePriority scrollPriority = priority;
         // Bit 1 picks MutatePriority.Default; block and continuation are forwarded unchanged, and
         // a non-null marker throws.
         if ((mask & 1) != 0) {
            scrollPriority = MutatePriority.Default;
         }

         return state.scroll(scrollPriority, block, continuation);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: scroll");
      }
   }
}
