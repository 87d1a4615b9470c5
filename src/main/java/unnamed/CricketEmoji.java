/*
 * Defines one static ju1 entry named "cricket", built from a ut1 with the single string passed to
 * dq0.G, an empty list, and floats 1 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class CricketEmoji {
    public static final ju1 cricket = new ju1(
            new ut1(
                    "\uD83E\uDD97",
                    "cricket",
                    gi7.a(5, 0),
                    dq0.G("cricket"),
                    CollectionsKt.emptyList(),
                    1f,
                    0.0f
            )
    );
}
