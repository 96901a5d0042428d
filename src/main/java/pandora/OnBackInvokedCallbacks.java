/*
 * Casts an Object to OnBackInvokedCallback; a non-matching type throws ClassCastException.
 */
package pandora;

import android.window.OnBackInvokedCallback;

public abstract class OnBackInvokedCallbacks {
   public static OnBackInvokedCallback asOnBackInvokedCallback(Object value) {
      return (OnBackInvokedCallback)value;
   }
}
