// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's source-code row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class g48 {
    private static final ImageVector CODE = new ImageVector("Code");

    private g48() {
    }

    public static ImageVector r() {
        return CODE;
    }
}
