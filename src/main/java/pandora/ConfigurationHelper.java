/*
 * Writes the given colorMode value directly onto a Configuration object, mutating it.
 */
package pandora;

import android.content.res.Configuration;

public abstract class ConfigurationHelper {
   public static void setColorMode(Configuration configuration, int colorMode) {
      configuration.colorMode = colorMode;
   }
}
