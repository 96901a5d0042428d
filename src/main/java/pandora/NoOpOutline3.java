/*
 * Declares an abstract class whose single static method, noOp, does nothing.
 */
package pandora;

public abstract class NoOpOutline3 {
   public static void noOp() {
   }
}
