/*
 * Assigns the display cutout layout mode directly to the given window LayoutParams object.
 */
package pandora;

import android.view.WindowManager;

public abstract class WindowParamsHelper {
   public static void setLayoutInDisplayCutoutMode(WindowManager.LayoutParams params, int layoutInDisplayCutoutMode) {
      params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode;
   }
}
