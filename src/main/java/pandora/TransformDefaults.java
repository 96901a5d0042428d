/*
 * Fills defaults for masked zoom, pan and rotation arguments, then hands the three values to
 * scope.a.
 */
package pandora;

import androidx.compose.foundation.gestures.TransformScope;
import androidx.compose.ui.geometry.Offset;

public abstract class TransformDefaults {
   // Applies the Kotlin default arguments selected by the mask bits.
   public static void transformBy(TransformScope scope, float zoomChange, long panChange, float rotationChange, int mask, Object marker) {
      if (marker == null) {
         float zoom;
         // Bit 1 gives zoom 1.0 and bit 4 gives rotation 0.0; for example, mask 5 yields zoom 1.0
         // and rotation 0.0, with pan kept.
         if ((mask & 1) != 0) {
            zoom = 1.0F;
         } else {
            zoom = zoomChange;
         }

         long pan;
         if ((mask & 2) != 0) {
            // Bit 2 takes pan from Offset.b.c().
            pan = Offset.b.c();
         } else {
            pan = panChange;
         }

         if ((mask & 4) != 0) {
            rotationChange = 0.0F;
         }

         scope.a(zoom, pan, rotationChange);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: transformBy-d-4ec7I");
      }
   }
}
