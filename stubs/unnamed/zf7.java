// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the login screen's logo.
package unnamed;

public final class zf7 {
    private static final va3 VPN_KEY = new va3("VpnKey");

    private zf7() {
    }

    public static va3 n() {
        return VPN_KEY;
    }
}
