// Stands in for members merged under one minified name: h = a material-icons getter (the home screen's
// About title icon); M / f = a logger's warning / error (handed on to android.util.Log).
package unnamed;

import android.util.Log;

public final class jd3 {
    private static final va3 INFO = new va3("Info");

    private jd3() {
    }

    public static va3 h() {
        return INFO;
    }

    public static void M(String tag, String message) {
        Log.w(tag, message);
    }

    public static void f(String tag, String message) {
        Log.e(tag, message);
    }
}
