/*
 * Resolves defaulted ratios for AssetUtil.computeDefaultSizes: mask bits 2, 4 and 8 each swap one
 * float ratio for 0.75 before delegating. value is never replaced, and a non-null superCall
 * throws.
 */
package pandora;

import com.ixmero.assetapi.interfaces.AssetUtil;

public abstract class AssetUtilDefaults {
   public static AssetUtil.DefaultSizes getDefaultMaxSizes(AssetUtil util, int value, float firstRatio, float secondRatio, float thirdRatio, int defaultsMask, Object superCall) {
      if (superCall == null) {
         float resolvedFirst;
         // Example: mask 6 yields 0.75, 0.75 and the caller's thirdRatio.
         if ((defaultsMask & 2) != 0) {
            resolvedFirst = 0.75F;
         } else {
            resolvedFirst = firstRatio;
         }

         float resolvedSecond;
         if ((defaultsMask & 4) != 0) {
            resolvedSecond = 0.75F;
         } else {
            resolvedSecond = secondRatio;
         }

         float resolvedThird;
         if ((defaultsMask & 8) != 0) {
            resolvedThird = 0.75F;
         } else {
            resolvedThird = thirdRatio;
         }

         return util.computeDefaultSizes(value, resolvedFirst, resolvedSecond, resolvedThird);
      } else {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getDefaultMaxSizes");
      }
   }

   static {
      // Reading Companion makes AssetUtil initialize when this class does.
      AssetUtil.Companion companion = AssetUtil.Companion;
   }
}
