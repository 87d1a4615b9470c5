// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's delete title icon.
package unnamed;

public final class ix0 {
    private static final va3 DELETE = new va3("Delete");

    private ix0() {
    }

    public static va3 h() {
        return DELETE;
    }
}
