// Stands in for Compose ui's PointerInputEventHandler (the handler of Modifier.pointerInput). The code here
// only holds and passes handlers on and never runs one, so its suspend invoke is not declared.
package androidx.compose.ui.input.pointer;

public interface PointerInputEventHandler {
}
