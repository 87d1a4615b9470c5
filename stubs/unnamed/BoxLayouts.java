// Stands in for foundation's Box measure policy lookup (maybeCachedBoxMeasurePolicy) under a readable name:
// the policy that makes a Box node (alignment and propagateMinConstraints are ignored, like all layout).
package unnamed;

public final class BoxLayouts {
    private static final MeasurePolicyRef BOX = new MeasurePolicyRef("Box");

    private BoxLayouts() {
    }

    public static MeasurePolicyRef measurePolicy(Object alignment, boolean propagateMinConstraints) {
        return BOX;
    }
}
