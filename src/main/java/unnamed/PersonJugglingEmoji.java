/*
 * Defines one static xf6 entry from a ut1 named "person juggling" with two dq0.H strings, an empty
 * list, floats 1 and 0, and extra argument 2.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class PersonJugglingEmoji {
    public static final xf6 personJuggling = new xf6(
            new ut1(
                    "\uD83E\uDD39",
                    "person juggling",
                    gi7.a(3, 0),
                    dq0.H(new String[]{"person-juggling", "juggling"}),
                    CollectionsKt.emptyList(),
                    1f, 0f
            ),
            2
    );
}
