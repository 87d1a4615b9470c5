// Stands in for a Modifier extension of unused screens that takes a Function1 handler (pointer or
// semantics style). Like every modifier but clickable in this stand-in, it is accepted and ignored.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier withHandler(UiModifier modifier, Function1 handler) {
        return modifier;
    }
}
