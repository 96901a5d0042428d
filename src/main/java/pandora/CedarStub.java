/*
 * Declares an abstract class with no fields, methods or constructors.
 */
package pandora;

public abstract class CedarStub {}
