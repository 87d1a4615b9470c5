// Stands in for two cached icon contents of unused screens (button contents, RowScope lambdas); they emit
// nothing.
package unnamed;

public final class IconSlots {
    public static final dr2 primaryIcon = (scope, composer, changed) -> UnitValue.INSTANCE;
    public static final dr2 secondaryIcon = (scope, composer, changed) -> UnitValue.INSTANCE;

    private IconSlots() {
    }
}
