// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's add title icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class la4 {
    private static final ImageVector ADD = new ImageVector("Add");

    private la4() {
    }

    public static ImageVector o() {
        return ADD;
    }
}
