// Joins the minified name to kotlin.collections.EmptyList: X is the stdlib's empty list.
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class iv1 {
    public static final List X = CollectionsKt.emptyList();
}
