// Stands in for two cached icon contents of unused screens (button contents, RowScope lambdas); they emit
// nothing.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class IconSlots {
    public static final Function3 primaryIcon = (scope, composer, changed) -> Unit.INSTANCE;
    public static final Function3 secondaryIcon = (scope, composer, changed) -> Unit.INSTANCE;

    private IconSlots() {
    }
}
