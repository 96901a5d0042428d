/*
 * Casts an Object to ScrollCaptureCallback; any other type throws ClassCastException at the cast.
 */
package pandora;

import android.view.ScrollCaptureCallback;

public abstract class ScrollCaptureCallbacks {
   public static ScrollCaptureCallback asScrollCaptureCallback(Object value) {
      return (ScrollCaptureCallback)value;
   }
}
