// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's other-devices row icon.
package unnamed;

public final class by0 {
    private static final va3 DEVICES = new va3("Devices");

    private by0() {
    }

    public static va3 h() {
        return DEVICES;
    }
}
