// Stands in for an R8 lambda class of an unused pointer modifier, a PointerInputEventHandler over an
// interaction source, two updated states and a flag: it only keeps them.
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class du2 implements PointerInputEventHandler {
    private final gj4 source;
    private final MutableState action;
    private final boolean enabled;
    private final MutableState target;

    public du2(gj4 source, MutableState action, boolean enabled, MutableState target) {
        this.source = source;
        this.action = action;
        this.enabled = enabled;
        this.target = target;
    }
}
