/*
 * Modifier node that calls onSizeChanged with the new packed size whenever a remeasure reports a
 * size different from the stored one. It stores that size after the callback, so repeated
 * remeasures at one size notify only once.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class PointerInputSizeNode extends ModifierNode implements RemeasureListener {
    public Function1 onSizeChanged;
    public long size;

    @Override
    public final boolean isPointerInputEnabled() {
        return true;
    }

    @Override
    public final void onRemeasured(long layoutCoordinates) {
        if(!PackedSize.sameSize(this.size, layoutCoordinates)) {
            this.onSizeChanged.invoke(new PackedSize(layoutCoordinates));
            this.size = layoutCoordinates;
        }
    }
}
