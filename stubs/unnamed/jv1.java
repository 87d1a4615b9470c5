// Joins the minified name to kotlin.collections.EmptyMap: X is the stdlib's empty map.
package unnamed;

import java.util.Map;
import kotlin.collections.MapsKt;

public final class jv1 {
    public static final Map X = MapsKt.emptyMap();
}
