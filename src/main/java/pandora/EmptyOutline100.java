/*
 * Declares an abstract class with no fields, methods or nested types.
 */
package pandora;

public abstract class EmptyOutline100 {
}
