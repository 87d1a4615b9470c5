/*
 * Defines one static ju1 entry named "curry rice", built from a ut1 with one string passed to
 * dq0.G, an empty list, and floats 1 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class CurryRiceEmoji {
    public static final ju1 curryRice = new ju1(
            new ut1(
                    "\uD83C\uDF5B",
                    "curry rice",
                    gi7.a(0, 6),
                    dq0.G("curry-rice"),
                    CollectionsKt.emptyList(),
                    1f,
                    0.0f
            )
    );
}
