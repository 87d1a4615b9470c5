// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's apps row icon.
package unnamed;

public final class w44 {
    private static final va3 APPS = new va3("Apps");

    private w44() {
    }

    public static va3 q() {
        return APPS;
    }
}
