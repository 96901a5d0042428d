/*
 * Offers an empty noOp; its static block reads OnDestroyListener.EMPTY during class
 * initialization.
 */
package pandora;

import moxy.OnDestroyListener;

public abstract class OnDestroyListenerInit {
   public static void noOp() {
   }

   static {
      OnDestroyListener listener = OnDestroyListener.EMPTY;
   }
}
