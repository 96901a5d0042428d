/*
 * Calls startFeature on a login starter, substituting a new empty Bundle when the mask asks for
 * the default bundle.
 */
package pandora;

import android.content.Context;
import android.os.Bundle;

import com.ixmero.loginapi.navigation.LoginStarter;
import com.ixmero.loginapi.navigation.params.LoginFeatureParams;

public abstract class LoginStarterKt {
   // Bit 4 of the mask selects an empty bundle as the default.
   public static void startFeature$default(LoginStarter starter, Context context, LoginFeatureParams params, Bundle bundle, int mask, Object marker) {
      // A non-null marker throws before any default is applied or the starter is called.
      if (marker != null) {
         throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: startFeature");
      } else {
         // Mask 5 replaces the bundle with an empty one, while mask 3 keeps whatever bundle was
         // passed, even null.
         if ((mask & 4) != 0) {
            bundle = new Bundle();
         }

         starter.startFeature(context, params, bundle);
      }
   }
}
