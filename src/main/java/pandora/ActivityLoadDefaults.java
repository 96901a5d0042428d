/*
 * Resolves defaulted arguments for ApiLoginService.loadActivities: mask bits swap the third and
 * fourth Long values for null before delegating, and a non-null superCall throws instead.
 */
package pandora;

import com.ixmero.data.api.ApiLoginService;

import kotlinx.coroutines.Deferred;

public abstract class ActivityLoadDefaults {
   public static Deferred loadActivities(ApiLoginService service, String first, String second, Long third, Long fourth, int defaultsMask, Object superCall) {
      if (superCall == null) {
         Long resolvedThird;
         // Example: mask 12 sends null for both Longs, and mask 4 nulls only third; bits other
         // than 4 and 8 have no effect.
         if ((defaultsMask & 4) != 0) {
            resolvedThird = null;
         } else {
            resolvedThird = third;
         }

         Long resolvedFourth;
         if ((defaultsMask & 8) != 0) {
            resolvedFourth = null;
         } else {
            resolvedFourth = fourth;
         }

         return service.loadActivities(first, second, resolvedThird, resolvedFourth);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: loadActivities");
      }
   }
}
