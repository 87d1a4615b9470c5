// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the servers screen's free-servers title icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class hf3 {
    private static final ImageVector PUBLIC = new ImageVector("Public");

    private hf3() {
    }

    public static ImageVector A() {
        return PUBLIC;
    }
}
