// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's other-devices row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class by0 {
    private static final ImageVector DEVICES = new ImageVector("Devices");

    private by0() {
    }

    public static ImageVector h() {
        return DEVICES;
    }
}
