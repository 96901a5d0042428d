/*
 * Declares an empty abstract class with no fields or methods.
 */
package pandora;

public abstract class ReservedType39 {
}
