// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's free-servers title icon.
package unnamed;

public final class hf3 {
    private static final va3 PUBLIC = new va3("Public");

    private hf3() {
    }

    public static va3 A() {
        return PUBLIC;
    }
}
