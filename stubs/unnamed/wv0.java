// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the waiting screen's logo.
package unnamed;

public final class wv0 {
    private static final va3 HOURGLASS_EMPTY = new va3("HourglassEmpty");

    private wv0() {
    }

    public static va3 D() {
        return HOURGLASS_EMPTY;
    }
}
