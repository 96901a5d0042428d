/*
 * Abstract and memberless, this class cannot be instantiated directly.
 */
package pandora;

public abstract class EmptyPocket {
}
