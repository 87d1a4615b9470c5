// Stands in for a Compose pointer-input holder whose static a is only read.
package unnamed;

public final class pu6 {
    public static final ib5 a = new ib5();

    private pu6() {
    }
}
