// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the home screen's automatic-location row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class cg3 {
    private static final ImageVector AUTO_MODE = new ImageVector("AutoMode");

    private cg3() {
    }

    public static ImageVector g() {
        return AUTO_MODE;
    }
}
