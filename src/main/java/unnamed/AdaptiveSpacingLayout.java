/*
 * Measures one child into a square whose side comes from a running size animation or from a target
 * picked by startAligned, reverseLayout and whether the child reports content, and picks an offset
 * from the same flags. When an animatable's e value differs from its new target, measure launches
 * an e67 block in the C0 scope that receives this node, so sizeAnimatable and offsetAnimatable are
 * shared between layout and those coroutines. The lb placement block carries the chosen offset.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class AdaptiveSpacingLayout extends sf4 implements wp3 {
    public boolean reverseLayout;
    public boolean startAligned;
    public pm6 contentPainter;

    public hh offsetAnimatable;
    public hh sizeAnimatable;
    public gj4 measureState;
    public float lastSize;
    public float lastOffset;

    @Override
    public final boolean isTransparent() {
        return false;
    }

    @Override
    public final void launchAnimation() {
        // Starts the u4 block with this node in the C0 scope, the same launcher measure uses for
        // its e67 blocks.
        dq0.E(
                this.C0(),
                null,
                null,

                new u4(this, null, 26),

                3

        );
    }

    @Override
    public final fb4 measure(gb4 $this$measure, za4 measurable, long constraints) {
        float edgeMargin = d30.W;

        // both size queries on the measurable must be non-zero for it to count as content
        boolean hasContent = measurable.b(m11.h(constraints)) != 0 && measurable.u(m11.g(constraints)) != 0;

        // Start alignment wins with d30.P; otherwise bv6.b is used only when the child has no
        // content and reverseLayout is off, else bv6.a, and d0 converts the choice.
        float targetSizeDpFloat = $this$measure.d0(startAligned ? d30.P : !hasContent && !reverseLayout ? bv6.b : bv6.a);

        // a running size animation takes precedence over the target size
        hh sizeAnim = this.sizeAnimatable;
        int targetSize = (int) (sizeAnim != null ? ((Number) sizeAnim.d()).floatValue() : targetSizeDpFloat);

        // Both checks test the same truncated size, so vd3.a is reached only when targetSize is
        // negative.
        boolean belowHeightMin = targetSize < 0;
        boolean belowWidthMin = targetSize < 0;
        boolean belowMin = (belowHeightMin) | (belowWidthMin);
        if (belowMin) {
            vd3.a("width and height must be >= 0");
        }

        // All four constraint values equal targetSize, so the child is measured at exactly that
        // square size.
        p95 placeable = measurable.x(o11.h(targetSize, targetSize, targetSize, targetSize));

        // Half of the gap between bv6.d and T of the target, so a gap of 20 gives d0(10).
        float targetOffsetDpFloat = $this$measure.d0((bv6.d - $this$measure.T(targetSizeDpFloat)) / 2.0f);

        float maxDistance = $this$measure.d0(bv6.c - bv6.a - bv6.e);

        float finalOffset = targetOffsetDpFloat;

        // Start plus reverse takes maxDistance minus the margin, start alone takes the margin,
        // reverse alone takes maxDistance, and neither keeps the half-gap offset.
        if (startAligned && reverseLayout) {
            finalOffset = maxDistance - $this$measure.d0(edgeMargin);
        } else if (startAligned && !reverseLayout) {
            finalOffset = $this$measure.d0(edgeMargin);
        } else if (reverseLayout) {
            finalOffset = maxDistance;
        }

        hh sizeAnimTarget = this.sizeAnimatable;
        Float currentSize;
        if (sizeAnimTarget != null) {
            currentSize = (Float) sizeAnimTarget.e.getValue();
        } else {
            currentSize = null;
        }

        // A launch happens when no size animatable exists yet or its e value differs from the
        // target; the trailing 0 and 1 passed to e67 separate the size launch from the offset
        // launch.
        if (currentSize == null || currentSize.floatValue() != targetSizeDpFloat) {
            dq0.E(
                    this.C0(),
                    null,
                    null,

                    new e67(this, targetSizeDpFloat, null, 0),

                    3
            );
        }

        hh offsetAnim = this.offsetAnimatable;
        Float currentOffset;
        if (offsetAnim != null) {
            currentOffset = (Float) offsetAnim.e.getValue();
        } else {
            currentOffset = null;
        }

        if (currentOffset == null || currentOffset.floatValue() != finalOffset) {
            dq0.E(
                    this.C0(),
                    null,
                    null,

                    new e67(this, finalOffset, null, 1),

                    3
            );
        }

        // remember the first measured size and offset
        if (Float.isNaN(lastSize) && Float.isNaN(lastOffset)) {
            lastSize = targetSizeDpFloat;
            lastOffset = finalOffset;
        }

        lb placementBlock = new lb(
                placeable,
                this,
                finalOffset
        );

        // Reports targetSize as both dimensions with no alignment lines, leaving placement at
        // finalOffset to lb.
        return $this$measure.H(
                targetSize,
                targetSize,
                MapsKt.emptyMap(),
                placementBlock
        );
    }
}
