// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's privacy row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ag3 {
    private static final ImageVector PRIVACY_TIP = new ImageVector("PrivacyTip");

    private ag3() {
    }

    public static ImageVector D() {
        return PRIVACY_TIP;
    }
}
