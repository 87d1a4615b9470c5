/*
 * Modifier element carrying an offset packed in a long and an outline shape, which it copies into
 * an OffsetModifierNode. A new node also gets its cached size set to the packed NaN pair. On every
 * update the offset is copied, a changed shape also invalidates drawing, and the node itself is
 * always invalidated.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

final class OffsetModifierData extends ModifierElement {
    public final long offset;
    public final OutlineShape shape;

    public OffsetModifierData(long offset, OutlineShape shape) {
        this.offset = offset;
        this.shape = shape;
    }

    @Override
    public final boolean equals(Object other) {
        OffsetModifierData that;
        if(other instanceof OffsetModifierData) {
            that = (OffsetModifierData)other;
        }
        else {
            that = null;
        }

        if(that != null) {
            long otherOffset = that.offset;
            int flags = ColorValues.DEFAULT_FLAGS;
            // Offsets compare through PackedLongs.same and shapes by null-safe equals; objects of
            // any other class are unequal.
            if(PackedLongs.same(this.offset, otherOffset) && Intrinsics.areEqual(this.shape, that.shape)) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final ModifierNode createNode() {
        OffsetModifierNode node = new OffsetModifierNode();
        node.offset = this.offset;
        node.shape = this.shape;
        // packed pair of NaN floats
        node.cachedSize = 9205357640488583168L;
        return node;
    }

    @Override
    public final void updateNode(ModifierNode element) {
        OffsetModifierNode node = (OffsetModifierNode)element;
        node.offset = this.offset;
        OutlineShape previous = node.shape;
        OutlineShape shape = this.shape;
        // Draw invalidation is skipped when the shapes are equal, while the node invalidation
        // below always runs because the offset is copied each time.
        if(!Intrinsics.areEqual(previous, shape)) {
            node.shape = shape;
            DrawInvalidation.invalidateDraw(node);
        }

        NodeInvalidation.invalidateNode(node);
    }

    @Override
    public final int hashCode() {
        int flags = ColorValues.DEFAULT_FLAGS;
        // Mixes the offset hash with the shape hash; a null shape throws NullPointerException.
        int mixed = HashMixing.mixFloat(Long.hashCode(this.offset) * 961, 31, 1.0F);
        return this.shape.hashCode() + mixed;
    }
}
