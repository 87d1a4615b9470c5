// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's apps row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class w44 {
    private static final ImageVector APPS = new ImageVector("Apps");

    private w44() {
    }

    public static ImageVector q() {
        return APPS;
    }
}
