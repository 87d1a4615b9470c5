// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's privacy row icon.
package unnamed;

public final class ag3 {
    private static final va3 PRIVACY_TIP = new va3("PrivacyTip");

    private ag3() {
    }

    public static va3 D() {
        return PRIVACY_TIP;
    }
}
