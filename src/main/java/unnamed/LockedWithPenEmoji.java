/*
 * Holds one ju1 constant for the locked-with-pen emoji, built from an ut1 record with its
 * character, name, two keywords given as an array to dq0.H, an empty list and two floats.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

public abstract class LockedWithPenEmoji {

    public static final ju1 LOCKED_WITH_PEN = new ju1(
            new ut1(
                    "\uD83D\uDD0F",
                    "locked with pen",
                    gi7.a(0, 6),
                    dq0.H(new String[]{
                            "locked-with-pen",
                            "lock-with-pen"
                    }),
                    CollectionsKt.emptyList(),
                    1.0F,
                    0.0F
            )
    );
}
