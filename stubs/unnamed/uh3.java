// Joins the minified name to kotlin.jvm.internal.Intrinsics.areEqual.
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class uh3 {
    public static boolean k(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
}
