/*
 * Defines one static ju1 entry named "hyacinth", built from a ut1 with the single string passed to
 * dq0.G, an empty list, and floats 1 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class HyacinthEmoji {
    public static final ju1 hyacinth = new ju1(
            new ut1(
                    "\uD83E\uDEBB",
                    "hyacinth",
                    gi7.a(15, 0),
                    dq0.G("hyacinth"),
                    CollectionsKt.emptyList(),
                    1f,
                    0.0f

            )
    );
}
