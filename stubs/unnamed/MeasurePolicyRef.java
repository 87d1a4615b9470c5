// Stands in for Compose's MeasurePolicy under a readable name (a subclass of cr0).
package unnamed;

public class MeasurePolicyRef extends cr0 {
    public MeasurePolicyRef(String kind) {
        super(kind);
    }
}
