// Stands in for two material-icons getters (lazily built ImageVectors) merged under one minified name:
// n = the About sheet's website row icon, y = the home screen's inbox title icon.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class qd3 {
    private static final ImageVector LANGUAGE = new ImageVector("Language");
    private static final ImageVector MAIL = new ImageVector("Mail");

    private qd3() {
    }

    public static ImageVector n() {
        return LANGUAGE;
    }

    public static ImageVector y() {
        return MAIL;
    }
}
