/*
 * Defines one static ju1 entry named "anchor", built from a ut1 with the single string passed to
 * dq0.G, an empty list, and floats 1.0 and 0.0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class AnchorEmoji {
    public static final ju1 anchor = new ju1(
            new ut1(
                    "\u2693",
                    "anchor",
                    gi7.a(0, 6),
                    dq0.G("anchor"),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            )
    );
}
