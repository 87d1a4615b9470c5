/*
 * Abstract BaseComponent subtype that declares no fields or methods of its own.
 */
package unnamed;

public abstract class AbstractDataHolder extends BaseComponent {}
