/*
 * Defines one static xf6 entry from a ut1 named "person with veil" with two dq0.H strings, an
 * empty list, floats 1.0 and 0.0, and extra argument 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PersonWithVeilEmoji {
    public static final xf6 personWithVeil = new xf6(
            new ut1(
                    "\uD83D\uDC70",
                    "person with veil",
                    gi7.a(0, 6),
                    dq0.H(new String[]{"person-with-veil", "veil"}),
                    CollectionsKt.emptyList(),
                    1.0f,
                    0.0f
            ),
            2
    );
}
