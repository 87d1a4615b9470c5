// Stands in for Compose ui's SuspendPointerInputElement (Modifier.pointerInput(key1, key2, handler)) under its
// minified name: a modifier element holding its keys and handler. Like every modifier but clickable in
// this stand-in, it is accepted and ignored.
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class nu6 implements Modifier {
    private final Object key1;
    private final gj4 key2;
    private final PointerInputEventHandler handler;

    public nu6(Object key1, gj4 key2, PointerInputEventHandler handler, int defaults) {
        this.key1 = key1;
        this.key2 = key2;
        this.handler = handler;
    }
}
