// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the login screen's logo.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class zf7 {
    private static final ImageVector VPN_KEY = new ImageVector("VpnKey");

    private zf7() {
    }

    public static ImageVector n() {
        return VPN_KEY;
    }
}
