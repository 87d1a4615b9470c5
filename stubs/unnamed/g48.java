// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's source-code row icon.
package unnamed;

public final class g48 {
    private static final va3 CODE = new va3("Code");

    private g48() {
    }

    public static va3 r() {
        return CODE;
    }
}
