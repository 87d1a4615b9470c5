// Stands in for two cached icon contents of dead upstream screens (button contents, RowScope lambdas). Their
// bodies are not in the tree, so they emit nothing.
package unnamed;

public final class IconSlots {
    public static final dr2 primaryIcon = (scope, composer, changed) -> UnitValue.INSTANCE;
    public static final dr2 secondaryIcon = (scope, composer, changed) -> UnitValue.INSTANCE;

    private IconSlots() {
    }
}
