// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the home screen's automatic-location row icon.
package unnamed;

public final class cg3 {
    private static final va3 AUTO_MODE = new va3("AutoMode");

    private cg3() {
    }

    public static va3 g() {
        return AUTO_MODE;
    }
}
