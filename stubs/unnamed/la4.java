// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's add title icon.
package unnamed;

public final class la4 {
    private static final va3 ADD = new va3("Add");

    private la4() {
    }

    public static va3 o() {
        return ADD;
    }
}
