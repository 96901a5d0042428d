/*
 * Provides a static noOp method whose empty body makes every call have no effect.
 */
package pandora;

public abstract class NoOpCall {
   public static void noOp() {
   }
}
