/*
 * Casts any object to the accessibility services state change listener type; null passes through,
 * and an object of another type throws ClassCastException.
 */
package pandora;

import android.view.accessibility.AccessibilityManager;

public abstract class AccessibilityListenerKt {
   public static final AccessibilityManager.AccessibilityServicesStateChangeListener asServicesStateChangeListener(Object $this$asServicesStateChangeListener) {
      return (AccessibilityManager.AccessibilityServicesStateChangeListener) $this$asServicesStateChangeListener;
   }
}
