/*
 * Declares an abstract class whose only member, noOp, does nothing when called.
 */
package pandora;

public abstract class OakStub { public static void noOp() {}
}
