// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the home screen's account row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class wq {
    private static final ImageVector ACCOUNT_CIRCLE = new ImageVector("AccountCircle");

    private wq() {
    }

    public static ImageVector l() {
        return ACCOUNT_CIRCLE;
    }
}
