// Stands in for members merged under one minified name: p = a material-icons getter (the home screen's
// server row icon); a = packing two floats into one long the way Compose's Velocity / Offset do.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class qm5 {
    private static final ImageVector DNS = new ImageVector("Dns");

    private qm5() {
    }

    public static ImageVector p() {
        return DNS;
    }

    public static long a(float x, float y) {
        return qt4.of(x, y);
    }
}
