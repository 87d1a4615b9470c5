// Stands in for a Modifier extension of unused screens that takes a Function1 handler (pointer or
// semantics style). Like every modifier but clickable in this stand-in, it is accepted and ignored.
package unnamed;

public final class ModifierOps {
    private ModifierOps() {
    }

    public static UiModifier withHandler(UiModifier modifier, OneArgFunction handler) {
        return modifier;
    }
}
