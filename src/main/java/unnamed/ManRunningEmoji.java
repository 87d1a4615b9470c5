/*
 * Defines one static xf6 entry from a ut1 named "man running" with one dq0.G string, an empty
 * list, both floats 0.0, and the extra argument 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ManRunningEmoji {
    public static final xf6 manRunning = new xf6(
            new ut1(
                    "\uD83C\uDFC3\u200D\u2642",
                    "man running",
                    gi7.a(4, 0),
                    dq0.G("man-running"),
                    CollectionsKt.emptyList(),
                    0.0f, 0.0f
            ),
            2
    );
}
