// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's support row icon.
package unnamed;

public final class cw0 {
    private static final va3 SUPPORT_AGENT = new va3("SupportAgent");

    private cw0() {
    }

    public static va3 q() {
        return SUPPORT_AGENT;
    }
}
