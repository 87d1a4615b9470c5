// Stands in for a material-icons getter (a lazily built ImageVector) under its minified name:
// the waiting screen's logo.
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class wv0 {
    private static final ImageVector HOURGLASS_EMPTY = new ImageVector("HourglassEmpty");

    private wv0() {
    }

    public static ImageVector D() {
        return HOURGLASS_EMPTY;
    }
}
