/*
 * Exposes a static noOp that takes nothing, returns nothing and changes nothing.
 */
package pandora;

public abstract class NoOpAction {
   public static void noOp() {
   }
}
