// Stands in for members merged under one minified name: h = a material-icons getter (the home screen's
// About title icon); M / f = a logger's warning / error (handed on to android.util.Log).
package unnamed;

import android.util.Log;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class jd3 {
    private static final ImageVector INFO = new ImageVector("Info");

    private jd3() {
    }

    public static ImageVector h() {
        return INFO;
    }

    public static void M(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message) {
        Log.e(tag, message);
    }
}
