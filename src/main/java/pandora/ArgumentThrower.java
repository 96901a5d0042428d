/*
 * Throws an IllegalArgumentException with no message, whatever value is passed.
 */
package pandora;

public abstract class ArgumentThrower {
   public static void throwIllegalArgument(Object value) {
      throw new IllegalArgumentException();
   }
}
