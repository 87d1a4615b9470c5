// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the About sheet's support row icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class cw0 {
    private static final ImageVector SUPPORT_AGENT = new ImageVector("SupportAgent");

    private cw0() {
    }

    public static ImageVector q() {
        return SUPPORT_AGENT;
    }
}
