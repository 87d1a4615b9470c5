// Joins the minified name to kotlin.text.StringsKt: f0 is isBlank, C0 is trim.
package unnamed;

import kotlin.text.StringsKt;

public final class hq6 {
    public static boolean f0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static CharSequence C0(CharSequence text) {
        return StringsKt.trim(text);
    }
}
