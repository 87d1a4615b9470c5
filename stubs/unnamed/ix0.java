// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's delete title icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ix0 {
    private static final ImageVector DELETE = new ImageVector("Delete");

    private ix0() {
    }

    public static ImageVector h() {
        return DELETE;
    }
}
