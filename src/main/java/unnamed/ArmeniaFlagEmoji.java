/*
 * Defines one static ju1 entry named "flag: Armenia", with two strings passed to dq0.H, an empty
 * list, and floats 2 and 0.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class ArmeniaFlagEmoji {
    public static final ju1 armeniaFlag = new ju1(
            new ut1(
                    "\uD83C\uDDE6\uD83C\uDDF2",
                    "flag: Armenia",
                    gi7.a(2, 0),
                    dq0.H(new String[]{"flag-armenia", "armenia-flag"}),
                    CollectionsKt.emptyList(), 2f, 0.0f
            )
    );
}
