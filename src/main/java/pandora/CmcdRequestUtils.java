/*
 * Supplies fixed answers for a CMCD request config and ignores the config passed in.
 */
package pandora;

import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.common.collect.ImmutableMap;

public abstract class CmcdRequestUtils {
   public static ImmutableMap getCustomData(CmcdConfiguration.RequestConfig config) {
      return ImmutableMap.of();
   }

   public static int getUnsetInt(CmcdConfiguration.RequestConfig config, int value) {
      // Returns the constant -2147483647 whatever value is given.
      return -2147483647;
   }

   public static boolean isKeyAllowed(CmcdConfiguration.RequestConfig config, String key) {
      // Every key is allowed; no key is filtered out.
      return true;
   }
}
