// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the home screen's account row icon.
package unnamed;

public final class wq {
    private static final va3 ACCOUNT_CIRCLE = new va3("AccountCircle");

    private wq() {
    }

    public static va3 l() {
        return ACCOUNT_CIRCLE;
    }
}
